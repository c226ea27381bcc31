/*
 * Loads an optional implementation class by name through reflection, caches it, and hands
 * buildPair off to it, so a fragment class with its arguments comes back only when that class
 * overrides getFragmentClass.
 */
package li.yapp.sdk.support

import android.os.Bundle

import androidx.fragment.app.Fragment

import kotlin.Pair
import kotlin.reflect.full.primaryConstructor

open class Experimental {

    companion object {
        private var instance: Experimental? = null
        fun buildPair(): Pair<Class<out Fragment>, Bundle>? {
            return (instance ?: (try {
                val className = "li.yapp.experimental.ExperimentalImpl"
                val implConstructor = Class.forName(
                    className
                ).kotlin.primaryConstructor
                implConstructor?.call() as? Experimental
            } catch (t: Throwable) {
                null
            } ?: Experimental()).also {
                instance = it
            }).getFragmentClass()
        }
    }

    open fun getFragmentClass(): Pair<Class<out Fragment>, Bundle>? {
        return null
    }
}
