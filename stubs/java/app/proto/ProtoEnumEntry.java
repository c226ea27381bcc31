// Stand-in for the invented name app.proto.ProtoEnumEntry: a Kotlin metadata protobuf message of
// kotlin-reflect (served), as app.metadata.ProtoExtensions reads it: the message its tenth
// registered extension (150) extends, the value parameter (parameterAnnotation). Its default
// instance is the real kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.ValueParameter's.
package app.proto;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class ProtoEnumEntry {
    public static final ProtoBuf.ValueParameter defaultInstance = ProtoBuf.ValueParameter.getDefaultInstance();

    private ProtoEnumEntry() {
    }
}
