package li.yapp.sdk.features.scrollmenu.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import li.yapp.sdk.features.scrollmenu.presentation.view.composable.ScrollMenuBar
import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel

/**
 * The menu bar of [fragment], drawn only while its state is Loaded. [previousData] is the data the
 * previous composition showed: the bar animates to a new selection when the data is the same and
 * jumps when it is new. [onDataShown] receives the data shown this time.
 */
@Composable
internal fun ScrollMenuBarContent(
    fragment: YLScrollMenuFragment,
    previousData: Any?,
    onDataShown: (Any?) -> Unit,
) {
    val uiState by fragment.viewModel.uiState.collectAsState()
    val loaded = uiState as? ScrollMenuFragmentViewModel.UiState.Loaded ?: return
    val sameData = loaded.data == previousData
    ScrollMenuBar(
        items = loaded.data.items,
        settings = loaded.data.settings,
        enableLoop = sameData,
        selectedIndex = loaded.selectedIndex,
        onSelectItem = { fragment.viewModel.onTabSelected(it) },
    )
    onDataShown(loaded.data)
}
