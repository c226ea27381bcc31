// Stand-in for the invented name app.proto.ProtoFunction: a Kotlin metadata protobuf message of
// kotlin-reflect (served), as app.metadata.ProtoExtensions reads it: the message its function
// extension (150) extends, the function (functionAnnotation). Its default instance is the real
// kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function's.
package app.proto;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class ProtoFunction {
    public static final ProtoBuf.Function defaultInstance = ProtoBuf.Function.getDefaultInstance();

    private ProtoFunction() {
    }
}
