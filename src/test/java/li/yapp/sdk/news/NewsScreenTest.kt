/*
 * Starts a StubBackend whose data makes the given href the first tab, launches the main screen
 * through ScreensB, and reads list cells by asking the adapters for views directly. The search
 * screen is built from the intent that a tap on the news list's first cell starts. Reusing that
 * intent opens the screen a second time, which shows the word kept from the first search. The
 * legal tab is launched the same way with another link type.
 */
package li.yapp.sdk.news

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ListView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import backend.StubBackend
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.databinding.CellLegalBinding
import li.yapp.sdk.databinding.CellPrHistoryBinding
import li.yapp.sdk.databinding.CellPrSearchBinding
import li.yapp.sdk.features.legal.presentation.LegalViewModel
import li.yapp.sdk.features.legal.presentation.view.YLLegalFragment
import li.yapp.sdk.features.news.presentation.view.YLNewsFragment
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel
import li.yapp.sdk.screensb.ScreensB
import li.yapp.sdk.screensb.ScreensB.API
import li.yapp.sdk.screensb.ScreensB.idleUntil
import li.yapp.sdk.screensb.ScreensB.screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The news tab, its PR search with the search history, and the legal tab, each from the launcher. */
@RunWith(RobolectricTestRunner::class)
class NewsScreenTest {

    /**
     * Set by launchWithFirstTab and closed after each test.
     */
    private var backend: StubBackend? = null

    @After
    fun stop() {
        backend?.close()
    }

    /**
     * The type goes into the link that ScreensB.link builds. The legal test passes "legal"; every
     * other test uses "text/html".
     */
    private fun launchWithFirstTab(href: String, type: String = "text/html"): YLMainActivity {
        backend = StubBackend.start(ScreensB.dataDir(ScreensB.link(href, type)), StubBackend.DEFAULT_PORT)
        return ScreensB.launchMainScreen()
    }

    /** The news tab once its list is loaded. */
    private fun openNewsTab(): Pair<YLMainActivity, YLNewsFragment> {
        val activity = launchWithFirstTab("$API/api/tab/news/1")
        // More than one item is needed because position 0 is the search bar, with the entries
        // after it.
        idleUntil { activity.screen<YLNewsFragment>()?.binding?.list?.adapter?.count?.let { it > 1 } == true }
        return activity to activity.screen<YLNewsFragment>()!!
    }

    /**
     * The !! fails the test when view carries no data binding.
     */
    private fun <T : ViewDataBinding> binding(view: View): T = DataBindingUtil.getBinding<T>(view)!!

    /**
     * Asks the adapter for a new view each time, with no view to reuse, so the cell is not the one
     * on screen.
     */
    private fun ListView.cell(position: Int): View = adapter.getView(position, null, this)

    /** Taps the news tab's search bar and opens the search screen that it starts. */
    private fun openSearch(activity: YLMainActivity, news: YLNewsFragment): Pair<Intent, YLPrSearchActivity> {
        // Cell 0 is the search bar; its tap must start the search activity, which the shadow
        // records.
        news.binding!!.list.cell(0).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(YLPrSearchActivity::class.java.name, intent.component?.className)
        // The activity is built from the recorded intent and taken through setup to resumed.
        return intent to Robolectric.buildActivity(YLPrSearchActivity::class.java, intent).setup().get()
    }

    private fun YLPrSearchActivity.search(word: String) {
        binding.searchBarText.setText(word)
        binding.searchBarText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /** The cells the search screen's list shows, bound as its adapter binds them. */
    private fun YLPrSearchActivity.cells(): List<View> {
        // The search screen's list uses a RecyclerView adapter. Each position gets a newly created
        // and bound holder, detached from the list.
        val list = binding.resultList
        val adapter = list.adapter as YLPrSearchActivity.SearchAdapter
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            holder.itemView
        }
    }

    /**
     * Reads each cell as a history cell, so it only suits lists that show history.
     */
    private fun YLPrSearchActivity.historyWords() = cells().map { binding<CellPrHistoryBinding>(it).title.text.toString() }

    @Test
    fun theNewsTabListsItsEntriesAndATapOpensOne() {
        val (activity, news) = openNewsTab()
        val list = news.binding!!.list
        // Starts at 1 to skip the search bar cell.
        val titles = (1 until list.adapter.count).map { binding<CellPrSearchBinding>(list.cell(it)).title.text.toString() }
        assertEquals(listOf("Spring sale", "Spring menu", "Shop opening hours"), titles)

        // Position 2 is the second entry and is expected to open its link in an ACTION_VIEW
        // intent.
        list.cell(2).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://demo.platform.example/news/pr-2", opened.dataString)
    }

    @Test
    fun aSearchShowsItsEntriesAndItsWordIsInTheHistoryNextTimeUntilDeleted() {
        val (activity, news) = openNewsTab()
        val (intent, search) = openSearch(activity, news)
        // A fresh search screen starts with no history.
        assertEquals(emptyList<String>(), search.historyWords())

        search.search("spring")
        idleUntil { search.viewModel.status.value is YLPrSearchViewModel.Status.Result }
        // The message prints the backend's request log if the search request is missing.
        assertTrue(backend!!.requests.toString(), "GET /api/tab/news/1/search" in backend!!.requests)
        assertEquals(listOf("Spring sale", "Spring menu"), search.cells().map { binding<CellPrSearchBinding>(it).title.text.toString() })
        assertEquals("2 results", search.binding.resultCountText.text.toString())
        // The first screen is finished before the same intent opens a second one.
        search.finish()

        // Opened again, the screen lists the word beside its delete button's word; a tap on that word removes it.
        val again = Robolectric.buildActivity(YLPrSearchActivity::class.java, intent).setup().get()
        // Also waits for a laid-out child, because the delete tap needs a row that is really on
        // screen, unlike the detached cells().
        idleUntil { again.historyWords().isNotEmpty() && again.binding.resultList.childCount > 0 }
        assertEquals(listOf("spring"), again.historyWords())
        val row = again.binding.resultList.getChildAt(0)
        val delete = row.requireViewById<android.widget.TextView>(li.yapp.sdk.R.id.delete_label)
        assertEquals(again.getString(li.yapp.sdk.R.string.pr_search_history_delete), delete.text.toString())
        // The history word and its delete label must both be readable in the row before the label
        // is tapped.
        li.yapp.sdk.ViewPlacement.assertReadable(binding<CellPrHistoryBinding>(row).title, delete)
        li.yapp.sdk.ViewPlacement.tap(delete)
        idleUntil { again.historyWords().isEmpty() }
        assertEquals(emptyList<String>(), again.historyWords())
    }

    @Test
    fun anEmptySearchWordAsksNothingAndKeepsTheHistoryShown() {
        val (activity, news) = openNewsTab()
        val (_, search) = openSearch(activity, news)
        search.search("spring")
        idleUntil { search.viewModel.status.value is YLPrSearchViewModel.Status.Result }
        // The request count after one real search, compared after the blank search.
        val requests = backend!!.requests.size

        // A word of spaces only.
        search.search("   ")
        // The screen falls back to showing its history instead of results.
        idleUntil { search.viewModel.status.value is YLPrSearchViewModel.Status.History }
        assertEquals(listOf("spring"), search.historyWords())
        // No request was made for the blank word.
        assertEquals(requests, backend!!.requests.size)
        assertEquals(View.GONE, search.binding.resultCountText.visibility)
    }

    @Test
    fun theLegalTabShowsItsTextsAndOpensItsLinks() {
        // The legal link type makes the first tab the legal screen.
        val activity = launchWithFirstTab("$API/api/legal", type = "legal")
        idleUntil { activity.screen<YLLegalFragment>()?.viewModel?.status?.value is LegalViewModel.Status.Success }
        val legal = activity.screen<YLLegalFragment>()!!
        // The list may fill after Success, so the wait continues until it holds the two entries.
        idleUntil { legal.binding!!.list.adapter.count == 2 }
        val binding = legal.binding!!
        assertEquals("(c) Demo app", binding.appCopyright.text.toString())
        assertFalse(binding.title.text.isNullOrEmpty())
        assertEquals(View.GONE, binding.loadingScreen.visibility)
        // The cells are new views from the adapter, bound with CellLegalBinding to read their
        // titles.
        val titles = (0 until 2).map { CellLegalBinding.bind(binding.list.cell(it)).title.text.toString() }
        assertEquals(listOf("Terms of use", "Privacy policy"), titles)

        binding.list.cell(1).performClick()
        // The second entry's link is started as the next activity.
        assertEquals("https://demo.platform.example/privacy", shadowOf(activity).nextStartedActivity.dataString)
    }
}
