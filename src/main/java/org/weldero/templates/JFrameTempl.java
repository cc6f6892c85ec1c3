/*
 * Builds the template window on top of JBFrame. createJFrame lets the base class build the frame,
 * adds three colored panels for one bundle version, applies the current locale and then shows the
 * window. changeLocale sets the title from the props resource bundle and passes this bundle's
 * properties to the menu and toolbar services when they exist.
 */
package org.weldero.templates;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.weldero.jframe.JBFrame;
import org.weldero.resources.IResources;
import org.weldero.resources.ResourcesImpl;
import org.weldero.widgets.constants.IWidgetsConstants;
import org.osgi.framework.BundleContext;

public class JFrameTempl extends JBFrame implements IWidgetsConstants {

	/**
	 * Create new template frame for the given bundle context
	 * @param _context
	 */
	public JFrameTempl(BundleContext _context) {
		super(_context);
	}
	
	/** {@inheritDoc} */
	@Override
	public void createJFrame(ActionListener _menuListener, ActionListener _toolbarListener) {
		super.createJFrame(_menuListener,_toolbarListener);
        IResources resources = new ResourcesImpl(); 
        Locale locale = resources.getLocale();

        //create the base GUI only for bundle version 1.0.1
		// The version is compared as text, ignoring case. Any other bundle version gets no panels
		// from createGUI.
		if(context.getBundle().getVersion().toString().equalsIgnoreCase("1.0.1"))createGUI();
		
        // The locale is applied before setVisible, so the window first appears with its translated
        // title.
        changeLocale(locale);

		jframe.repaint();
        jframe.setVisible(true);
	}	

	/** {@inheritDoc} */    
    public void changeLocale(Locale locale) {
    	//update JFrame language
        if(locale != null){  
        	// ResourceBundle.getBundle throws MissingResourceException if no props bundle matches
        	// the locale or its fallbacks, and getString throws if the title key is absent.
        	ResourceBundle bundle = ResourceBundle.getBundle("properties/props", locale); //$NON-NLS-1$
            jframe.setTitle(bundle.getString("title")); //$NON-NLS-1$
        }
    	
    	//update menu and toolbar language
        IResources resources = new ResourcesImpl();
        if(resources != null){

			// The properties are looked up by this bundle's symbolic name, and the same set goes
			// to both the menu and toolbar services.
			Properties props = resources.getBundleResources(context.getBundle().getSymbolicName());
    		if(menuService != null)  menuService.changeLocale(props);
        	if(tbService != null) tbService.changeLocale(props);
        	
        }
    }

    /**
     * Create JPanels
     */
    private void createGUI(){
        JPanel pnlTop = new JPanel();
    	JPanel pnlCenter = new JPanel();
    	JPanel pnlBottom = new JPanel();

    	pnlTop.setBackground(new Color(216, 216, 216));
    	pnlCenter.setBackground(new Color(240, 240, 240));
    	pnlBottom.setBackground(new Color(216, 216, 216));

        jframe.add(pnlTop, BorderLayout.NORTH);
    	jframe.add(pnlCenter,BorderLayout.CENTER);
    	jframe.add(pnlBottom, BorderLayout.SOUTH);

        // The single-space labels in a 48-point font give the top and bottom panels their height,
        // since an empty panel would shrink to almost nothing.
        JLabel lblTop = new JLabel(" ");
        JLabel lblBottom = new JLabel(" ");
        Font font = new Font("Courier New",Font.PLAIN,48); //$NON-NLS-1$
        lblTop.setFont(font);
        lblBottom.setFont(font);
        pnlTop.add(lblTop);
        pnlBottom.add(lblBottom);    	
    }
   
}
