package li.yapp.sdk.features.atom.domain.entity.appearance

/**
 * Font, line limit (0 or less means none) and horizontal alignment of a text element.
 */
data class Text(
    val font: Font,
    val lineCount: Int,
    val align: Align,
) {
    enum class Align {
        START,
        CENTER,
        END,
    }

    companion object {
        /** Builds a Text whose line limit is given as maxLines. */
        operator fun invoke(font: Font, maxLines: Int, align: Align): Text =
            Text(font = font, lineCount = maxLines, align = align)
    }
}
