// Stand-in for the invented name app.proto.ProtoProperty: a Kotlin metadata protobuf message of
// kotlin-reflect (served), as app.metadata.ProtoExtensions reads it: the message its property
// extensions (150 to 153) extend, the property (propertyAnnotation, compileTimeValue, the getter's
// and setter's annotations). Its default instance is the real
// kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property's.
package app.proto;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class ProtoProperty {
    public static final ProtoBuf.Property defaultInstance = ProtoBuf.Property.getDefaultInstance();

    private ProtoProperty() {
    }
}
