package li.yapp.sdk.features.webview.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.webview.data.WebViewRepository

/**
 * The web screen's settings: fetched from the screen's API url, they name the page to show.
 */
class YLCustomDetailViewModel(
    private val webViewRepository: WebViewRepository,
) : ViewModel() {

    sealed class PageState {
        object Loading : PageState()
        data class Loaded(val url: String, val title: String?) : PageState()
        data class Error(val errorType: ErrorType) : PageState()
    }

    private val _page = MutableStateFlow<PageState>(PageState.Loading)
    val page: StateFlow<PageState> = _page.asStateFlow()

    /**
     * Fetches the settings at [apiUrl]. The page is the content source of their first entry; when
     * they name none, [apiUrl] itself is the page.
     */
    fun fetchSettings(apiUrl: String) {
        _page.value = PageState.Loading
        viewModelScope.launch {
            webViewRepository.fetchSettingsJSON(apiUrl).fold(
                onSuccess = { json ->
                    val entry = json.feed?.entry?.firstOrNull()
                    val src = entry?.content?.src?.takeIf { it.isNotEmpty() } ?: apiUrl
                    _page.value = PageState.Loaded(src, entry?.title ?: json.feed?.title)
                },
                onFailure = { error ->
                    _page.value = PageState.Error(ErrorType.fromNetWorkError(error))
                },
            )
        }
    }
}
