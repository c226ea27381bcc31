// Stand-in for the invented name app.proto.ProtoTypeTable: a Kotlin metadata protobuf message of
// kotlin-reflect (served), as app.metadata.ProtoExtensions reads it: the message its ninth
// registered extension (150) extends, the enum entry (enumEntryAnnotation). Its default instance is
// the real kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.EnumEntry's.
package app.proto;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class ProtoTypeTable {
    public static final ProtoBuf.EnumEntry defaultInstance = ProtoBuf.EnumEntry.getDefaultInstance();

    private ProtoTypeTable() {
    }
}
