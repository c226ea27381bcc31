/*
 * Turns a parsed PointCardJSON into a PointCardLayout. Each missing object is replaced by a
 * default-constructed JSON object, and each empty or bad colour by a fallback, so the layout holds
 * no nulls. map reads the card entry, the first three groups and both codes. component picks a
 * cell class from the type string. The appearance helpers turn colour strings, side lists,
 * alignment and style names into Android colours, Rects, Gravity and Typeface values through color
 * and rect, which are also callable statically from Java.
 */
package li.yapp.sdk.features.point2.data

import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.view.Gravity
import li.yapp.sdk.features.point2.data.api.PointCardJSON
import li.yapp.sdk.features.point2.domain.entity.BarcodeAppearance
import li.yapp.sdk.features.point2.domain.entity.ComponentAppearance
import li.yapp.sdk.features.point2.domain.entity.EntryAppearance
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.domain.entity.TextAppearance
import li.yapp.sdk.features.point2.domain.value.CodeType

/** Lays a point card out from its JSON. */
class PointCardMapper {

    fun map(json: PointCardJSON): PointCardLayout {
        // With no card object: empty image, no blur or glitter, corner radius 0.
        val card = json.card ?: PointCardJSON.Card()
        // Groups past the third are dropped, and absent ones become empty groups. For example, a
        // single group in JSON gives two empty groups after it.
        return PointCardLayout(
            entry = PointCardLayout.Entry(
                appearance = EntryAppearance(card.imageUrl, card.blur, card.glitter),
                barcodeContent = PointCardLayout.BarcodeContent(BarcodeAppearance(card.codeCornerRadius)),
            ),
            firstGroup = group(json.groups.getOrNull(0)),
            secondGroup = group(json.groups.getOrNull(1)),
            thirdGroup = group(json.groups.getOrNull(2)),
            barcode = code(json.barcode),
            qrCode = code(json.qrCode),
        )
    }

    private fun code(code: PointCardJSON.Code?): PointCardLayout.Barcode {
        // A code with no digits is always UNKNOWN with an empty pin and hidden digits, whatever
        // its type. A code with digits keeps them even when its type name gives UNKNOWN.
        if (code == null || code.pinCode.isEmpty()) {
            return PointCardLayout.Barcode(CodeType.UNKNOWN, "", false)
        }
        return PointCardLayout.Barcode(CodeType.from(code.type), code.pinCode, code.showPinCode)
    }

    /**
     * A null list gives an empty group; cell order follows the JSON.
     */
    private fun group(components: List<PointCardJSON.Component>?): PointCardLayout.Group =
        PointCardLayout.Group(components.orEmpty().map(::component))

    private fun component(json: PointCardJSON.Component): PointCardLayout.Component {
        val link = PointCardLayout.Link(json.link)
        val appearance = appearance(json.appearance)
        val textAppearance = textAppearance(json.textAppearance)
        // Exact, case-sensitive match; "text", an empty type and any other name all become a
        // TextComponent.
        return when (json.type) {
            TYPE_POINT -> PointCardLayout.PointComponent(
                json.text, json.imageUrl, link, appearance, textAppearance, json.point, json.grouping,
            )
            TYPE_GAUGE -> {
                // A missing gauge takes the default colours and the 8 height set in
                // PointCardJSON.Gauge.
                val gauge = json.gauge ?: PointCardJSON.Gauge()
                // Progress is clamped, so 1.5 becomes 1 and -0.2 becomes 0.
                PointCardLayout.GaugeComponent(
                    json.text, json.imageUrl, link, appearance, textAppearance,
                    PointCardLayout.Gauge(
                        color(gauge.color, DEFAULT_GAUGE_COLOR),
                        color(gauge.backgroundColor, DEFAULT_GAUGE_BACKGROUND),
                        gauge.height,
                    ),
                    json.progress.coerceIn(0f, 1f),
                )
            }
            else -> PointCardLayout.TextComponent(json.text, json.imageUrl, link, appearance, textAppearance)
        }
    }

    private fun appearance(json: PointCardJSON.Appearance?): ComponentAppearance {
        val a = json ?: PointCardJSON.Appearance()
        // Cell background falls back to white. Padding and margin are read as left, top, right,
        // bottom through rect.
        return ComponentAppearance(color(a.color, Color.WHITE), a.cornerRadius, a.elevation, rect(a.padding), rect(a.margin))
    }

    private fun textAppearance(json: PointCardJSON.TextAppearance?): TextAppearance {
        val t = json ?: PointCardJSON.TextAppearance()
        // "left", an empty value and any unknown value all align to START; matching is
        // case-sensitive.
        val align = when (t.align) {
            "center" -> Gravity.CENTER_HORIZONTAL
            "right" -> Gravity.END
            else -> Gravity.START
        }
        // Unknown or differently cased names, such as "Bold", give NORMAL.
        val style = when (t.style) {
            "bold" -> Typeface.BOLD
            "italic" -> Typeface.ITALIC
            "bold_italic" -> Typeface.BOLD_ITALIC
            else -> Typeface.NORMAL
        }
        // Text colour falls back to black; size comes through unchanged, 14 when the JSON omits
        // it.
        return TextAppearance(t.size, color(t.color, Color.BLACK), align, style)
    }

    /**
     * rect fills missing sides with 0 and ignores extra entries. For example, [8, 4] gives Rect(8,
     * 4, 0, 0), and [1, 2, 3, 4, 5] ignores the 5.
     */
    companion object {
        const val TYPE_POINT = "point"
        const val TYPE_GAUGE = "gauge"
        /**
         * Gauge fill and track colours used when the JSON colour is empty or does not parse.
         */
        private const val DEFAULT_GAUGE_COLOR = 0xFF1E88E5.toInt()
        private const val DEFAULT_GAUGE_BACKGROUND = 0xFFE0E0E0.toInt()

        /** The colour a "#rrggbb" or "#aarrggbb" string names, else the fallback. */
        @JvmStatic
        fun color(value: String, fallback: Int): Int =
            try {
                // The empty check comes before parsing because only IllegalArgumentException is
                // caught. A string such as "#12" throws it and yields the fallback.
                if (value.isEmpty()) fallback else Color.parseColor(value)
            } catch (e: IllegalArgumentException) {
                fallback
            }

        /** left, top, right, bottom; missing sides are 0. */
        @JvmStatic
        fun rect(values: List<Int>): Rect =
            Rect(values.getOrElse(0) { 0 }, values.getOrElse(1) { 0 }, values.getOrElse(2) { 0 }, values.getOrElse(3) { 0 })
    }
}
