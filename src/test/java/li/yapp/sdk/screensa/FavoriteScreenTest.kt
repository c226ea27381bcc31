package li.yapp.sdk.screensa

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import li.yapp.sdk.core.presentation.view.model.ErrorType
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment
import li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel
import li.yapp.sdk.screensa.ScreenHarness.Companion.idleUntil
import li.yapp.sdk.screensa.ScreenHarness.Companion.screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The favourites tab: its list from the tab's link, the empty message, and its failure paths. */
@RunWith(RobolectricTestRunner::class)
class FavoriteScreenTest {
    private val harness = ScreenHarness()

    @After
    fun close() = harness.close()

    private fun RecyclerView.texts(): List<String> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map { (getChildViewHolder(getChildAt(it)) as li.yapp.sdk.features.favorite.presentation.view.FavoriteViewHolder).textView.text.toString() }
    }

    @Test
    fun theFavoritesTabListsTheSavedItems() {
        val activity = harness.tabs("api/tab/favorite/1").launch()
        idleUntil { activity.screen<YLFavoriteFragment>()?.data != null }

        val fragment = activity.screen<YLFavoriteFragment>()!!
        assertEquals(listOf("First saved item", "Second saved item"), fragment.binding.recyclerView.texts())
        assertEquals(View.GONE, fragment.binding.loadingScreen.visibility)
        assertEquals(View.GONE, fragment.binding.emptyMessage.visibility)
        assertTrue(harness.requests.contains("GET /api/tab/favorite/1"))
    }

    @Test
    fun anEmptyListShowsTheMessageAndASavedFavoriteReloadsIt() {
        harness.tabs("api/tab/favorite/1")
            .data("api/tab/favorite/1", """{"feed":{"empty_message":"Nothing saved yet","entry":[]}}""")
        val activity = harness.launch()
        idleUntil { activity.screen<YLFavoriteFragment>()?.data != null }
        val fragment = activity.screen<YLFavoriteFragment>()!!
        assertEquals(View.VISIBLE, fragment.binding.emptyMessage.visibility)
        assertEquals("Nothing saved yet", fragment.binding.emptyMessage.text.toString())

        // Another screen saves a favourite: the list loads again and shows it.
        harness.data("api/tab/favorite/1", """{"feed":{"entry":[{"id":"n","title":"New one"}]}}""")
        EventSingleton.savedFavorites.post(Unit)
        idleUntil { fragment.data?.feed?.entry?.size == 1 }
        assertEquals(listOf("New one"), fragment.binding.recyclerView.texts())
        assertEquals(View.GONE, fragment.binding.emptyMessage.visibility)
    }

    @Test
    fun aFailedReloadKeepsTheListWithASnackbarAndAFailedFirstLoadIsTheErrorScreen() {
        val activity = harness.tabs("api/tab/favorite/1").launch()
        idleUntil { activity.screen<YLFavoriteFragment>()?.data != null }
        val fragment = activity.screen<YLFavoriteFragment>()!!

        // The list is gone from the backend (404): the reload keeps what is shown and says why.
        harness.data("api/tab/favorite/1", null)
        fragment.reloadData()
        val snackbarText = { activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
        idleUntil { snackbarText() != null }
        assertEquals(activity.getString(ErrorType.ServerError.messageResId), snackbarText())
        assertTrue(fragment.viewModel.uiState.value is FavoriteViewModel.UiState.Success)
        assertEquals(2, fragment.binding.recyclerView.texts().size)

        // A screen opened on a list that can't be had shows the error screen instead.
        val error = harness.openAgain()
        assertEquals(FavoriteViewModel.UiState.Error(ErrorType.ServerError), error.viewModel.uiState.value)
        assertEquals(View.GONE, error.binding.loadingScreen.visibility)
        val root = error.view as ViewGroup
        assertTrue((0 until root.childCount).any { root.getChildAt(it) is ComposeView && root.getChildAt(it).tag != null })
    }

    private fun ScreenHarness.openAgain(): YLFavoriteFragment {
        val activity = launch()
        idleUntil { activity.screen<YLFavoriteFragment>()?.viewModel?.uiState?.value is FavoriteViewModel.UiState.Error }
        return activity.screen<YLFavoriteFragment>()!!
    }
}
