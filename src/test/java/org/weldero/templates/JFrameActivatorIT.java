/*
 * Boots Felix with the Event Admin bundle and the packaged template bundle, then drives the frame
 * through events. A German locale event must retranslate the title and exit item, a jframe event
 * must store the width, and clicking exit must save again and stop the framework.
 */
package org.weldero.templates;

import static org.junit.Assert.*;

import java.awt.Frame;
import java.util.*;
import java.util.prefs.Preferences;
import javax.swing.*;

import org.apache.felix.framework.FrameworkFactory;
import org.junit.Test;
import org.osgi.service.event.*;

public class JFrameActivatorIT {

	@Test
	public void opensRetranslatesSavesAndExits() throws Exception {
		Locale.setDefault(Locale.ENGLISH);
		// Storage is cleaned on first init so stale bundles are gone, and the extra package lets
		// the test share the event API with the bundles.
		var felix = new FrameworkFactory().newFramework(Map.of("org.osgi.framework.storage.clean", "onFirstInit", "org.osgi.framework.system.packages.extra", "org.osgi.service.event;version=1.4"));
		felix.start();
		var context = felix.getBundleContext();
		for (String jar : new String[] {"dependency/org.apache.felix.eventadmin.jar", "templates-1.0.1.jar"})
			context.installBundle("file:target/" + jar).start();
		// Takes the first frame in this JVM to be the bundle's frame.
		JFrame jframe = (JFrame) Frame.getFrames()[0];
		assertEquals("Template", jframe.getTitle());
		assertEquals(4, jframe.getContentPane().getComponentCount());

		EventAdmin events = context.getService(context.getServiceReference(EventAdmin.class));
		// sendEvent is synchronous, so the text checks below see the change.
		events.sendEvent(new Event("org/weldero/locale", Map.of("locale", Locale.GERMAN)));
		JMenuItem exit = jframe.getJMenuBar().getMenu(0).getItem(0);
		assertEquals("Vorlage", jframe.getTitle());
		assertEquals("Beenden", exit.getText());

		Preferences prefs = Preferences.userRoot().node("org.weldero.templates");
		// Clearing first makes 800, the width set in createJFrame, prove a fresh write.
		prefs.clear();
		events.sendEvent(new Event("org/weldero/jframe", Map.of()));
		assertEquals(800, prefs.getInt("width", 0));

		prefs.clear();
		exit.doClick();
		felix.waitForStop(10000);
		assertFalse(jframe.isDisplayable());
		assertEquals(800, prefs.getInt("width", 0));
	}
}
