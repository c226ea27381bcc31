// Stand-in for the invented name app.proto.ProtoValueParameter: a Kotlin metadata protobuf message
// of kotlin-reflect (served), as app.metadata.ProtoExtensions reads it: the message its last
// registered extension (150) extends, the type parameter (typeParameterAnnotation). Its default
// instance is the real kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeParameter's.
package app.proto;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class ProtoValueParameter {
    public static final ProtoBuf.TypeParameter defaultInstance = ProtoBuf.TypeParameter.getDefaultInstance();

    private ProtoValueParameter() {
    }
}
