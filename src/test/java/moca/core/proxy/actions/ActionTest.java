/*
 * Checks that init copies the parameter map and rejects null, and that equality depends on both
 * the action's class and its parameters.
 */
package moca.core.proxy.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ActionTest {
	static class First extends Action {
	}

	static class Second extends Action {
	}

	/**
	 * Map.of builds the single-entry parameter map and rejects a null value, so callers pass
	 * non-null values.
	 */
	private static Action inited(Action action, Object value) {
		action.init(Map.of("key", value));
		return action;
	}

	@Test
	public void initCopiesTheParameterMap() {
		Action action = new First();
		assertNull(action.getParameter("key"));
		Map map = new HashMap();
		map.put("key", "value");
		action.init(map);
		map.put("key", "changed");
		assertEquals("value", action.getParameter("key"));
	}

	@Test(expected = NullPointerException.class)
	public void initWithNullThrows() {
		new First().init(null);
	}

	@Test
	public void equalsComparesClassAndParameters() {
		assertEquals(inited(new First(), "a"), inited(new First(), "a"));
		assertEquals(new First(), new First());
		assertNotEquals(inited(new First(), "a"), inited(new First(), "b"));
		assertNotEquals(inited(new First(), "a"), inited(new Second(), "a"));
		assertNotEquals(inited(new First(), "a"), null);
		// An action that was never initialized has no parameters, so it differs from an
		// initialized one in either order, while two uninitialized actions are equal.
		assertNotEquals(new First(), inited(new First(), "a"));
		assertNotEquals(inited(new First(), "a"), new First());
	}
}
