// Stand-in for the invented name app.proto.ProtoType: a Kotlin metadata protobuf message of kotlin-
// reflect (served), as app.metadata.ProtoExtensions reads it: the message the int32 extension 151
// extends, the package (BuiltInsProtoBuf's packageFqName, registered first). Its default instance
// is the real kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Package's.
package app.proto;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class ProtoType {
    public static final ProtoBuf.Package defaultInstance = ProtoBuf.Package.getDefaultInstance();

    private ProtoType() {
    }
}
