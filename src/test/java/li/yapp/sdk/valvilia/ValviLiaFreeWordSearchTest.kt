/*
 * Drives the free-word search screen, reached from the product list, under Robolectric against the
 * backend that ValviLiaScreens starts. Each test opens the list and waits for rows. The search
 * helper then clicks the list's free-word button, waits for the search fragment and its history,
 * types a word, submits it, and waits until the list has asked for a new products page and shows
 * rows. Counting product requests before submitting is what tells a fresh load apart from the one
 * already shown. Assertions read the list view model's current search param, the shown row texts
 * and the search view model's kept history.
 */
package li.yapp.sdk.valvilia

import android.widget.Button
import android.widget.EditText
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaFreeWordSearchFragment
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment
import li.yapp.sdk.valvilia.ValviLiaScreens.Companion.idleUntil
import li.yapp.sdk.valvilia.ValviLiaScreens.Companion.screen
import li.yapp.sdk.valvilia.ValviLiaScreens.Companion.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The EC catalogue's free-word search and its history, opened from the product list's entry. */
@RunWith(RobolectricTestRunner::class)
class ValviLiaFreeWordSearchTest {
    /**
     * A new ValviLiaScreens per test instance gives each test its own temp data copy and backend;
     * close after each test stops that backend.
     */
    private val screens = ValviLiaScreens()

    @After
    fun close() = screens.close()

    /**
     * Uses contains rather than endsWith, so a request line with anything after the products path
     * is counted too.
     */
    private val productPages get() = screens.backend.requests.count { it.contains("/tab-ec/products") }

    /**
     * Null while another screen is shown, so idleUntil predicates can poll it across screen
     * changes.
     */
    private fun YLMainActivity.list() = screen() as? YLValviLiaListFragment

    private fun YLMainActivity.shownProducts() = texts(list()?.recyclerView)

    /** Opens the free-word search from the list, searches [word] and waits for the list searched by it. */
    private fun YLMainActivity.search(word: String): YLValviLiaFreeWordSearchFragment {
        list()!!.requireView().findViewById<Button>(R.id.valvilia_list_free_word)!!.performClick()
        // Both checks are needed: the fragment can be current before its view exists, and
        // requireView below would throw.
        idleUntil { screen() is YLValviLiaFreeWordSearchFragment && screen()!!.view != null }
        val search = screen() as YLValviLiaFreeWordSearchFragment
        // Waits until historiesEmpty has any value, that is until the history has been read,
        // before typing.
        idleUntil { search.viewModel.historiesEmpty.value != null }
        // Request count taken before submitting, so the wait below ends only on a page asked for
        // after this word.
        val before = productPages
        search.requireView().findViewById<EditText>(R.id.valvilia_free_word)!!.setText(word)
        search.requireView().findViewById<Button>(R.id.valvilia_free_word_search)!!.performClick()
        // All three must hold: loading done, a products request newer than before, and rows bound.
        // For example, with one request before, the wait ends once a second request has been made
        // and loading is false.
        idleUntil { list()?.viewModel?.isLoading == false && productPages > before && (list()?.recyclerView?.childCount ?: 0) > 0 }
        return search
    }

    private fun openList(): YLMainActivity {
        val activity = screens.launch()
        // launch returns after setup, but rows appear only after the backend answers, so poll for
        // children.
        idleUntil { (activity.list()?.recyclerView?.childCount ?: 0) > 0 }
        return activity
    }

    @Test
    fun aSearchShowsMatchingProductsAndKeepsTheWordInTheHistoryShownNextTime() {
        val activity = openList()
        assertTrue(activity.shownProducts().containsAll(listOf("Linen shirt", "Canvas tote")))
        val first = activity.search("Tote")
        // On a fresh data copy the history this screen holds is empty.
        assertTrue(first.viewModel.allHistories.isEmpty())
        assertEquals("q=Tote", activity.list()!!.viewModel.nowSearchParam.value.getStringParam())
        assertTrue("Canvas tote" in activity.shownProducts())
        assertFalse("Linen shirt" in activity.shownProducts())

        // Next time the word is offered again, and a tap on it searches by it.
        activity.list()!!.requireView().findViewById<Button>(R.id.valvilia_list_free_word)!!.performClick()
        // Exactly one history row is expected: the word searched just before.
        idleUntil { (activity.screen() as? YLValviLiaFreeWordSearchFragment)?.binding?.historyList?.childCount == 1 }
        val again = activity.screen() as YLValviLiaFreeWordSearchFragment
        assertEquals(listOf("Tote"), texts(again.binding!!.historyList))
        // The text field opens filled with the word searched last.
        assertEquals("Tote", again.requireView().findViewById<EditText>(R.id.valvilia_free_word)!!.text.toString())

        // Typing narrows the history to the keywords holding the word.
        again.requireView().findViewById<EditText>(R.id.valvilia_free_word)!!.setText("cap")
        // "cap" is not contained in "Tote", so the narrowed history has no rows.
        idleUntil { again.binding?.historyList?.childCount == 0 }
    }

    @Test
    fun anEmptyWordSearchesTheWholeListAndIsNotKept() {
        val activity = openList()
        activity.search("Tote")
        // Two spaces: the asserts below show this counts as no word, giving an empty param and the
        // full list.
        val search = activity.search("  ")
        assertEquals("", activity.list()!!.viewModel.nowSearchParam.value.getStringParam())
        assertTrue(activity.shownProducts().containsAll(listOf("Linen shirt", "Canvas tote")))
        // The blank search added nothing, so only the earlier "Tote" is kept.
        assertEquals(listOf("Tote"), search.viewModel.allHistories)
    }
}
