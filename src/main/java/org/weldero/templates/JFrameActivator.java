/*
 * Starts the bundle by building a JFrameTempl window wired to inherited listeners. It then hooks
 * the exit menu and toolbar commands to stop this activator, and passes frame-data saving on to
 * the frame.
 */
package org.weldero.templates;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.weldero.jframe.JBFrameActivator;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceListener;

/**
 * Defines and activates an OSGi bundle that creates the template frame
 */
public class JFrameActivator extends JBFrameActivator implements BundleActivator, ServiceListener {

	private final String MENU_exit = "menu.exit"; //$NON-NLS-1$
	private final String TOOLBAR_exit = "toolbar.exit"; //$NON-NLS-1$
	
	
	/** {@inheritDoc} */
    @Override
    public void start(BundleContext context) throws Exception {
        super.start(context);

        createLocaleSubscriber();
        createJFrameSubscriber();
        // The menu and toolbar listeners must exist before the frame is built, because
        // createJFrame receives them as arguments.
        createMenuListener();
        createToolbarListener();
        createWindowListener();
        
        frame = new JFrameTempl(context);
        frame.createJFrame(menuListener,toolbarListener);

        // Exit is wired only when a menu service is present; both the menu and toolbar exit
        // actions end by calling stop() on this activator.
        if(frame.getMenuService() != null)frame.getMenuService().addActionListener(MENU_exit, new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent action) { JFrameActivator.this.stop(); }
        });

        if(frame.getToolbarService() != null)frame.getToolbarService().addActionListener(TOOLBAR_exit, new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent action) { JFrameActivator.this.stop(); }
        });
        
        // The window listener is attached last, after createJFrame has already made the window
        // visible.
        frame.getJFrame().addWindowListener(windowListener);
    }

    /** {@inheritDoc} */
    public void saveJFrameData(){
    	frame.saveJFrameData();
    }
	
}
