/*
 * Loads the resource bundle "properties/" plus the symbolic name in the default locale and copies
 * its texts into Properties.
 */
package org.weldero.resources;

import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

public class ResourcesImpl implements IResources {

	public Locale getLocale() {
		return Locale.getDefault();
	}

	public Properties getBundleResources(String _symbolicName) {
		ResourceBundle bundle = ResourceBundle.getBundle("properties/" + _symbolicName, getLocale()); //$NON-NLS-1$
		Properties props = new Properties();
		// keySet includes parent-bundle keys, so fallback texts are copied too.
		for (String key : bundle.keySet()) props.put(key, bundle.getString(key));
		return props;
	}
}
