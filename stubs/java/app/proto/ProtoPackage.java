// Stand-in for the invented name app.proto.ProtoPackage: a Kotlin metadata protobuf message of
// kotlin-reflect (served), as app.metadata.ProtoExtensions reads it: the message its second
// registered extension (150) extends, the class (classAnnotation). Its default instance is the real
// kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Class's.
package app.proto;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class ProtoPackage {
    public static final ProtoBuf.Class defaultInstance = ProtoBuf.Class.getDefaultInstance();

    private ProtoPackage() {
    }
}
