// Stands in for the shrunk name B.m_2: R8 outlines of Compose layout code, the composite key
// update of a new node (y) and the closing of an inlined layout's groups (C).
package B;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class m_2 {
    private m_2() {
    }

    /** Remembers the composite key hash and applies it to the current node through setter. */
    public static void y(int rememberedHash, Composer composer, int appliedHash, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(rememberedHash));
        composer.apply(Integer.valueOf(appliedHash), setter);
    }

    /** Closes four groups in order: a node (true) or a replaceable group (false) each. */
    public static void C(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
        end(composer, fourth);
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }
}
