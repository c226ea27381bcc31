/*
 * Defines an integer-valued scalar whose companion object is itself a Scalar, forwarding value and
 * valueOrDefault to DEFAULT, which PlatformScalars supplies when the companion initializes.
 */
package common.value

import java.io.Serializable
import platform.PlatformScalars

abstract class Scalar {
    abstract val value: Int

    open fun valueOrDefault(): Int = value

    // Default instance that delegates to the platform-provided implementation.
    companion object : Scalar(), Serializable {
        @JvmField
        val DEFAULT: Scalar = PlatformScalars.instance.defaultScalar()

        override val value: Int get() = DEFAULT.value
        override fun valueOrDefault(): Int = DEFAULT.valueOrDefault()
    }
}
