package li.yapp.sdk.features.atom.presentation.viewmodel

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
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.BlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.block.ButtonBlock
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock
import li.yapp.sdk.features.atom.domain.entity.page.Page
import li.yapp.sdk.features.atom.domain.usecase.FetchBlockDataUseCase
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase
import li.yapp.sdk.features.atom.presentation.entity.ErrorViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ProgressViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.ButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.page.BasicPageViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint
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
    private val fetchBlockData: FetchBlockDataUseCase,
) : ViewModel(), AtomInterface {

    /** A move the screen makes for the page. */
    sealed interface Transition {
        data class Open(val action: Action) : Transition
        data object Back : Transition
    }

    val pageId: String = savedStateHandle.get<String>(YLRouteitem.ARGUMENT_ENTRY)
        ?.let { YLGsonUtil.gson().fromJson(it, YLEntry::class.java) }
        ?.link?.firstOrNull()?.href
        ?.let { Uri.parse(it).lastPathSegment }
        .orEmpty()

    /** Sent with every block data request (none are known here: no location is asked for). */
    var runtimeParameters: Set<RuntimeParameter> = emptySet()

    private val _viewHierarchy = MutableStateFlow<ViewBlueprint>(ProgressViewBlueprint)
    val viewHierarchy: StateFlow<ViewBlueprint> = _viewHierarchy.asStateFlow()

    private val _transitions = MutableSharedFlow<Transition>(extraBufferCapacity = 8, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val transitions: SharedFlow<Transition> = _transitions.asSharedFlow()

    init {
        load()
    }

    fun load() {
        _viewHierarchy.value = ProgressViewBlueprint
        viewModelScope.launch {
            _viewHierarchy.value = fetchPage(pageId).fold(
                onSuccess = { toBlueprint(it.get()) },
                onFailure = { ErrorViewBlueprint(ErrorType.fromNetWorkError(it)) },
            )
        }
    }

    override fun event(event: AtomInterface.Event) {
        when (event) {
            is AtomInterface.Event.LinkAction -> if (event.action.hasAction) _transitions.tryEmit(Transition.Open(event.action))
            AtomInterface.Event.Back -> _transitions.tryEmit(Transition.Back)
            AtomInterface.Event.ReloadContent -> load()
        }
    }

    override fun reportSpaceMeasurementResult(contentsHeight: Dp, margin: RectDp, padding: RectDp) {
    }

    private fun toBlueprint(page: Page): ViewBlueprint = BasicPageViewBlueprint(
        spaces = page.spaces.map { space ->
            MainSpaceViewBlueprint(groups = space.groups.flatMap { group -> group.blocks.mapNotNull(::toBlueprint) })
        },
    )

    private fun toBlueprint(block: Block): ViewBlueprint? = when (block) {
        is TitleBlock -> with(block.appearance) {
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
        else -> null
    }

    private fun pointCardItem(block: PointCardBlock): Flow<PointCardBlockViewBlueprint.Item> = flow {
        val error = with(block.appearance) {
            PointCardBlockViewBlueprint.Item.Error(background, border, margin, cornerRadius, elevation, text.font.color, block.errorMessage)
        }
        val dataSource = block.dataSource
        if (dataSource == null) {
            emit(error)
            return@flow
        }
        emit(PointCardBlockViewBlueprint.Item.Loading)
        val card = fetchBlockData(dataSource, runtimeParameters).getOrNull()?.get()?.pointCard
        val accessory = card?.accessoryText?.takeIf { it.isNotEmpty() }?.let { accessoryText(it, block.appearance) }
        emit(
            when {
                card == null -> error
                !card.loggedIn -> PointCardBlockViewBlueprint.Item.NoLogin(card.message.orEmpty(), accessory)
                card.code.isNullOrEmpty() -> error
                card.codeType == "qrcode" -> PointCardBlockViewBlueprint.Item.QRCode(card.code, accessory)
                else -> PointCardBlockViewBlueprint.Item.Barcode(card.code, accessory)
            },
        )
    }

    private fun accessoryText(text: String, appearance: BlockAppearance) = PointCardBlockViewBlueprint.AccessoryText(
        text = text,
        appearance = with(appearance) {
            PointCardBlockViewBlueprint.AccessoryText.Appearance(this.text, background, border, margin, padding, cornerRadius, elevation)
        },
    )
}
