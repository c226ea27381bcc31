package li.yapp.sdk.features.atom.data.api.mapper

import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.BlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Button
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.block.ButtonBlock
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock
import li.yapp.sdk.features.atom.domain.entity.page.Page
import javax.inject.Inject

/**
 * Joins a page's layout (its structure) with its properties (what each block shows) into a
 * [Page]. A block's appearance is its own property appearance, field by field over the page's
 * default appearance, over the built-in defaults. A block with no properties shows nothing and is
 * left out.
 */
class LayoutMapper @Inject constructor() {

    /**
     * [skipUnknown]: a space or block of a type this app does not know is left out; otherwise it
     * fails the page with IllegalArgumentException.
     */
    fun mapToEntity(layout: AtomLayoutJSON, property: AtomPropertyJSON, skipUnknown: Boolean): Page {
        val page = layout.layout?.page ?: throw IllegalArgumentException("layout without a page")
        val spaces = page.spaces.orEmpty().mapNotNull { space ->
            val type = when (space.type) {
                "main" -> Page.Space.Type.MAIN
                else -> if (skipUnknown) return@mapNotNull null else throw IllegalArgumentException("unknown space type: ${space.type}")
            }
            Page.Space(
                id = space.id.orEmpty(),
                type = type,
                groups = space.groups.orEmpty().map { group ->
                    Page.Group(
                        id = group.id.orEmpty(),
                        blocks = group.blocks.orEmpty().mapNotNull { mapBlock(it, property, skipUnknown) },
                    )
                },
            )
        }
        return Page(id = page.id.orEmpty(), spaces = spaces)
    }

    private fun mapBlock(
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        property: AtomPropertyJSON,
        skipUnknown: Boolean,
    ): Block? {
        val id = block.id.orEmpty()
        val blockProperty = property.blocks?.get(id) ?: return null
        val appearance = merge(blockProperty.appearance, property.defaultAppearance)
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
            "point_card" -> PointCardBlock(
                id = id,
                dataSource = block.dataSource,
                errorMessage = blockProperty.title.orEmpty(),
                appearance = blockAppearance(appearance),
            )
            else -> if (skipUnknown) null else throw IllegalArgumentException("unknown block type: ${block.type}")
        }
    }

    private fun action(block: AtomPropertyJSON.Block): Action {
        val url = block.url?.takeIf { it.isNotBlank() } ?: return Action.EMPTY
        return Action(Uri.parse(url), block.mimeType.orEmpty(), block.modal.orEmpty())
    }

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
        const val DEFAULT_FONT_SIZE = 14f

        /** Each field of [own] that is set, else the field of [defaults]. */
        fun merge(own: AtomPropertyJSON.Appearance?, defaults: AtomPropertyJSON.Appearance?): AtomPropertyJSON.Appearance {
            val a = own ?: AtomPropertyJSON.Appearance()
            val d = defaults ?: AtomPropertyJSON.Appearance()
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
            )
        }

        /** "#RRGGBB" or "#AARRGGBB"; anything else gives [default]. */
        fun color(value: String?, default: Int): Int =
            value?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: default

        /** One value for all four sides, or [left, top, right, bottom]; anything else is no sides. */
        fun sides(values: List<Float>?): RectDp = when (values?.size) {
            1 -> values[0].dp.let { RectDp(it, it, it, it) }
            4 -> RectDp(values[0].dp, values[1].dp, values[2].dp, values[3].dp)
            else -> RectDp.EMPTY
        }

        private fun fontStyle(value: String?): Int = when (value) {
            "bold" -> Typeface.BOLD
            "italic" -> Typeface.ITALIC
            "bold_italic" -> Typeface.BOLD_ITALIC
            else -> Typeface.NORMAL
        }

        private fun uri(value: String?): Uri = value?.takeIf { it.isNotBlank() }?.let(Uri::parse) ?: Uri.EMPTY
    }
}
