// Stand-in for the invented name app.proto.ProtoClass: a Kotlin metadata protobuf message of
// kotlin-reflect (served), as app.metadata.ProtoExtensions reads it: the element type of its
// repeated extensions, an annotation. Its default instance is the real
// kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation's.
package app.proto;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class ProtoClass {
    public static final ProtoBuf.Annotation defaultInstance = ProtoBuf.Annotation.getDefaultInstance();

    private ProtoClass() {
    }
}
