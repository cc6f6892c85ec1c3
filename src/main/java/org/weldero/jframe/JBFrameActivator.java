/*
 * Base activator that ties a JBFrame to the OSGi framework: start only keeps the context and logs
 * service events, while subclasses call the create methods to build listeners and Event Admin
 * subscriptions. Closing the window calls stop(), which saves frame data and stops the framework,
 * which in turn calls stop(BundleContext) and disposes the frame. frame must be set before a
 * locale event or shutdown arrives.
 */
package org.weldero.jframe;

import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Locale;
import java.util.Map;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleException;
import org.osgi.framework.FrameworkUtil;
import org.osgi.framework.ServiceEvent;
import org.osgi.framework.ServiceListener;
import org.osgi.service.event.EventConstants;
import org.osgi.service.event.EventHandler;

public abstract class JBFrameActivator implements BundleActivator, ServiceListener {

	protected BundleContext context;
	protected JBFrame frame;
	protected ActionListener menuListener, toolbarListener;
	protected WindowListener windowListener;

	public void start(BundleContext _context) throws Exception {
		context = _context;
		context.addServiceListener(this);
	}

	public void stop(BundleContext _context) throws Exception {
		frame.getJFrame().dispose();
	}

	public void serviceChanged(ServiceEvent _event) {
		System.out.println(_event.getType() + " " + _event.getServiceReference()); //$NON-NLS-1$
	}

	/** Saves the frame data and stops the framework */
	public void stop() {
		saveJFrameData();
		try {
			// Bundle 0 is the system bundle, so this shuts down the whole framework and stops
			// every active bundle, this one included.
			context.getBundle(0).stop();
		} catch (BundleException e) {
			e.printStackTrace();
		}
	}

	public abstract void saveJFrameData();

	protected void createLocaleSubscriber() {
		subscribe("org/weldero/locale", _event -> { //$NON-NLS-1$
			Locale locale = (Locale) _event.getProperty("locale"); //$NON-NLS-1$
			// A null locale leaves the default unchanged but is still passed on to changeLocale.
			if (locale != null) Locale.setDefault(locale);
			frame.changeLocale(locale);
		});
	}

	protected void createJFrameSubscriber() {
		// Any event on this topic triggers a save, whatever its properties.
		subscribe("org/weldero/jframe", _event -> saveJFrameData()); //$NON-NLS-1$
	}

	private void subscribe(String _topic, EventHandler _handler) {
		// The event.topics property makes Event Admin deliver only events on this topic to the
		// handler.
		context.registerService(EventHandler.class, _handler, FrameworkUtil.asDictionary(Map.of(EventConstants.EVENT_TOPIC, _topic)));
	}

	protected void createMenuListener() {
		// Prints the resource key, since ButtonService.add sets each key as the action command.
		menuListener = _action -> System.out.println(_action.getActionCommand());
	}

	protected void createToolbarListener() {
		toolbarListener = _action -> System.out.println(_action.getActionCommand());
	}

	protected void createWindowListener() {
		windowListener = new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent _event) {
				stop();
			}
		};
	}
}
