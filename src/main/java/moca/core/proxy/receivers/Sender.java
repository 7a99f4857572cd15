package moca.core.proxy.receivers;

/**
 * <p>
 * Takes the packages that are ready to be sent, in list order.
 * </p>
 */
public interface Sender {
	void add(Package pack);
}
