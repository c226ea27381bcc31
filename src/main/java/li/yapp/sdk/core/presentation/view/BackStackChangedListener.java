/*
 * Re-subscribes a host's customization observer whenever its back stack changes, so the observer
 * follows whatever fragment now fills the content container. The int kind selects the host. With
 * 0, target is a YLMainActivity, and the action-bar customization of the fragment at R.id.content
 * is observed. With any other value, target is a YLRootFragment, and the scroll-menu customization
 * of its child at R.id.content_fragment is observed. Each branch cancels the previously stored Job
 * before storing the new one, so at most one observation per host is held in that field.
 */
package li.yapp.sdk.core.presentation.view;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.interfaces.ActionBarCustomizeKt;
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.ScrollMenuCustomizeKt;

import kotlinx.coroutines.Job;

public final class BackStackChangedListener implements FragmentManager.OnBackStackChangedListener {
    /**
     * Only 0 has its own case, and every other value takes the YLRootFragment path. If target does
     * not match kind, the cast in onBackStackChanged throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public BackStackChangedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        switch (this.kind) {
            case 0:
                YLMainActivity activity = (YLMainActivity) this.target;
                YLMainActivity.Companion activityCompanion = YLMainActivity.Companion;
                // When the container is empty after the change, findFragmentById returns null and
                // the running job is left as it is.
                Fragment contentFragment = activity.getSupportFragmentManager().findFragmentById(R.id.content);
                if (contentFragment != null) {
                    Job actionBarJob = activity.actionBarCustomizeJob;
                    if (actionBarJob != null) {
                        // Cancelling before reassigning means the old fragment's observer stops
                        // driving the action bar once the new one starts.
                        actionBarJob.cancel((java.util.concurrent.CancellationException) null);
                    }
                    activity.actionBarCustomizeJob = ActionBarCustomizeKt.observeActionBarCustomize(contentFragment, new NavigationBarCollector(activity, null), new BooleanStateCollector(activity, null));
                    return;
                }
                return;
            default:
                YLRootFragment fragment = (YLRootFragment) this.target;
                YLRootFragment.Companion fragmentCompanion = YLRootFragment.Companion;
                Fragment childContentFragment = fragment.getChildFragmentManager().findFragmentById(R.id.content_fragment);
                if (childContentFragment != null) {
                    // The root fragment is told about the new content before its scroll-menu
                    // observation is replaced.
                    fragment.onContentFragmentChanged(childContentFragment);
                    Job scrollMenuJob = fragment.scrollMenuCustomizeJob;
                    if (scrollMenuJob != null) {
                        scrollMenuJob.cancel((java.util.concurrent.CancellationException) null);
                    }
                    fragment.scrollMenuCustomizeJob = ScrollMenuCustomizeKt.observeScrollMenuCustomize(childContentFragment, new ScrollMenuCustomizeCollector(fragment, null));
                    return;
                }
                return;
        }
    }
}
