/*
 * Keeps responses in order. Packages are chained with setPreviousPackage and marked done with
 * setAsProcessed. onSender passes a processed package to the Sender only after its predecessor has
 * been passed, then tries the next package in the chain.
 */
package moca.core.proxy.receivers;

import moca.core.proxy.ClientInfo;

/**
 * <p>
 * Used to send response to clients, this class encapsulates the information
 * necessary to send a response to the correct client.
 * </p>
 * 
 */
public class Package {
	private static final int PROCESSING = 1;
	private static final int PROCESSED = 2;
	private static final int READY = 3;

	private Package next;

	private Package previous;

	private int status = PROCESSING;

	private ReceiverMessage msg;

	private ClientInfo info;

	private Object destination;

	public Package(ClientInfo info, ReceiverMessage msg) {
		this.msg = msg;
		this.info = info;
	}

	public synchronized ReceiverMessage getMessage() {
		return msg;
	}

	public synchronized void setMessage(ReceiverMessage msg) {
		this.msg = msg;
	}

	public synchronized ClientInfo getClientInfo() {
		return info;
	}

	private synchronized void setPrevious(Package previous) {
		this.previous = previous;
	}

	private synchronized void setNext(Package next) {
		this.next = next;
	}

	private synchronized int getStatus() {
		return status;
	}

	public synchronized void setPreviousPackage(Package pack) {
		previous = pack;
		if (pack != null) {
			pack.setNext(this);
		}
	}

	public synchronized Object getDestination() {
		return destination;
	}

	public synchronized void setDestination(Object obj) {
		destination = obj;
	}

	public synchronized void setAsProcessed() {
		status = PROCESSED;
	}

	/**
	 * Example: A precedes B and B is processed first, so B waits because A is not READY; when A is
	 * processed, A is added and becomes READY, and the walk then adds B.
	 */
	public void onSender(Sender sender) {
		Package next = null;
		synchronized (this) {
			if (status != PROCESSED) {
				return;
			}
			next = this.next;
			// only hand over once the preceding package has been handed over
			if (previous == null || previous.getStatus() == READY) {
				status = READY;
				sender.add(this);
				// Status is now READY rather than PROCESSED, so repeat calls return early and each
				// package is added at most once.
				previous = null;
				this.next = null;
			}
		}
		if (next != null) {
			next.onSender(sender);
		}
	}

}
