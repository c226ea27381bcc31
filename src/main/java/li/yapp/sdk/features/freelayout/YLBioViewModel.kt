/*
 * Backs the bio screen: loads the tab's data through the use case, publishes the cells in a state
 * flow, and forwards cell events to a UI CallBack the screen sets. Loads run on
 * Dispatchers.Default inside a lazily built Main-bound scope, switching to Main for UI calls;
 * tabbarLink must be set before reloadData, and onResume must precede onPause.
 */
package li.yapp.sdk.features.freelayout

import android.app.Application
import android.net.Uri
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import li.yapp.sdk.core.domain.util.Cacheable.Fresh
import li.yapp.sdk.core.domain.util.Cacheable.Stale
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.freelayout.data.YLBioCarouselCell
import li.yapp.sdk.features.freelayout.data.YLBioData
import li.yapp.sdk.features.freelayout.data.YLBioDividedCell
import li.yapp.sdk.features.freelayout.data.YLBioNormalCell
import li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell
import li.yapp.sdk.model.gson.YLLink

class YLBioViewModel(
    application: Application,
    private val useCase: YLBioUseCase,
    activationManager: ActivationManager
) : AndroidViewModel(application),
    YLBioNormalCell.YLBioNormalViewModelCallback,
    YLBioDividedCell.YLBioDividedViewModelCallback,
    YLBioSearchBarCell.YLBioSearchBarViewModelCallback,
    YLBioCarouselCell.YLBioCarouselViewModelCallback {

    companion object {
        private const val TAG = "YLBioViewModel"
    }

    /**
     * Builds the view model from the held dependencies whatever modelClass is asked for; the
     * unchecked cast relies on it being asked only for YLBioViewModel.
     */
    class Factory(
        private val application: Application,
        private val useCase: YLBioUseCase,
        private val activationManager: ActivationManager
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return YLBioViewModel(
                application = application,
                useCase = useCase,
                activationManager = activationManager
            ) as T
        }

        companion object
    }

    /**
     * UI actions the view model hands off; with callBack null, each forward is skipped.
     */
    interface CallBack {

        fun sendScreen(title: String, id: String)
        fun hideSoftwareKeyboard(searchView: View)
        fun redirect(link: YLLink)
        fun historyItemClick()
        fun showLoadingDialog()
        fun hideLoadingDialog()
        fun showErrorScreen(errorType: ErrorType)
        fun showErrorSnackbar(errorType: ErrorType)
    }

    private var coroutineScope: CoroutineScope? = null

    /**
     * Null until the first successful load, then replaced with each load's cells.
     */
    val cells = MutableStateFlow<List<BaseViewCell<Any>>?>(null)
    val brightness = MutableStateFlow<Any?>(null)

    var callBack: CallBack? = null

    var tabbarLink: YLLink? = null
    private var searchTriggered = false
    var title = ""
    var id = ""
    private lateinit var savedFavoritesScope: CoroutineScope

    override fun redirect(link: YLLink) {
        callBack?.redirect(link)
    }

    /**
     * Redirects first; history is saved only when the text is not blank and defaultHref has a
     * non-blank url query parameter.
     */
    override fun redirectFromSearchEntry(link: YLLink, defaultHref: String, searchText: String) {
        callBack?.redirect(link)

        val url = Uri.parse(defaultHref)
            .getQueryParameter("url")

        if (searchText.isBlank() || url.isNullOrBlank()) {
            return
        }

        scope.launch { useCase.historySave(url, searchText) }
        searchTriggered = true
    }

    override fun hideSoftwareKeyboard(searchView: View) {
        callBack?.hideSoftwareKeyboard(searchView)
    }

    override fun historyItemClick() {
        callBack?.historyItemClick()
    }

    fun reloadData(): Job =
        scope.launch(Dispatchers.Default) {
            // tabbarLink must already be set, or the !! throws inside the coroutine; forceReload
            // is always true here, so the use case stores the new JSON on every call.
            useCase.reloadData(tabbarLink!!, true, this@YLBioViewModel)
                .onSuccess {
                    val data = when (it) {
                        is Fresh -> it.value as YLBioData
                        is Stale -> it.value as YLBioData
                    }
                    cells.value = data.cells
                    // The screen is sent once, when its first cells have loaded.
                    if (title.isEmpty() && id.isEmpty()) {
                        title = data.title
                        id = data.id
                        withContext(Dispatchers.Main) { callBack?.sendScreen(title, id) }
                    }
                }.onFailure {
                    // Only failure hides the loading dialog here, and shows the error screen. The
                    // callbacks touch UI, so they run on Main.
                    withContext(Dispatchers.Main) {
                        callBack?.hideLoadingDialog()
                        callBack?.showErrorScreen(ErrorType.fromNetWorkError(it))
                    }
                }
        }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops pending loads and history saves; clearing the field makes any later
        // access to scope build a new one.
        scope.cancel()
        coroutineScope = null
    }

    fun onPause() {
        // Throws if onResume has not run first, since savedFavoritesScope is lateinit.
        savedFavoritesScope.cancel()
    }

    fun onResume() {
        // A new scope each time, because the one cancelled in onPause cannot start new work.
        savedFavoritesScope = CoroutineScope(Dispatchers.Default)
        savedFavoritesScope.launch {
            loadSavedFavorites()
        }
    }

    private val scope: CoroutineScope
        get() {
            if (null == coroutineScope) {
                // SupervisorJob stops one failed child from cancelling the rest; Main.immediate
                // runs launched code at once on the main thread.
                val coroutineScope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
                this.coroutineScope = coroutineScope
                return coroutineScope
            }
            return coroutineScope!!
        }
}
