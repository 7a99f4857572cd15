package moca.core.proxy;

/**
 * <p>
 * Identifies the client that a response goes back to.
 * </p>
 */
public class ClientInfo {
}
