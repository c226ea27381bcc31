// Stand-in for the shrunk name k6.u_2: the provider lambda of the vendored ML Kit event logger that
// makes its transport from the data transport factory: kind 2 sends JSON, any other kind protobuf
// bytes (the event is already encoded, so the transformer hands the bytes on).
package k6;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

public final class u_2 implements Provider<Transport<byte[]>> {
    private final TransportFactory factory;
    private final int kind;

    public u_2(TransportFactory factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Transport<byte[]> get() {
        return factory.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of(kind == 2 ? "json" : "proto"), bytes -> bytes);
    }
}
