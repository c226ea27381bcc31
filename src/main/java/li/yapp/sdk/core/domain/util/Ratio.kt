package li.yapp.sdk.core.domain.util

/**
 * Width to height ratio. AUTO means the content's own proportions decide.
 */
data class Ratio(val width: Float, val height: Float) {
    val widthRatio: Float
        get() = if (height == 0f) 1f else width / height

    companion object {
        val AUTO = Ratio(0f, 0f)
    }
}
