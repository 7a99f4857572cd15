/*
 * Base for actions configured by a parameter map. init stores a copy of the map, and getParameter
 * reads from that copy. Two actions are equal when they have the same runtime class and equal
 * parameter maps.
 */
package moca.core.proxy.actions;

import java.util.HashMap;
import java.util.Map;

public abstract class Action {
	private Map parameters;

	protected final Object getParameter(String paramName) {
		if (parameters == null) {
			return null;
		} else {
			return parameters.get(paramName);
		}
	}

	public void init(Map map) {
		parameters = new HashMap(map);
	}

	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		} else if (obj.getClass() != this.getClass()) {
			return false;
		} else {
			Action action = (Action) obj;
			// parameters stays null until init is called
			if (parameters == null ? action.parameters == null : parameters.equals(action.parameters)) {
				return true;
			} else {
				return false;
			}
		}
	}
}
