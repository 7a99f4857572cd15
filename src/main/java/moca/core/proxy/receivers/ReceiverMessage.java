package moca.core.proxy.receivers;

/**
 * <p>
 * The response message that a package carries back to its client.
 * </p>
 */
public class ReceiverMessage {
}
