package app.parcel2;

import android.content.Context;

public final class TransportEventHandler implements EventHandler {

    public final TransportConfig config;

    public D7.p_2 jsonTransport;
    public final D7.p_2 defaultTransport;

    public TransportEventHandler(final Context context, final TransportConfig config) {
        this.config = config;
        final s5.a_2 e = s5.a_2.e;
        u5.t_2.b(context);
        final u5.q_2 c = u5.t_2.a().c(e);
        // The JSON transport is built only when that encoding is supported; otherwise
        // jsonTransport stays null.
        if (s5.a_2.d.contains(new r5.c_2("json"))) {
            jsonTransport = new D7.p_2(new k6.u_2(c, 2));
        }
        // The default transport is always built, so every format other than 0 can be sent.
        defaultTransport = new D7.p_2(new k6.u_2(c, 3));
    }

    @Override
    public void handle(final t.n0_2 event) {
        // Read once per event and also passed to event.s when the bytes are built.
        final int transport = config.format;
        // Format 0 goes out through the JSON transport, and only if that one was set up
        if (transport == 0) {
            var transport1 = jsonTransport;
            // With format 0 and no JSON transport, the event is dropped without an error.
            if (transport1 != null) {
                final u5.r_2 r = (u5.r_2) transport1.get();
                final r5.a_2 message;
                // Events with a nonzero e() are sent at DEFAULT, all others at VERY_LOW.
                if (event.e() != 0) {
                    final byte[] s = event.s(transport);
                    message = new r5.a_2(s, r5.d_2.DEFAULT, null);
                } else {
                    final byte[] s = event.s(transport);
                    message = new r5.a_2(s, r5.d_2.VERY_LOW, null);
                }
                r.a(message);
            }
        } else {
            final u5.r_2 r = (u5.r_2) defaultTransport.get();
            final r5.a_2 message;
            if (event.e() != 0) {
                final byte[] s = event.s(transport);
                message = new r5.a_2(s, r5.d_2.DEFAULT, null);
            } else {
                final byte[] s = event.s(transport);
                message = new r5.a_2(s, r5.d_2.VERY_LOW, null);
            }
            r.a(message);
        }
    }
}
