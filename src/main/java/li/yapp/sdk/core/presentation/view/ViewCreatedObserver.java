/*
 * Watches fragments as they attach to a FragmentManager. When the attached fragment sits in the
 * content container, it replaces the host's customization observation with one bound to that
 * fragment. kind and target are split the same way as in BackStackChangedListener: 0 means a
 * YLMainActivity and action-bar customization, and any other value means a YLRootFragment and
 * scroll-menu customization. The fragment comes from the attach callback instead of a
 * findFragmentById lookup.
 */
package li.yapp.sdk.core.presentation.view;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;
import androidx.fragment.app.Fragment;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.interfaces.ActionBarCustomizeKt;
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.ScrollMenuCustomizeKt;

import kotlinx.coroutines.Job;

public final class ViewCreatedObserver implements FragmentOnAttachListener {
    /**
     * Only 0 has its own case, and target must be of the type its branch casts to, or the cast
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ViewCreatedObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // FragmentOnAttachListener
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment childFragment) {
        switch (this.kind) {
            case 0:
                YLMainActivity activity = (YLMainActivity) this.target;
                YLMainActivity.Companion activityCompanion = YLMainActivity.Companion;
                // Fragments attached with any other id leave the current action-bar job running.
                if (childFragment.getId() == R.id.content) {
                    Job actionBarJob = activity.actionBarCustomizeJob;
                    if (actionBarJob != null) {
                        actionBarJob.cancel((java.util.concurrent.CancellationException) null);
                    }
                    // The job is stored on the activity so the next attach or back-stack change
                    // can cancel it first.
                    activity.actionBarCustomizeJob = ActionBarCustomizeKt.observeActionBarCustomize(childFragment, new NavigationBarCollector(activity, null), new BooleanStateCollector(activity, null));
                    return;
                }
                return;
            default:
                YLRootFragment fragment = (YLRootFragment) this.target;
                YLRootFragment.Companion fragmentCompanion = YLRootFragment.Companion;
                // Only children whose id is R.id.content_fragment replace the scroll-menu
                // observation.
                if (childFragment.getId() == R.id.content_fragment) {
                    // The root fragment learns about the new content before the old scroll-menu
                    // job is cancelled and replaced.
                    fragment.onContentFragmentChanged(childFragment);
                    Job scrollMenuJob = fragment.scrollMenuCustomizeJob;
                    if (scrollMenuJob != null) {
                        scrollMenuJob.cancel((java.util.concurrent.CancellationException) null);
                    }
                    fragment.scrollMenuCustomizeJob = ScrollMenuCustomizeKt.observeScrollMenuCustomize(childFragment, new ScrollMenuCustomizeCollector(fragment, null));
                    return;
                }
                return;
        }
    }
}
