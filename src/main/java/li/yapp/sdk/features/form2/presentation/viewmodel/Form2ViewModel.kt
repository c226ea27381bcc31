package li.yapp.sdk.features.form2.presentation.viewmodel

import android.app.Application
import android.view.View
import android.webkit.CookieManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.LocationRepository
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.features.form2.data.Form2Repository
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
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

    /** The layout's page of the current screen. */
    val currentPage: LiveData<Any?> = MediatorLiveData<Any?>().also { mediator ->
        val pageOf = Gd.f_2(application)
        val onLayout = LayoutInfoObserver(mediator, pageOf, this)
        val onScreen = DataObserver(mediator, pageOf, this)
        mediator.addSource(data) { onLayout.invoke(it) }
        mediator.addSource(screen) { onScreen.invoke(it) }
    }

    /** Views shown above the software keyboard; cleared whenever the screen changes. */
    val keyboardAccessoryViews: MediatorLiveData<List<View>?> = MediatorLiveData<List<View>?>().also { mediator ->
        val reset = ScreenResetObserver(mediator)
        mediator.addSource(screen) { reset.invoke(it) }
    }

    /** Sets the form's layout. */
    fun setLayoutInfo(layoutInfo: FormLayoutInfo) {
        _data.value = layoutInfo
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
