package app.tagmanager;

import network.ConnectivityCallback;

/**
 * The owner of a ConnectivityReceiver: what reacts to the network changes it reports.
 */
public abstract class ReceiverOwner implements ConnectivityCallback {
}
