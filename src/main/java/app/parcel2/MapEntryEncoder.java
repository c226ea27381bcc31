/*
 * Writes a Map.Entry through an H7.e_2 context as two values: the key under
 * ProtoMessageEncoder.MAP_KEY first, then the value under MAP_VALUE. The arguments must be a
 * Map.Entry and an H7.e_2, or the casts throw.
 */
package app.parcel2;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public final class MapEntryEncoder implements H7.d_2 {

    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public void a(final Object o, final Object o2) throws IOException {
        final Map.Entry entry = (Map.Entry) o;
        final H7.e_2 encoderContext = (H7.e_2) o2;
        final Charset charset = ProtoMessageEncoder.CHARSET;
        final Object key = entry.getKey();
        encoderContext.a(ProtoMessageEncoder.MAP_KEY, key);
        final Object value1 = entry.getValue();
        encoderContext.a(ProtoMessageEncoder.MAP_VALUE, value1);
    }
}
