package li.yapp.sdk.core.domain.util

/**
 * Four side lengths (margin, padding, border width). The getters carry the names the compiled
 * Java callers use.
 */
data class RectDp(
    @get:JvmName("getLeft_La96OBg") val left: Dp,
    @get:JvmName("getTop_La96OBg") val top: Dp,
    @get:JvmName("getRight_La96OBg") val right: Dp,
    @get:JvmName("getBottom_La96OBg") val bottom: Dp,
) {
    companion object {
        val EMPTY = RectDp(0.dp, 0.dp, 0.dp, 0.dp)
    }
}
