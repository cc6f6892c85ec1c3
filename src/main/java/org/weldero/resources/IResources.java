package org.weldero.resources;

import java.util.Locale;
import java.util.Properties;

/**
 * Supplies the current locale and a bundle's localized texts as properties.
 */
public interface IResources {

	Locale getLocale();

	Properties getBundleResources(String _symbolicName);
}
