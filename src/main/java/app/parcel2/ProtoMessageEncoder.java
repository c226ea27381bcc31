package app.parcel2;

import java.nio.charset.Charset;

import com.google.firebase.encoders.FieldDescriptor;

/**
 * Constants of the proto message encoder that the vendored map-entry encoder writes with: the
 * charset of strings and the field descriptors of a map entry's key and value.
 */
public final class ProtoMessageEncoder {
    public static final Charset CHARSET = Charset.forName("UTF-8");
    public static final FieldDescriptor MAP_KEY = FieldDescriptor.of("key");
    public static final FieldDescriptor MAP_VALUE = FieldDescriptor.of("value");

    private ProtoMessageEncoder() {
    }
}
