// Stand-in for the invented name app.protobuf.ExtensionFactory: the extension factories of the
// protobuf-lite that kotlin-reflect (served) carries, as app.metadata.ProtoExtensions calls them
// (no enum map; repeated extensions unpacked). Hands on to the real GeneratedMessageLite.
package app.protobuf;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;

public final class ExtensionFactory {
    private ExtensionFactory() {
    }

    public static <C extends MessageLite, T> GeneratedMessageLite.GeneratedExtension<C, T> newSingularExtension(
            C containingDefault, T defaultValue, MessageLite messageDefault, int number, WireFormat.FieldType type, Class singularType) {
        return GeneratedMessageLite.newSingularGeneratedExtension(containingDefault, defaultValue, messageDefault, null, number, type, singularType);
    }

    public static <C extends MessageLite, T> GeneratedMessageLite.GeneratedExtension<C, T> newRepeatedExtension(
            C containingDefault, MessageLite messageDefault, int number, WireFormat.FieldType type, Class singularType) {
        return GeneratedMessageLite.newRepeatedGeneratedExtension(containingDefault, messageDefault, null, number, type, false, singularType);
    }
}
