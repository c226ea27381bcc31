// Stand-in for the invented name app.proto.ProtoConstructor: a Kotlin metadata protobuf message of
// kotlin-reflect (served), as app.metadata.ProtoExtensions reads it: the message its eleventh
// registered extension (150) extends, the type (typeAnnotation). Its default instance is the real
// kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type's.
package app.proto;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class ProtoConstructor {
    public static final ProtoBuf.Type defaultInstance = ProtoBuf.Type.getDefaultInstance();

    private ProtoConstructor() {
    }
}
