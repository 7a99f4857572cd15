/*
 * Links packages through setPreviousPackage and checks that whatever onSender hands to the sender
 * arrives in list order, whatever order the packages are processed in. A package is held back
 * until its predecessor is processed and is handed over once even if onSender runs again.
 */
package moca.core.proxy.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import moca.core.proxy.ClientInfo;
import org.junit.Test;

public class PackageTest {
	private final List<Package> sent = new ArrayList<>();
	/**
	 * The sender only records each package it gets, so the tests compare that list with the
	 * expected order.
	 */
	private final Sender sender = sent::add;

	private Package[] linked(int count) {
		Package[] packs = new Package[count];
		for (int i = 0; i < count; i++) {
			packs[i] = new Package(new ClientInfo(), new ReceiverMessage());
			packs[i].setPreviousPackage(i == 0 ? null : packs[i - 1]);
		}
		return packs;
	}

	private void process(Package pack) {
		pack.setAsProcessed();
		pack.onSender(sender);
	}

	@Test
	public void processedOutOfOrderReachSenderInListOrder() {
		Package[] packs = linked(3);
		ClientInfo info = packs[0].getClientInfo();
		ReceiverMessage msg = new ReceiverMessage();
		packs[0].setMessage(msg);
		packs[0].setDestination("client 0");
		process(packs[2]);
		process(packs[0]);
		process(packs[1]);
		assertEquals(Arrays.asList(packs), sent);
		assertSame(msg, sent.get(0).getMessage());
		assertSame(info, sent.get(0).getClientInfo());
		assertEquals("client 0", sent.get(0).getDestination());
	}

	@Test
	public void handsOverOnlyProcessedPackagesAfterTheirPredecessorOnce() {
		Package[] packs = linked(2);
		packs[0].onSender(sender);
		process(packs[1]);
		// packs[1] is processed but packs[0] is not, so nothing is handed over yet; the later
		// repeated onSender calls still give each package once.
		assertEquals(List.of(), sent);
		process(packs[0]);
		packs[0].onSender(sender);
		packs[1].onSender(sender);
		assertEquals(Arrays.asList(packs), sent);
	}
}
