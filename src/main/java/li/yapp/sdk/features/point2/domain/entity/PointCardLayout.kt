package li.yapp.sdk.features.point2.domain.entity

import android.graphics.Rect
import android.view.View
import li.yapp.sdk.features.point2.domain.value.CodeType

/**
 * A point card as the screen lays it out: the card ([Entry]) with its background and code area,
 * three groups of cells, and its barcode and QR code.
 */
data class PointCardLayout(
    val entry: Entry,
    val firstGroup: Group,
    val secondGroup: Group,
    val thirdGroup: Group,
    val barcode: Barcode,
    val qrCode: Barcode,
) {
    /** The card itself: its background and the look of its code area. */
    data class Entry(
        val appearance: EntryAppearance,
        val barcodeContent: BarcodeContent,
    )

    /** The code area of the card. */
    data class BarcodeContent(
        val appearance: BarcodeAppearance,
    )

    /** A code the card shows: what it encodes, how, and whether its digits are printed. */
    data class Barcode(
        val type: CodeType,
        val pinCode: String,
        val pinCodeVisibility: Boolean,
    )

    /** One row of cells. */
    data class Group(
        val components: List<Component>,
    )

    /** Where a cell leads when tapped; an empty url leads nowhere. */
    data class Link(
        val url: String,
    )

    /** One cell of a group: a text, a point count or a gauge, with its image and link. */
    sealed class Component {
        abstract val text: String
        abstract val imageUrl: String
        abstract val link: Link
        abstract val componentAppearance: ComponentAppearance
        abstract val textAppearance: TextAppearance

        /** The text is shown only when there is one. */
        val textVisibility: Int
            get() = if (text.isEmpty()) View.GONE else View.VISIBLE
    }

    data class TextComponent(
        override val text: String,
        override val imageUrl: String,
        override val link: Link,
        override val componentAppearance: ComponentAppearance,
        override val textAppearance: TextAppearance,
    ) : Component()

    /** A point count, counted up when shown; [useGrouping] prints thousands separators. */
    data class PointComponent(
        override val text: String,
        override val imageUrl: String,
        override val link: Link,
        override val componentAppearance: ComponentAppearance,
        override val textAppearance: TextAppearance,
        val point: Int,
        val useGrouping: Boolean,
    ) : Component()

    /** A gauge filled to [progress] (0 to 1) of its [gauge]. */
    data class GaugeComponent(
        override val text: String,
        override val imageUrl: String,
        override val link: Link,
        override val componentAppearance: ComponentAppearance,
        override val textAppearance: TextAppearance,
        val gauge: Gauge,
        val progress: Float,
    ) : Component()

    /** A gauge's colours and height in dp. */
    data class Gauge(
        val color: Int,
        val backgroundColor: Int,
        val height: Float,
    )
}

/** The card's background image, blurred or glittering as the card says. */
data class EntryAppearance(
    val imageUrl: String,
    val blur: Boolean,
    val glitter: Boolean,
)

/** The code area's corner radius, in percent of its shorter side. */
data class BarcodeAppearance(
    val cornerRadius: Float,
)

/** A cell's card: its colour, corner radius (percent), elevation (dp), padding and margin (px). */
data class ComponentAppearance(
    val color: Int,
    val cornerRadius: Float,
    val elevation: Float,
    val padding: Rect,
    val margin: Rect,
)

/** A cell's text: size (sp), colour, gravity and typeface style. */
data class TextAppearance(
    val size: Float,
    val color: Int,
    val align: Int,
    val style: Int,
)
