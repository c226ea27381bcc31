/*
 * Sends events to the CCT destination through the Android data-transport runtime. The constructor
 * sets up a default transport and, when the destination accepts JSON, a JSON one; Lazy creates
 * each only on first use. handle picks a transport by config.format and sends the event's bytes as
 * data or as telemetry.
 */
package app.parcel2;

import android.content.Context;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.Lazy;

public final class TransportEventHandler implements EventHandler {

    public final TransportConfig config;

    /**
     * Stays null when the destination lists no json encoding, so this field cannot be final.
     */
    public Lazy<Transport<byte[]>> jsonTransport;
    public final Lazy<Transport<byte[]>> defaultTransport;

    public TransportEventHandler(final Context context, final TransportConfig config) {
        this.config = config;
        final CCTDestination e = CCTDestination.INSTANCE;
        // TransportRuntime.getInstance works only after initialize has run, so this order is
        // required.
        TransportRuntime.initialize(context);
        final TransportFactory c = TransportRuntime.getInstance().newFactory(e);
        if (e.getSupportedEncodings().contains(Encoding.of("json"))) {
            // Lazy holds off running k6.u_2 with the factory and 2 until the first get, so no
            // transport is built until an event needs it.
            jsonTransport = new Lazy<>(new k6.u_2(c, 2));
        }
        defaultTransport = new Lazy<>(new k6.u_2(c, 3));
    }

    @Override
    public void handle(final t.n0_2 event) {
        final int transport = config.format;
        // Format 0 goes out through the JSON transport, and only if that one was set up
        if (transport == 0) {
            var transport1 = jsonTransport;
            if (transport1 != null) {
                final Transport<byte[]> r = transport1.get();
                final Event<byte[]> message;
                // A nonzero e() sends the bytes as data and zero sends them as telemetry; both
                // take their payload from s with the configured format.
                if (event.e() != 0) {
                    final byte[] s = event.s(transport);
                    message = Event.ofData(s);
                } else {
                    final byte[] s = event.s(transport);
                    message = Event.ofTelemetry(s);
                }
                r.send(message);
            }
        } else {
            // Every format other than 0 uses this transport, which always exists.
            final Transport<byte[]> r = defaultTransport.get();
            final Event<byte[]> message;
            if (event.e() != 0) {
                final byte[] s = event.s(transport);
                message = Event.ofData(s);
            } else {
                final byte[] s = event.s(transport);
                message = Event.ofTelemetry(s);
            }
            r.send(message);
        }
    }
}
