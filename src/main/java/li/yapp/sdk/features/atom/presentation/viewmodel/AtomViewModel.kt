/*
 * Turns a fetched page into a tree of view blueprints, published through a state flow, and turns
 * screen events into one-shot transitions on a shared flow. load shows the progress blueprint,
 * then in viewModelScope asks fetchPage for the page id and replaces the tree with the page's
 * blueprint or an error blueprint. The toBlueprint overloads walk page, spaces, groups, blocks and
 * items, each level building the next, and blocks of kinds not matched are dropped. A point card
 * block becomes a flow mapped from the card's data. load runs once at construction and again on
 * each reload event.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel

import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.BlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.block.ButtonBlock
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.block.CarouselBlock
import li.yapp.sdk.features.atom.domain.entity.block.HorizontalScrollBlock
import li.yapp.sdk.features.atom.domain.entity.block.ItemBlock
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock
import li.yapp.sdk.features.atom.domain.entity.block.TitleButtonBlock
import li.yapp.sdk.features.atom.domain.entity.block.VideoPlayerBlock
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.page.Page
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase
import li.yapp.sdk.features.atom.presentation.entity.ErrorViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ProgressViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.ButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.page.BasicPageViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint
import li.yapp.sdk.features.point2.domain.value.CodeType
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLEntry

/**
 * An atom page's screen state: the view hierarchy the fragment draws (loading, the page, or its
 * error) and the transitions the page's events ask for. The page id is the last path segment of
 * the screen's entry link (…/tab/atom/<id>).
 */
internal class AtomViewModel(
    savedStateHandle: SavedStateHandle,
    private val fetchPage: FetchPageUseCase,
) : ViewModel(), AtomInterface {

    /** A move the screen makes for the page. */
    sealed interface Transition {
        /**
         * Emitted only for a link event whose action reports hasAction, so links without an action
         * never reach the screen.
         */
        data class Open(val action: Action) : Transition
        /**
         * Emitted for each Back event and carries nothing.
         */
        data object Back : Transition
    }

    /**
     * Every step is null-safe: no entry argument, an entry with no links, or a link with no path
     * segment all give the empty string, which is still passed to fetchPage. This initializer must
     * stay above the init block, because initializers and init blocks run in source order and load
     * reads pageId.
     */
    val pageId: String = savedStateHandle.get<String>(YLRouteitem.ARGUMENT_ENTRY)
        ?.let { YLGsonUtil.gson().fromJson(it, YLEntry::class.java) }
        ?.link?.firstOrNull()?.href
        ?.let { Uri.parse(it).lastPathSegment }
        .orEmpty()

    /**
     * Starts as the progress blueprint, so a collector that arrives before the first fetch ends
     * sees loading; only load writes it.
     */
    private val _viewHierarchy = MutableStateFlow<ViewBlueprint>(ProgressViewBlueprint)
    val viewHierarchy: StateFlow<ViewBlueprint> = _viewHierarchy.asStateFlow()

    /**
     * With no replay, a transition emitted while nobody collects is lost. The extra buffer of 8
     * means tryEmit never suspends: when 8 transitions wait unread for a slow collector, the
     * oldest is dropped to make room for the new one.
     */
    private val _transitions = MutableSharedFlow<Transition>(extraBufferCapacity = 8, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val transitions: SharedFlow<Transition> = _transitions.asSharedFlow()

    /**
     * The fetch starts at construction, before the screen begins collecting, so the first value a
     * collector sees may already be the page or its error.
     */
    init {
        load()
    }

    /**
     * Called from init and for each ReloadContent event. It resets to progress first so a reload
     * shows loading again, then fetches in viewModelScope, which is cancelled when the view model
     * is cleared.
     */
    fun load() {
        _viewHierarchy.value = ProgressViewBlueprint
        viewModelScope.launch {
            // fold sends success to the page's blueprint, unwrapping the fetched value with get(),
            // and failure to an error blueprint whose error type is derived from the thrown error.
            _viewHierarchy.value = fetchPage(pageId).fold(
                onSuccess = { toBlueprint(it.get()) },
                onFailure = { ErrorViewBlueprint(ErrorType.fromNetWorkError(it)) },
            )
        }
    }

    /**
     * Events map one to one: a link with an action becomes Open, Back becomes Back, and
     * ReloadContent runs load again. tryEmit's result is ignored; with DROP_OLDEST it cannot fail.
     */
    override fun event(event: AtomInterface.Event) {
        when (event) {
            is AtomInterface.Event.LinkAction -> if (event.action.hasAction) _transitions.tryEmit(Transition.Open(event.action))
            AtomInterface.Event.Back -> _transitions.tryEmit(Transition.Back)
            AtomInterface.Event.ReloadContent -> load()
        }
    }

    override fun reportSpaceMeasurementResult(contentsHeight: Dp, margin: RectDp, padding: RectDp) {
    }

    /**
     * Each of the page's spaces becomes one main space holding its groups' blueprints, in the
     * page's order.
     */
    private fun toBlueprint(page: Page): ViewBlueprint = BasicPageViewBlueprint(
        spaces = page.spaces.map { space ->
            MainSpaceViewBlueprint(groups = space.groups.map(::toBlueprint))
        },
    )

    /** A page group: its blocks one below the other in its frame (none where the page does not style it). */
    private fun toBlueprint(group: Page.Group): ViewBlueprint = VerticalGroupViewBlueprint(
        blocks = group.blocks.mapNotNull(::toBlueprint),
        background = group.appearance?.background ?: Background(Color.TRANSPARENT, Uri.EMPTY),
        border = group.appearance?.border ?: Border(Color.TRANSPARENT, RectDp.EMPTY),
        margin = group.appearance?.margin ?: RectDp.EMPTY,
        padding = group.appearance?.padding ?: RectDp.EMPTY,
        cornerRadius = group.appearance?.cornerRadius ?: 0.dp,
        elevation = group.appearance?.elevation ?: 0.dp,
    )

    /**
     * Returns null for any block kind without a branch here; the group's mapNotNull then leaves
     * that block out of its frame.
     */
    private fun toBlueprint(block: Block): ViewBlueprint? = when (block) {
        is TitleBlock -> with(block.appearance) {
            // Inside with(block.appearance) the bare names (text, background, border and so on)
            // are the appearance's properties, while title is read from the block itself.
            TitleBlockViewBlueprint(block.title, text, background, border, margin, padding, cornerRadius, elevation)
        }
        is ButtonBlock -> with(block.appearance) {
            ButtonBlockViewBlueprint(
                title = block.title,
                button = block.button,
                action = block.action,
                eventAnalytics = block.eventAnalytics,
                appearance = ButtonBlockViewBlueprint.Appearance(alignment, background, border, margin, padding, cornerRadius, elevation),
            )
        }
        is PointCardBlock -> PointCardBlockViewBlueprint(item = pointCardItem(block))
        is TitleButtonBlock -> with(block.appearance) {
            // Arguments are positional, with a fixed 0.dp between elevation and text, so their
            // order must match the constructor's parameters exactly.
            TitleButtonBlockViewBlueprint(
                background, border, margin, padding, cornerRadius, elevation, 0.dp, text, block.button, block.title,
                block.buttonTitle, block.imageUri, block.action, block.eventAnalytics, block.buttonAction,
                block.buttonEventAnalytics,
            )
        }
        is VideoPlayerBlock -> with(block.appearance) {
            // The video's appearance mixes the block's styling with its repeat and placeholder
            // settings from the block.
            VideoPlayerBlockViewBlueprint(
                videoUri = block.videoUri,
                placeHolderUri = block.placeHolderUri,
                appearance = VideoPlayerBlockViewBlueprint.Appearance(
                    background, border, margin, padding, cornerRadius, elevation, block.repeat, block.placeHolder,
                ),
            )
        }
        is CarouselBlock -> CarouselBlockViewBlueprint(
            content = MutableStateFlow(
                CarouselBlockViewBlueprint.Content(
                    items = block.items.mapIndexed { index, item -> toBlueprint(block, index, item) },
                    padding = block.appearance.padding,
                    itemWidthFraction = block.itemWidthFraction,
                ),
            ),
            loopEnabled = block.loop,
            itemDividerWidth = block.itemDividerWidth,
            animationSettings = CarouselBlockViewBlueprint.AnimationSettings(
                autoScrollEnabled = block.autoScrollInterval > 0,
                autoScrollDelay = block.autoScrollInterval / 1000.0,
                autoScrollInterval = block.autoScrollInterval,
                scrollDurationMillis = CAROUSEL_SCROLL_MILLIS,
                scaleEnabled = false,
            ),
            paginationControl = CarouselBlockViewBlueprint.PaginationControl(block.paginationHidden, null, null, 32.dp, 8.dp),
            indicator = CarouselBlockAppearance.Indicator(
                hidden = block.indicatorHidden,
                position = CarouselBlockAppearance.Indicator.Position.BOTTOM,
                offset = 8.dp,
                shape = CarouselBlockAppearance.Indicator.Shape.CIRCLE,
                color = Color.LTGRAY,
                activeColor = Color.DKGRAY,
                circleSize = 8.dp,
                circleGapX = 8.dp,
                lineWidth = 16.dp,
                lineHeight = 2.dp,
                lineRounded = true,
                lineGapX = 4.dp,
            ),
        )
        is HorizontalScrollBlock -> with(block.appearance) {
            // Here the appearance's padding goes into the scrolling content rather than the outer
            // blueprint, and each item is wrapped as an Item built with its index in the block.
            HorizontalScrollBlockViewBlueprint(
                content = MutableStateFlow(
                    HorizontalScrollBlockViewBlueprint.Content(
                        items = block.items.mapIndexed { index, item -> HorizontalScrollBlockViewBlueprint.Item(toBlueprint(block, index, item)) },
                        padding = padding,
                    ),
                ),
                itemWidthFractionHint = block.itemWidthFraction,
                background = background,
                border = border,
                margin = margin,
                cornerRadius = cornerRadius,
                elevation = elevation,
            )
        }
        is ItemBlock -> toBlueprint(block, 0, block.item)
        else -> null
    }

    /** The blueprint of [item], the [index]th of [block]'s items, by the item's kind. */
    private fun toBlueprint(block: Block, index: Int, item: Item): ViewBlueprint = with(item) {
        // a is the item's appearance. Its one text style is reused for every text slot below, and
        // m gives each slot a zero margin.
        val a = appearance
        val text = a.text
        // Always exactly three strings: missing ones become empty and extra ones are ignored. For
        // texts ["A"] the slots are "A", "" and "".
        val texts = List(3) { texts.getOrNull(it).orEmpty() }
        // Every kind gets no outer or inner accessories and no disclosure indicator.
        val none = emptyList<Accessory<AccessoryAppearance.Position.Outer>>()
        val noInner = emptyList<Accessory<AccessoryAppearance.Position.Inner>>()
        val indicator = DisclosureIndicatorAppearance.NONE
        val m = RectDp.EMPTY
        // Used as an expression, this when must cover every Item.Type, so a new type fails to
        // compile until it gets a branch here.
        when (type) {
            Item.Type.VERTICAL_A -> VerticalItemAViewBlueprint(
                texts[0], text, m, imageUri, image, imagePosition, a.background, a.border, a.padding, a.cornerRadius,
                a.elevation, indicator, noInner, none, none, action, eventAnalytics,
            )
            // B and D take the same two-text argument list; C and E take three texts.
            Item.Type.VERTICAL_B -> VerticalItemBViewBlueprint(
                texts[0], text, m, texts[1], text, m, imageUri, image, imagePosition, a.background, a.border, a.padding,
                a.cornerRadius, a.elevation, indicator, noInner, none, none, action, eventAnalytics,
            )
            Item.Type.VERTICAL_C -> VerticalItemCViewBlueprint(
                texts[0], text, m, texts[1], text, m, texts[2], text, m, imageUri, image, imagePosition, a.background,
                a.border, a.padding, a.cornerRadius, a.elevation, indicator, noInner, none, none, action, eventAnalytics,
            )
            Item.Type.VERTICAL_D -> VerticalItemDViewBlueprint(
                texts[0], text, m, texts[1], text, m, imageUri, image, imagePosition, a.background, a.border, a.padding,
                a.cornerRadius, a.elevation, indicator, noInner, none, none, action, eventAnalytics,
            )
            Item.Type.VERTICAL_E -> VerticalItemEViewBlueprint(
                texts[0], text, m, texts[1], text, m, texts[2], text, m, imageUri, image, imagePosition, a.background,
                a.border, a.padding, a.cornerRadius, a.elevation, indicator, noInner, none, none, action, eventAnalytics,
            )
            // Only the video kind keeps the block and the item's index. videoRepeat picks
            // PLAY_ONE_REPEAT, otherwise PLAY_ONE_ONCE.
            Item.Type.VIDEO_A -> VideoItemAViewBlueprint(
                block, index, videoUri, placeHolderUri,
                VideoAItemAppearance(
                    a.background, a.border, a.padding, a.cornerRadius, a.elevation,
                    if (videoRepeat) VideoAItemAppearance.VideoPlayType.PLAY_ONE_REPEAT else VideoAItemAppearance.VideoPlayType.PLAY_ONE_ONCE,
                    image,
                ),
                action, eventAnalytics,
            )
            // Card kinds pin their text to the bottom, use the item's overlay color and take only
            // the appearance's padding, not its background, border, corner radius or elevation.
            Item.Type.CARD_A -> CardItemAViewBlueprint(
                texts[0], text, m, imageUri, image, VerticalAlignment.Bottom, overlayColor, a.padding, none, none, action,
                eventAnalytics,
            )
            Item.Type.CARD_B -> CardItemBViewBlueprint(
                texts[0], text, m, texts[1], text, m, imageUri, image, VerticalAlignment.Bottom, overlayColor, a.padding,
                none, none, action, eventAnalytics,
            )
            Item.Type.CARD_C -> CardItemCViewBlueprint(
                texts[0], text, m, texts[1], text, m, texts[2], text, m, imageUri, image, VerticalAlignment.Bottom,
                overlayColor, a.padding, none, none, action, eventAnalytics,
            )
        }
    }

    /** What the card shows: its error without data, else each answer of the card's data as it comes. */
    private fun pointCardItem(block: PointCardBlock): Flow<PointCardBlockViewBlueprint.Item> {
        // Built once up front, because it serves both when the block has no data and for every
        // empty or missing answer.
        val error = with(block.appearance) {
            PointCardBlockViewBlueprint.Item.Error(background, border, margin, cornerRadius, elevation, text.font.color, block.errorMessage)
        }
        // Without a data flow, the card shows the error once and nothing else.
        val data = block.data ?: return flowOf(error)
        // Each result from data maps to exactly one item. A failed result, or one whose get()
        // gives null, shows the error just like Data.Empty.
        return data.map { result ->
            when (val card = result.getOrNull()?.get()) {
                null, PointCardBlock.Data.Empty -> error
                // Loading carries nothing, so the card's styling and message are not needed for
                // it.
                PointCardBlock.Data.Loading -> PointCardBlockViewBlueprint.Item.Loading
                is PointCardBlock.Data.NoLogin ->
                    PointCardBlockViewBlueprint.Item.NoLogin(card.message, card.accessoryText?.let { accessoryText(it, block.appearance) })
                is PointCardBlock.Data.Code -> {
                    // A null accessoryText gives no accessory; otherwise it is styled from the
                    // block's appearance.
                    val accessory = card.accessoryText?.let { accessoryText(it, block.appearance) }
                    // Only CodeType.QR becomes a QR code; every other code type becomes a barcode
                    // that carries its type.
                    if (card.codeType == CodeType.QR) {
                        PointCardBlockViewBlueprint.Item.QRCode(card.code, accessory)
                    } else {
                        PointCardBlockViewBlueprint.Item.Barcode(card.code, card.codeType, accessory)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Used as the carousel's scroll duration. The same carousel enables auto-scroll only for
         * an interval above zero, and its delay is the interval over 1000: an interval of 3000
         * gives enabled, with a delay of 3.0.
         */
        const val CAROUSEL_SCROLL_MILLIS = 300L
    }

    /**
     * Styles a point card's accessory text with the block's own text style and frame appearance.
     */
    private fun accessoryText(text: String, appearance: BlockAppearance) = PointCardBlockViewBlueprint.AccessoryText(
        text = text,
        appearance = with(appearance) {
            // this.text is needed here: inside with, the bare name text would resolve to the
            // String parameter, since a parameter wins over a member of the implicit receiver.
            PointCardBlockViewBlueprint.AccessoryText.Appearance(this.text, background, border, margin, padding, cornerRadius, elevation)
        },
    )
}
