package platform

import common.value.Scalar

/**
 * The platform's scalars: where common.value.Scalar takes its default instance from. Nothing in
 * the app reads one; the default holds 0.
 */
class PlatformScalars {
    fun defaultScalar(): Scalar = DefaultScalar

    private object DefaultScalar : Scalar() {
        override val value: Int = 0
    }

    companion object {
        @JvmStatic
        val instance: PlatformScalars = PlatformScalars()
    }
}
