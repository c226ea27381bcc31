/*
 * Builds the free-layout search bar cell from a JSON entry and carries the listeners that its view
 * binds. create converts the entry's font size from sp to pixels, falls back to black for missing
 * colors, and loads stored keywords for the search target named by the link's "url" query
 * parameter. Both listeners forward events to the optional callback, so events are silently
 * dropped until callback is assigned. History selection writes searchText before notifying the
 * callback.
 */
package li.yapp.sdk.features.freelayout.data

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.R
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistory
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

/**
 * 検索バーセルデータ
 */
internal data class YLBioSearchBarCell(
    override var widthFraction: Float,
    override val cellAppearance: CellAppearance,
    override val border: Border,
    override val imageUrl: String,
    val inputTextSize: Float,
    val inputTextColor: Int,
    val hint: String,
    val hintTextColor: Int,
    override val link: YLLink,
    val histories: List<String>,
    var callback: YLBioSearchBarViewModelCallback? = null

) : YLBioCell {

    /**
     * These members stay fixed at their defaults, so this cell never supplies video, title, body
     * or accessory content.
     */
    override val videoUrl = ""
    override val videoType = ""
    override val imageCornerRadius = 0f
    override val accessory: Accessory? = null
    override val title: Text? = null
    override val body: Text? = null
    override val isVideoLoop: Boolean = false
    override val itemViewType: Int
        get() = R.layout.cell_bio_search_bar

    interface YLBioSearchBarViewModelCallback : YLBioCallback {
        fun redirectFromSearchEntry(link: YLLink, defaultHref: String, searchText: String)
        fun historyItemClick()
        fun hideSoftwareKeyboard(searchView: View)
    }

    var searchText: String = ""

    /**
     * Returns true for every editor action, so every action is reported as handled. Only the
     * search action redirects, passing the link's href as the default alongside the typed text.
     */
    val onEditorActionListener = TextView.OnEditorActionListener { searchView, actionId, event ->
        if (EditorInfo.IME_ACTION_SEARCH == actionId) {
            callback?.redirectFromSearchEntry(link, link.href, searchView.text.toString())
        }
        return@OnEditorActionListener true
    }

    /**
     * Acts only when the adapter view is a Spinner. searchText is set before historyItemClick
     * runs, so the callback can read the chosen keyword.
     */
    val onItemClickListener = AdapterView.OnItemClickListener { v, view, position, _ ->
        if (v is Spinner) {
            searchText = v.selectedItem.toString()
            view.requestFocus()
            callback?.historyItemClick()
            view.clearFocus()
        }
    }

    companion object {
        private val TAG = "YLBioSearchBarCell"

        fun create(
            context: Context,
            entry: YLBioJSON.Entry,
            searchBarHistoryRepository: SearchBarHistoryRepository
        ): YLBioSearchBarCell {
            // Without resources, returns a full-width cell with an empty link and history and an
            // unconverted text size of 15.
            val displayMatrices = context.resources?.displayMetrics ?: return YLBioSearchBarCell(
                1f, CellAppearance(), Border(),
                "", 15f, 0,
                "", 0, YLLink(), listOf()
            )
            // Top and bottom margins are forced to zero whatever the entry specifies.
            val appearance = CellAppearance.create(entry).apply {
                margin.top = 0
                margin.bottom = 0
            }

            // For example, 15sp at a scaled density of 2 gives 30px.
            val inputTextSize: Float = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                entry.categoryAppearance?.let { it.textFontSize } ?: 15f,
                displayMatrices
            )

            val link = entry.urlYLLink ?: YLLink()

            // A missing parameter yields null, which leads to an empty history.
            val rawUrl = Uri.parse(link.href).getQueryParameter("url")

            // Load the stored search keywords for this search target, if it has one
            val histories = if (rawUrl != null) {
                // Blocks the calling thread until the lookup finishes; a failed result becomes an
                // empty list.
                runBlocking(context = EmptyCoroutineContext) {
                    searchBarHistoryRepository.find(rawUrl).getOrNull()?.map(SearchBarHistory::keyword)
                } ?: listOf()
            } else {
                listOf()
            }

            // Width defaults to 1f, and the hint color comes from detailTextColor.
            return YLBioSearchBarCell(
                entry.categoryAppearance?.widthFraction ?: 1f,
                appearance,
               Border.create(entry),
                entry.contentImageUrl ?: "",
                inputTextSize,
                entry.categoryAppearance?.let { it.textColor } ?: Color.BLACK,
                entry.placeholder ?: "",
                entry.categoryAppearance?.let { it.detailTextColor } ?: Color.BLACK,
                link, histories
            )
        }
    }
}
