/*
 * Connects a lifecycle owner to its action bar settings by collecting in its lifecycleScope. If
 * the owner implements ActionBarCustomize, each flow is collected in its own child coroutine.
 * Otherwise the callbacks get false and the default creator once.
 */
@file:JvmName("ActionBarCustomizeKt")

package li.yapp.sdk.core.presentation.view.interfaces

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.util.YLNavigationBar

fun LifecycleOwner.observeActionBarCustomize(
    onCustomActionBarChanged: suspend (((ViewGroup, List<YLNavigationBar.NavigationBarButtonData>) -> View)) -> Unit,
    onActionBarOverlapValueChanged: suspend (Boolean) -> Unit,
): Job? = lifecycleScope.launch {
    (this@observeActionBarCustomize as? ActionBarCustomize)?.needsActionBarOverlap?.also {
        // Without this child launch, the collection would suspend here for good and the creator
        // flow below would never be observed.
        launch {
            it.collectLatest(onActionBarOverlapValueChanged)
        }
    } ?: onActionBarOverlapValueChanged(false)
    (this@observeActionBarCustomize as? ActionBarCustomize)?.customActionBarCreator?.also {
        launch {
            it.collectLatest(onCustomActionBarChanged)
        }
    } ?: onCustomActionBarChanged(ActionBarCustomize.defaultActionBarCreator)
}.takeIf {
    // The job is only returned while it still has child collectors.
    it.children.count() > 0
}
