// Stands in for the shrunk name S.N_2: R8 outlines, a StringBuilder helper (m) and the start of
// an inlined layout's content (n: materialize the modifier, open the content group).
@file:Suppress("ClassName")

package S

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import l0.N0_2

object N_2 {
    /** A StringBuilder holding the five strings in order. */
    @JvmStatic
    fun m(a: String, b: String, c: String, d: String, e: String): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)

    /** Runs the modifier materializer for the new node, then opens the content group key. */
    @JvmStatic
    fun n(
        changed: Int,
        materializer: Function3<SkippableUpdater<Any?>, Composer, Int, Unit>,
        updater: N0_2,
        composer: Composer,
        key: Int,
    ) {
        // Called as typed, with no cast: a cast to a function type checks the arity, and a
        // composable lambda (Function2 as well) would fail it.
        materializer(
            SkippableUpdater(updater.composer),
            composer,
            changed,
        )
        composer.startReplaceableGroup(key)
    }
}
