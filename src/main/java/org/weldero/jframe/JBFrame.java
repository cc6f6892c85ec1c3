/*
 * Builds a hidden Swing frame whose menu items and vertical toolbar buttons come from the bundle's
 * text keys, and records them in two ButtonService maps so subclasses can retitle them in
 * changeLocale. createJFrame must run before the getters return anything but null and before
 * saveJFrameData, which reads the frame's bounds and writes them under a preferences node named
 * after the bundle's symbolic name.
 */
package org.weldero.jframe;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.prefs.Preferences;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JToolBar;

import org.weldero.resources.ResourcesImpl;
import org.weldero.widgets.ButtonService;
import org.osgi.framework.BundleContext;

public abstract class JBFrame {

	protected BundleContext context;
	protected JFrame jframe;
	protected ButtonService menuService, tbService;

	public JBFrame(BundleContext _context) {
		context = _context;
	}

	public JFrame getJFrame() {
		return jframe;
	}

	public ButtonService getMenuService() {
		return menuService;
	}

	public ButtonService getToolbarService() {
		return tbService;
	}

	public abstract void changeLocale(Locale _locale);

	/** A hidden frame with an item for each "menu." and "toolbar." key of the bundle's texts */
	public void createJFrame(ActionListener _menuListener, ActionListener _toolbarListener) {
		jframe = new JFrame();
		// The close button alone neither hides nor disposes the frame; shutdown has to come from a
		// window listener.
		jframe.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		jframe.setSize(800, 600);
		menuService = new ButtonService();
		tbService = new ButtonService();
		// The menu is stored under the key "menu", so changeLocale on menuService also sets the
		// menu's own text.
		JMenu menu = menuService.add("menu", new JMenu(), _menuListener); //$NON-NLS-1$
		JToolBar toolbar = new JToolBar(JToolBar.VERTICAL);
		// The key set is unordered, so item order does not follow key order; keys with neither
		// prefix, including "menu" itself, add nothing.
		for (String key : new ResourcesImpl().getBundleResources(context.getBundle().getSymbolicName()).stringPropertyNames()) {
			if (key.startsWith("menu.")) menu.add(menuService.add(key, new JMenuItem(), _menuListener)); //$NON-NLS-1$
			if (key.startsWith("toolbar.")) toolbar.add(tbService.add(key, new JButton(), _toolbarListener)); //$NON-NLS-1$
		}
		jframe.setJMenuBar(new JMenuBar());
		jframe.getJMenuBar().add(menu);
		jframe.add(toolbar, BorderLayout.WEST);
	}

	/** Stores the frame bounds in the bundle's preferences */
	public void saveJFrameData() {
		Preferences prefs = Preferences.userRoot().node(context.getBundle().getSymbolicName());
		prefs.putInt("x", jframe.getX()); //$NON-NLS-1$
		prefs.putInt("y", jframe.getY()); //$NON-NLS-1$
		prefs.putInt("width", jframe.getWidth()); //$NON-NLS-1$
		prefs.putInt("height", jframe.getHeight()); //$NON-NLS-1$
	}
}
