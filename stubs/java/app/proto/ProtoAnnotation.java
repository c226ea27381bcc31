// Stand-in for the invented name app.proto.ProtoAnnotation: a Kotlin metadata protobuf message of
// kotlin-reflect (served), as app.metadata.ProtoExtensions reads it: the type of its singular
// message extension 151 on the property, an annotation argument's value (compileTimeValue). Its
// default instance is the real
// kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument.Value's.
package app.proto;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class ProtoAnnotation {
    public static final ProtoBuf.Annotation.Argument.Value defaultInstance = ProtoBuf.Annotation.Argument.Value.getDefaultInstance();

    private ProtoAnnotation() {
    }
}
