// Stand-in for the shrunk name H7.d_2: firebase-encoders' ObjectEncoder (a = encode(value, context)).
// Only the vendored encoders in app.parcel2 implement it.
package H7;

import java.io.IOException;

public interface d_2 {
    void a(Object value, Object context) throws IOException;
}
