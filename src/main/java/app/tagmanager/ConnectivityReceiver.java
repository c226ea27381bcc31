/*
 * Relays system broadcasts to a callback: a connectivity change becomes onConnectivityChanged with
 * a connected flag, and a radio-powered broadcast becomes onRadioPowered unless the intent carries
 * the "h6.m0" extra.
 */
package app.tagmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import network.ConnectivityCallback;

public final class ConnectivityReceiver extends BroadcastReceiver {

    public final ConnectivityCallback callback;

    public static final int REQUEST_ID = 0;

    public ConnectivityReceiver(ReceiverOwner owner) {
        this.callback = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
            // Connected is reported unless the extras exist and set noConnectivity to true, so
            // missing extras count as connected.
            callback.onConnectivityChanged(!(intent.getExtras() != null && intent.getExtras().getBoolean("noConnectivity")));
        } else if ("com.google.analytics.RADIO_POWERED".equals(action) && !intent.hasExtra("h6.m0")) {
            callback.onRadioPowered();
        }
    }
}
