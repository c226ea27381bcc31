package li.yapp.sdk.features.form2.presentation.viewmodel

import android.app.Application
import android.view.View
import android.webkit.CookieManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import dagger.hilt.android.lifecycle.HiltViewModel
import app.presentation.ViewActionLambda
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.LocationRepository
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.features.form2.data.Form2Repository
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.components.CompositeInputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputSelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator
import javax.inject.Inject

/**
 * State of a form: its layout, the screen shown (an input page or the confirm list) and what the
 * input pager derives from them.
 */
@HiltViewModel
class Form2ViewModel @Inject constructor(
    application: Application,
    private val inputTextValidator: InputTextComponentValidator,
    private val inputSelectValidator: InputSelectComponentValidator,
    private val inputDateValidator: InputDateComponentValidator,
    private val repository: Form2Repository,
    private val autoCompleteRepository: WebFormAutoCompleteRepository,
    private val locationRepository: LocationRepository,
    private val defaultManager: YLDefaultManager,
    private val cookieManager: CookieManager,
) : AndroidViewModel(application) {

    /** A screen of the form. */
    sealed class Screen(val name: String) {
        /** Input page [index]; [from] is the screen it was opened from, if any. */
        data class Input(val index: Int, val from: Screen? = null) : Screen("input")

        /** The confirm list of every entered value. */
        data object Confirm : Screen("confirm")

        /** The form was sent: its complete screen. */
        data class Complete(val appearance: CompleteScreenAppearance) : Screen("complete")
    }

    /**
     * A selection sheet shown over the input pager: one [adapters] page per item group, labelled by
     * [groupLabels]; the sheet runs each action of [actionChannel] once it has collapsed.
     */
    data class BottomSheet(
        val appearance: BottomSheetAppearance,
        val multipleSelection: Boolean,
        val adapters: List<RecyclerView.Adapter<*>>,
        val itemAnimator: RecyclerView.ItemAnimator?,
        val groupLabels: List<String>,
        val actionChannel: ReceiveChannel<() -> Unit>?,
    ) {
        /** What an item of the sheet asks of it. */
        sealed class Action {
            /** Close the sheet, showing [errorMessage] on its component where one is given. */
            data class Collapse(val errorMessage: String? = null) : Action()
        }
    }

    private val _data = MutableLiveData<FormLayoutInfo?>()

    /** The form's layout; null until it is set. */
    val data: LiveData<FormLayoutInfo?> = _data

    private val _screen = MutableLiveData<Screen>(Screen.Input(0))

    /** The screen shown. */
    val screen: LiveData<Screen> = _screen

    /** One input screen per page of the layout. */
    val pages: LiveData<List<Screen.Input>> = data.map { info ->
        info?.pages?.indices?.map { Screen.Input(it) } ?: emptyList()
    }

    /** Whether going back is allowed from the screen shown. */
    val prevButtonEnabled: LiveData<Boolean> = screen.map { BackNavigationPredicate.instance.invoke(it) as Boolean }

    /** Whether the next button can be used: on every input page. */
    val nextButtonEnabled: LiveData<Boolean> = screen.map { it is Screen.Input }

    /** Title of the current page, from the layout and the screen. */
    val title: LiveData<String> = MediatorLiveData<String>().also { mediator ->
        val onLayout = ScreenTitleObserver(mediator, this)
        val onScreen = DataTitleObserver(mediator, this)
        mediator.addSource(data) { onLayout.invoke(it) }
        mediator.addSource(screen) { onScreen.invoke(it) }
    }

    /** The layout's page of the current screen (ViewActionLambda kind 11: a mediator over data and screen). */
    @Suppress("UNCHECKED_CAST")
    val currentPage: LiveData<Any?> = ViewActionLambda(11, this, application).invoke() as LiveData<Any?>

    /** Views shown above the software keyboard; cleared whenever the screen changes. */
    val keyboardAccessoryViews: MediatorLiveData<List<View>?> = MediatorLiveData<List<View>?>().also { mediator ->
        val reset = ScreenResetObserver(mediator)
        mediator.addSource(screen) { reset.invoke(it) }
    }

    /** The sheet shown over the input pager, null while none is. */
    val bottomSheet = MutableLiveData<BottomSheet?>(null)

    private val values = mutableMapOf<String, InputComponentInfo>()

    private val errors = MutableLiveData<Map<String, String>>(emptyMap())

    private val sending = MutableLiveData(false)

    /** Whether the form can be sent: not while it is being sent. */
    val registerButtonEnabled: LiveData<Boolean> = sending.map { !it }

    /** The message of the last failed load or send, null while there is none. */
    val failure = MutableLiveData<String?>(null)

    /** Sets the form's layout; the values entered so far are dropped. */
    fun setLayoutInfo(layoutInfo: FormLayoutInfo) {
        values.clear()
        errors.value = emptyMap()
        _data.value = layoutInfo
    }

    /** Loads the form at [url] (once) and shows its first page. */
    fun load(url: String) {
        if (_data.value != null) return
        viewModelScope.launch {
            runCatching { repository.getLayout(url) }
                .onSuccess { setLayoutInfo(it) }
                .onFailure { failure.value = it.message }
        }
    }

    /** The component as entered so far ([info] itself while nothing was entered). */
    fun componentInfo(info: InputComponentInfo): InputComponentInfo = values[info.id] ?: info

    /** The components of page [index], as entered so far. */
    fun pageComponents(index: Int): List<InputComponentInfo> =
        data.value?.pages?.getOrNull(index)?.components.orEmpty().map(::componentInfo)

    /** Every component of the form, as entered so far. */
    fun allComponents(): List<InputComponentInfo> = data.value?.pages.orEmpty().indices.flatMap(::pageComponents)

    /** A component's value changed: it is kept, and its error goes. */
    fun onValueChanged(info: InputComponentInfo) {
        values[info.id] = info
        if (errors.value?.containsKey(info.id) == true) {
            errors.value = errors.value.orEmpty() - info.id
        }
    }

    /** The error message shown for [componentInfo], null while it has none. */
    fun errorMessageForComponent(componentInfo: InputComponentInfo): LiveData<String?> =
        errors.map { it[componentInfo.id] }

    /** The error message of [info], null when its value passes its validator. */
    private fun validate(info: InputComponentInfo): String? {
        val context = getApplication<Application>()
        return when (info) {
            is InputTextComponentInfo -> inputTextValidator.validate(context, info)
            is SelectComponentInfo -> inputSelectValidator.validate(context, info)
            is InputDateComponentInfo -> inputDateValidator.validate(context, info.required, info.value, info.min, info.max)
            is CompositeInputComponentInfo -> info.inputComponents.firstNotNullOfOrNull(::validate)
                ?: if (info.required && !info.hasValue()) context.getString(R.string.form2_validation_error_message_required) else null
            else -> null
        }
    }

    /**
     * Checks the shown page and, when every value passes, goes on: to the next page, or from the
     * last page (or a page opened from the confirm list) to the confirm list. Errors stay shown.
     */
    fun moveToNextScreen() {
        val current = _screen.value as? Screen.Input ?: return
        val found = pageComponents(current.index).mapNotNull { info -> validate(info)?.let { info.id to it } }.toMap()
        errors.value = errors.value.orEmpty() + found
        if (found.isNotEmpty()) return
        val last = (data.value?.pages?.size ?: 1) - 1
        _screen.value = if (current.from is Screen.Confirm || current.index >= last) {
            Screen.Confirm
        } else {
            Screen.Input(current.index + 1, current.from)
        }
    }

    /** A row of the confirm list was tapped: the page holding that component opens. */
    fun onClickItem(id: String) {
        val index = data.value?.pages.orEmpty().indexOfFirst { page -> page.components.any { it.id == id } }
        if (index >= 0) _screen.value = Screen.Input(index, Screen.Confirm)
    }

    /** Sends the entered values; the complete screen follows once the API took them. */
    fun register() {
        val layout = data.value ?: return
        if (sending.value == true) return
        sending.value = true
        viewModelScope.launch {
            val sent = runCatching { repository.send(layout.sendUrl, allComponents()) }.getOrDefault(false)
            sending.value = false
            if (sent) {
                _screen.value = Screen.Complete(layout.completeAppearance)
            } else {
                failure.value = getApplication<Application>().getString(R.string.form2_send_error)
            }
        }
    }

    /**
     * The address component with the prefecture, city and first address line of its postal code
     * filled in, or null when the code has no address.
     */
    suspend fun autoFillAddress(info: InputAddressComponentInfo): InputAddressComponentInfo? {
        val zipCode = info.zipCodeFieldInfo.value.filter { it.isDigit() }
        if (zipCode.isEmpty()) return null
        val address = runCatching { repository.getAddress(data.value?.zipCodeUrl.orEmpty(), zipCode) }.getOrNull() ?: return null
        val prefecture = info.prefectureFieldInfo.itemGroups.flatMap { it.items }.firstOrNull { it.name == address.prefecture }
        return info.copy(
            prefectureFieldInfo = info.prefectureFieldInfo.copy(selectionIds = listOfNotNull(prefecture?.id)),
            cityFieldInfo = info.cityFieldInfo.copy(value = address.city.orEmpty()),
            address1FieldInfo = info.address1FieldInfo?.copy(value = address.address1.orEmpty()),
        )
    }

    /** The selection of [info] changed to [selectionIds]. */
    fun onSelectionChanged(info: InputSelectComponentInfo, selectionIds: List<String>) {
        onValueChanged(info.copy(selectionIds = selectionIds))
    }

    /**
     * Goes back one screen where [BackNavigationPredicate] allows it: from the confirm list
     * ([fromListScreen] true, its back button) to the last input page, from an input page to the
     * page before it.
     */
    fun moveToPrevScreen(fromListScreen: Boolean) {
        val current = _screen.value ?: return
        if (BackNavigationPredicate.instance.invoke(current) != true) return
        _screen.value = when {
            fromListScreen && current is Screen.Confirm ->
                Screen.Input((data.value?.pages?.size ?: 1) - 1)
            current is Screen.Input -> Screen.Input(current.index - 1)
            else -> return
        }
    }

    /** The pager shows [position]: that input page becomes the screen. */
    fun onPageSelected(position: Int) {
        val current = _screen.value
        if (current is Screen.Input && current.index == position) return
        _screen.value = Screen.Input(position, (current as? Screen.Input)?.from)
    }
}
