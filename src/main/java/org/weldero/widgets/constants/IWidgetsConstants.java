package org.weldero.widgets.constants;

/**
 * An empty interface with no constants or methods.
 */
public interface IWidgetsConstants {
}
