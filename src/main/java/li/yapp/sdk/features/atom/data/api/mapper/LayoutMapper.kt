/*
 * Turns a page's layout JSON and property JSON into a Page entity. mapToEntity walks spaces,
 * groups and blocks. For each block, mapBlock finds the block's property entry by id, merges its
 * appearance over the page default and picks a block entity by the block's type string; point
 * cards go to PointCardBlockMapper. Items for carousels, horizontal scrolls and lone item blocks
 * come from item(). Every appearance goes through merge() and then blockAppearance(), image() or
 * button(), whose companion helpers fill anything still unset with built-in defaults. The
 * skipUnknown flag decides whether unknown space or block types are dropped or throw.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.block.PointCardBlockMapper
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.BlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Button
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.block.ButtonBlock
import li.yapp.sdk.features.atom.domain.entity.block.CarouselBlock
import li.yapp.sdk.features.atom.domain.entity.block.HorizontalScrollBlock
import li.yapp.sdk.features.atom.domain.entity.block.ItemBlock
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock
import li.yapp.sdk.features.atom.domain.entity.block.TitleButtonBlock
import li.yapp.sdk.features.atom.domain.entity.block.VideoPlayerBlock
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.page.Page

/**
 * Joins a page's layout (its structure) with its properties (what each block shows) into a
 * [Page]. A block's appearance is its own property appearance, field by field over the page's
 * default appearance, over the built-in defaults. A block with no properties shows nothing and is
 * left out.
 */
class LayoutMapper internal constructor(private val pointCardBlockMapper: PointCardBlockMapper) {

    /**
     * [skipUnknown]: a space or block of a type this app does not know is left out; otherwise it
     * fails the page with IllegalArgumentException.
     */
    fun mapToEntity(layout: AtomLayoutJSON, property: AtomPropertyJSON, skipUnknown: Boolean): Page {
        // A missing layout or page always throws; skipUnknown only covers unknown space and block
        // types.
        val page = layout.layout?.page ?: throw IllegalArgumentException("layout without a page")
        // Only the "main" space type is known. Any other type is dropped by returning null from
        // mapNotNull when skipUnknown is set, and throws otherwise. A null spaces list gives a
        // page with no spaces.
        val spaces = page.spaces.orEmpty().mapNotNull { space ->
            val type = when (space.type) {
                "main" -> Page.Space.Type.MAIN
                else -> if (skipUnknown) return@mapNotNull null else throw IllegalArgumentException("unknown space type: ${space.type}")
            }
            // Groups are never dropped, even when all of their blocks are. A group's appearance
            // comes only from its own property entry, merged with null, so the page's default
            // appearance does not reach it. With no entry the appearance is null.
            Page.Space(
                id = space.id.orEmpty(),
                type = type,
                groups = space.groups.orEmpty().map { group ->
                    Page.Group(
                        id = group.id.orEmpty(),
                        blocks = group.blocks.orEmpty().mapNotNull { mapBlock(it, page.id.orEmpty(), property, skipUnknown) },
                        appearance = property.blocks?.get(group.id.orEmpty())?.appearance?.let { blockAppearance(merge(it, null)) },
                    )
                },
            )
        }
        // Missing ids become empty strings here and throughout the mapper.
        return Page(id = page.id.orEmpty(), spaces = spaces)
    }

    /**
     * Returns null for a block with no property entry before its type is looked at, so such a
     * block is skipped even when skipUnknown is false.
     */
    private fun mapBlock(
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        pageId: String,
        property: AtomPropertyJSON,
        skipUnknown: Boolean,
    ): Block? {
        val id = block.id.orEmpty()
        // The property map is keyed by block id; a missing id looks up the empty string.
        val blockProperty = property.blocks?.get(id) ?: return null
        // Field by field, the block's own appearance wins over the page default. Fields unset in
        // both fall to the built-in defaults below; for example, no fontSize anywhere gives
        // DEFAULT_FONT_SIZE, 14.
        val appearance = merge(blockProperty.appearance, property.defaultAppearance)
        // Any type not matched here is tried as an item type. The property entry was already
        // found, so item() returns null only when Item.Type.from does not know the type; the block
        // is then dropped or throws, per skipUnknown. Unset carousel fields mean full-width items
        // (1f), no divider, no loop and an interval of 0, while a horizontal scroll defaults to
        // 0.4 of the width. A point card gets the block title as its error message.
        return when (block.type) {
            "title" -> TitleBlock(id, blockProperty.title.orEmpty(), blockAppearance(appearance))
            "button" -> ButtonBlock(
                id = id,
                title = blockProperty.title.orEmpty(),
                action = action(blockProperty),
                eventAnalytics = EventAnalytics(blockProperty.eventAction.orEmpty(), blockProperty.eventLabel.orEmpty()),
                button = button(appearance),
                appearance = blockAppearance(appearance),
            )
            "point_card" -> pointCardBlockMapper.mapToEntity(block, pageId, blockProperty.title.orEmpty(), blockAppearance(appearance))
            "title_button" -> TitleButtonBlock(
                id = id,
                title = blockProperty.title.orEmpty(),
                buttonTitle = blockProperty.buttonTitle.orEmpty(),
                imageUri = uri(blockProperty.imageUrl),
                action = action(blockProperty),
                eventAnalytics = EventAnalytics(blockProperty.eventAction.orEmpty(), blockProperty.eventLabel.orEmpty()),
                buttonAction = blockProperty.buttonUrl?.takeIf { it.isNotBlank() }
                    ?.let { Action(Uri.parse(it), blockProperty.buttonMimeType.orEmpty(), "") } ?: Action.EMPTY,
                buttonEventAnalytics = EventAnalytics(blockProperty.eventAction.orEmpty(), blockProperty.buttonEventLabel.orEmpty()),
                button = button(appearance),
                appearance = blockAppearance(appearance),
            )
            "video_player" -> VideoPlayerBlock(
                id = id,
                videoUri = uri(blockProperty.videoUrl),
                placeHolderUri = uri(blockProperty.placeholderUrl),
                repeat = appearance.videoRepeat ?: false,
                placeHolder = image(appearance),
                appearance = blockAppearance(appearance),
            )
            "carousel" -> CarouselBlock(
                id = id,
                items = items(block, property),
                itemWidthFraction = appearance.itemWidthFraction ?: 1f,
                itemDividerWidth = appearance.itemDividerWidth ?: 0f,
                loop = appearance.loop ?: false,
                autoScrollInterval = appearance.autoScrollInterval ?: 0L,
                indicatorHidden = appearance.indicatorHidden ?: false,
                paginationHidden = appearance.paginationHidden ?: false,
                appearance = blockAppearance(appearance),
            )
            "horizontal_scroll" -> HorizontalScrollBlock(
                id = id,
                items = items(block, property),
                itemWidthFraction = appearance.itemWidthFraction ?: DEFAULT_ITEM_WIDTH_FRACTION,
                appearance = blockAppearance(appearance),
            )
            else -> item(block, property)?.let(::ItemBlock)
                ?: if (skipUnknown) null else throw IllegalArgumentException("unknown block type: ${block.type}")
        }
    }

    /** The items of a carousel or horizontal scroll: those of a known kind and with properties. */
    private fun items(block: AtomLayoutJSON.Layout.Page.Space.Group.Block, property: AtomPropertyJSON): List<Item> =
        block.items.orEmpty().mapNotNull { item(it, property) }

    /**
     * Builds one item from a layout entry and its property entry, with the same appearance merge
     * as blocks. Returns null for an unknown item type or a missing property entry.
     */
    private fun item(item: AtomLayoutJSON.Layout.Page.Space.Group.Block, property: AtomPropertyJSON): Item? {
        val type = Item.Type.from(item.type) ?: return null
        val itemProperty = property.blocks?.get(item.id.orEmpty()) ?: return null
        val appearance = merge(itemProperty.appearance, property.defaultAppearance)
        // texts prefers the property's text list; without one it holds the title alone, or is
        // empty if there is no title. imagePosition is BOTTOM only for the exact string "bottom"
        // and TOP for anything else, null included.
        return Item(
            id = item.id.orEmpty(),
            type = type,
            texts = itemProperty.texts ?: listOfNotNull(itemProperty.title),
            imageUri = uri(itemProperty.imageUrl),
            videoUri = uri(itemProperty.videoUrl),
            placeHolderUri = uri(itemProperty.placeholderUrl),
            action = action(itemProperty),
            eventAnalytics = EventAnalytics(itemProperty.eventAction.orEmpty(), itemProperty.eventLabel.orEmpty()),
            appearance = blockAppearance(appearance),
            image = image(appearance),
            imagePosition = if (appearance.imagePosition == "bottom") VerticalItemImagePosition.BOTTOM else VerticalItemImagePosition.TOP,
            overlayColor = appearance.overlayColor.orEmpty().let {
                // The first colour is the top and the second the bottom; a missing or unparsable
                // entry is transparent. For example, ["#80000000"] gives a half-transparent black
                // top over a transparent bottom.
                OverlayColor(color(it.getOrNull(0), Color.TRANSPARENT), color(it.getOrNull(1), Color.TRANSPARENT))
            },
            videoRepeat = appearance.videoRepeat ?: false,
        )
    }

    /** An image filling its frame at the given aspect ratio; one that can't be loaded shows the no-image mark. */
    private fun image(a: AtomPropertyJSON.Appearance) = Image(
        opacity = 1f,
        aspectRatio = a.imageAspectRatio?.takeIf { it.size == 2 }?.let { Ratio(it[0], it[1]) } ?: Ratio(16f, 9f),
        trimType = Image.TrimType.Circumscribed,
        cornerRadius = (a.imageCornerRadius ?: 0f).dp,
        verticalAlignment = VerticalAlignment.Center,
        errorContent = Image.ErrorContent.NO_IMAGE,
        noImageBackgroundColor = Color.LTGRAY,
    )

    /**
     * A blank or missing url gives Action.EMPTY, whose hasAction is false. Mime type and modal
     * default to empty strings.
     */
    private fun action(block: AtomPropertyJSON.Block): Action {
        val url = block.url?.takeIf { it.isNotBlank() } ?: return Action.EMPTY
        return Action(Uri.parse(url), block.mimeType.orEmpty(), block.modal.orEmpty())
    }

    /**
     * Unset fields take built-in defaults: black 14sp normal text, no line limit (maxLines 0),
     * start text alignment, a transparent background and border, no margin, padding, corner radius
     * or elevation, and Left content alignment. Text align takes "right" or "end" as END, while
     * content alignment knows only "center" and "right".
     */
    private fun blockAppearance(a: AtomPropertyJSON.Appearance) = BlockAppearance(
        text = Text(
            font = Font(color(a.fontColor, Color.BLACK), (a.fontSize ?: DEFAULT_FONT_SIZE).sp, fontStyle(a.fontStyle)),
            maxLines = a.maxLines ?: 0,
            align = when (a.textAlign) {
                "center" -> Text.Align.CENTER
                "right", "end" -> Text.Align.END
                else -> Text.Align.START
            },
        ),
        background = Background(color(a.backgroundColor, Color.TRANSPARENT), uri(a.backgroundImage)),
        border = Border(color(a.borderColor, Color.TRANSPARENT), sides(a.borderWidth)),
        margin = sides(a.margin),
        padding = sides(a.padding),
        cornerRadius = (a.cornerRadius ?: 0f).dp,
        elevation = (a.elevation ?: 0f).dp,
        alignment = when (a.alignment) {
            "center" -> HorizontalAlignment.Center
            "right" -> HorizontalAlignment.Right
            else -> HorizontalAlignment.Left
        },
    )

    /**
     * Reuses the block appearance for text style, corner radius and alignment. It swaps the text
     * colour for buttonTextColor (black by default) and the background for buttonColor (light grey
     * by default). Padding is fixed at 12 left and right and 8 top and bottom, in the order
     * sides() uses. The icon is hidden, and there is no border, margin or elevation.
     */
    private fun button(a: AtomPropertyJSON.Appearance): Button {
        val appearance = blockAppearance(a)
        return Button(
            background = Background(color(a.buttonColor, Color.LTGRAY), Uri.EMPTY),
            border = Border(Color.TRANSPARENT, RectDp.EMPTY),
            margin = RectDp.EMPTY,
            padding = RectDp(12.dp, 8.dp, 12.dp, 8.dp),
            cornerRadius = appearance.cornerRadius,
            elevation = Dp(0f),
            iconMargin = Dp(0f),
            text = appearance.text.copy(font = appearance.text.font.copy(color = color(a.buttonTextColor, Color.BLACK))),
            fillWidth = false,
            iconHidden = true,
            iconPosition = Button.IconPosition.END,
            alignment = appearance.alignment,
        )
    }

    companion object {
        /**
         * Font size in sp, used when neither the block nor the page default sets one.
         */
        const val DEFAULT_FONT_SIZE = 14f
        /**
         * Width share of each horizontal scroll item when unset; carousels default to 1 instead.
         */
        const val DEFAULT_ITEM_WIDTH_FRACTION = 0.4f

        /** Each field of [own] that is set, else the field of [defaults]. */
        fun merge(own: AtomPropertyJSON.Appearance?, defaults: AtomPropertyJSON.Appearance?): AtomPropertyJSON.Appearance {
            // A null own appearance or null defaults act as an appearance with every field unset,
            // so merge(x, null) is x with nothing filled in.
            val a = own ?: AtomPropertyJSON.Appearance()
            val d = defaults ?: AtomPropertyJSON.Appearance()
            // Each field is taken separately: own fontColor "#FF0000" with a default fontSize of
            // 16 gives both. A field left out of this list takes its constructor default rather
            // than either input's value.
            return AtomPropertyJSON.Appearance(
                fontColor = a.fontColor ?: d.fontColor,
                fontSize = a.fontSize ?: d.fontSize,
                fontStyle = a.fontStyle ?: d.fontStyle,
                textAlign = a.textAlign ?: d.textAlign,
                maxLines = a.maxLines ?: d.maxLines,
                backgroundColor = a.backgroundColor ?: d.backgroundColor,
                backgroundImage = a.backgroundImage ?: d.backgroundImage,
                borderColor = a.borderColor ?: d.borderColor,
                borderWidth = a.borderWidth ?: d.borderWidth,
                margin = a.margin ?: d.margin,
                padding = a.padding ?: d.padding,
                cornerRadius = a.cornerRadius ?: d.cornerRadius,
                elevation = a.elevation ?: d.elevation,
                alignment = a.alignment ?: d.alignment,
                buttonColor = a.buttonColor ?: d.buttonColor,
                buttonTextColor = a.buttonTextColor ?: d.buttonTextColor,
                imagePosition = a.imagePosition ?: d.imagePosition,
                imageAspectRatio = a.imageAspectRatio ?: d.imageAspectRatio,
                imageCornerRadius = a.imageCornerRadius ?: d.imageCornerRadius,
                overlayColor = a.overlayColor ?: d.overlayColor,
                videoRepeat = a.videoRepeat ?: d.videoRepeat,
                itemWidthFraction = a.itemWidthFraction ?: d.itemWidthFraction,
                itemDividerWidth = a.itemDividerWidth ?: d.itemDividerWidth,
                loop = a.loop ?: d.loop,
                autoScrollInterval = a.autoScrollInterval ?: d.autoScrollInterval,
                indicatorHidden = a.indicatorHidden ?: d.indicatorHidden,
                paginationHidden = a.paginationHidden ?: d.paginationHidden,
            )
        }

        /** "#RRGGBB" or "#AARRGGBB"; anything else gives [default]. */
        fun color(value: String?, default: Int): Int =
            value?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: default

        /** One value for all four sides, or [left, top, right, bottom]; anything else is no sides. */
        fun sides(values: List<Float>?): RectDp = when (values?.size) {
            // [8] puts 8 on every side.
            1 -> values[0].dp.let { RectDp(it, it, it, it) }
            // [0, 4, 0, 4] gives 4 on top and bottom, in the [left, top, right, bottom] order
            // above. Lists of 2 or 3 values, empty lists and null give RectDp.EMPTY.
            4 -> RectDp(values[0].dp, values[1].dp, values[2].dp, values[3].dp)
            else -> RectDp.EMPTY
        }

        /**
         * Unknown or missing styles fall back to Typeface.NORMAL.
         */
        private fun fontStyle(value: String?): Int = when (value) {
            "bold" -> Typeface.BOLD
            "italic" -> Typeface.ITALIC
            "bold_italic" -> Typeface.BOLD_ITALIC
            else -> Typeface.NORMAL
        }

        /**
         * Null or blank strings give Uri.EMPTY, the value that Action.hasAction and Background
         * treat as no link or no image.
         */
        private fun uri(value: String?): Uri = value?.takeIf { it.isNotBlank() }?.let(Uri::parse) ?: Uri.EMPTY
    }
}
