// Stands in for the shrunk name androidx.compose.ui.layout.a_2: Compose ui's layout helpers, called
// statically; each hands on to the real one: the onGloballyPositioned modifier (k) and the
// materializer of an inlined layout's modifier (j, which Kotlin cannot call by its real name).
package androidx.compose.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    private a_2() {
    }

    /** onGloballyPositioned(onGloballyPositioned) */
    public static Modifier k(Modifier modifier, Function1<? super LayoutCoordinates, Unit> onGloballyPositioned) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onGloballyPositioned);
    }

    /** modifierMaterializerOf(modifier), its updater typed as the boxed SkippableUpdater it takes */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function3<Object, Composer, Integer, Unit> j(Modifier modifier) {
        return (Function3) LayoutKt.modifierMaterializerOf(modifier);
    }
}
