// Stand-in for network.ConnectivityCallback: the vendored Tag Manager's listener of network
// changes (connectivity on/off, radio powered), fed by app.tagmanager.ConnectivityReceiver.
package network;

public interface ConnectivityCallback {
    void onConnectivityChanged(boolean connected);

    void onRadioPowered();
}
