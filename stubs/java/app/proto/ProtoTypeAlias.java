// Stand-in for the invented name app.proto.ProtoTypeAlias: a Kotlin metadata protobuf message of
// kotlin-reflect (served), as app.metadata.ProtoExtensions reads it: the message its third
// registered extension (150) extends, the constructor (constructorAnnotation). Its default instance
// is the real kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Constructor's.
package app.proto;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class ProtoTypeAlias {
    public static final ProtoBuf.Constructor defaultInstance = ProtoBuf.Constructor.getDefaultInstance();

    private ProtoTypeAlias() {
    }
}
