package org.weldero.widgets;

import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Properties;

import javax.swing.AbstractButton;

/** The menu items or toolbar buttons of a frame by key */
public class ButtonService extends HashMap<String, AbstractButton> {

	/** Keeps the item, with the key as action command and the listener */
	public <T extends AbstractButton> T add(String _key, T _item, ActionListener _listener) {
		_item.setActionCommand(_key);
		_item.addActionListener(_listener);
		put(_key, _item);
		return _item;
	}

	public void addActionListener(String _key, ActionListener _listener) {
		get(_key).addActionListener(_listener);
	}

	public void changeLocale(Properties _props) {
		forEach((_key, _item) -> _item.setText(_props.getProperty(_key)));
	}
}
