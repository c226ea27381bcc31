// Stands in for the shrunk name X5.a_2: Compose runtime helpers of inlined layouts,
// Updater.set (s) and invalidApplier (n), which Java cannot call by their real names.
@file:Suppress("ClassName")

package X5

import androidx.compose.runtime.Composer

object a_2 {
    /** Updater.set: applies value to the current node through block when it changed. */
    @JvmStatic
    fun <V> s(composer: Composer, value: V, block: Function2<Any?, V, Unit>) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply<V, Any?>(value) { block(this, it) }
        }
    }

    /** invalidApplier: the node of an inlined layout needs a ui applier. */
    @JvmStatic
    fun n() {
        throw IllegalStateException("Invalid applier")
    }
}
