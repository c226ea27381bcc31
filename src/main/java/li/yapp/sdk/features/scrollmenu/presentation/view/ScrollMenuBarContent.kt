package li.yapp.sdk.features.scrollmenu.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import ca.A_2

/**
 * The menu bar of [fragment], drawn only while its state is Loaded (the first commit's content
 * lambda, app.scrollmenu.view.ScrollMenuBarContent). [previousData] is the data the previous
 * composition showed: the bar animates to a new selection when the data is the same and jumps
 * when it is new. [onDataShown] receives the data shown this time.
 */
@Composable
internal fun ScrollMenuBarContent(
    fragment: YLScrollMenuFragment,
    previousData: Any?,
    onDataShown: (Any?) -> Unit,
) {
    val holder = A_2<Any?>().apply { X = previousData }
    app.scrollmenu.view.ScrollMenuBarContent(fragment, holder).invoke(currentComposer, 0)
    onDataShown(holder.X)
}
