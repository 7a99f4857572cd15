/*
 * Builds three linked packages and processes them in the order 2, 0, 1 with a printing sender,
 * then initializes three Greet actions from one reused map and compares them.
 */
import java.util.HashMap;
import java.util.Map;

import moca.core.proxy.ClientInfo;
import moca.core.proxy.actions.Action;
import moca.core.proxy.receivers.Package;
import moca.core.proxy.receivers.ReceiverMessage;
import moca.core.proxy.receivers.Sender;

/**
 * <p>
 * Shows both jobs: responses handed to a sender in list order, and actions
 * with their parameters.
 * </p>
 */
public class Example {
	static class Greet extends Action {
		Object name() {
			return getParameter("name");
		}
	}

	public static void main(String[] args) {
		Sender sender = pack -> System.out.println("sent to " + pack.getDestination());
		Package[] packs = new Package[3];
		for (int i = 0; i < 3; i++) {
			packs[i] = new Package(new ClientInfo(), new ReceiverMessage());
			packs[i].setDestination("client " + i);
			// Each package links to the one before it, and the first has none, which sets the list
			// order.
			packs[i].setPreviousPackage(i == 0 ? null : packs[i - 1]);
		}
		// The shuffled order shows that the sender still gets packages in list order, as
		// PackageTest checks.
		for (int i : new int[] { 2, 0, 1 }) {
			System.out.println("processed client " + i);
			packs[i].setAsProcessed();
			packs[i].onSender(sender);
		}

		Map map = new HashMap();
		map.put("name", "first");
		Greet first = new Greet();
		first.init(map);
		// Reusing the map is harmless because init copies it, so first keeps "first"; it equals
		// third but not second.
		map.put("name", "second");
		Greet second = new Greet();
		second.init(map);
		map.put("name", "first");
		Greet third = new Greet();
		third.init(map);
		System.out.println("first's name: " + first.name());
		System.out.println("first equals second: " + first.equals(second));
		System.out.println("first equals third: " + first.equals(third));
	}
}
