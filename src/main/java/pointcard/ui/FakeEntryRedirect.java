/*
 * Runs on the main activity as a BaseApplication.MainActivityRunnable: it builds a redirect config
 * from that activity, applies a fake entry made from the stored entry and type strings, and
 * triggers the redirect.
 */
package pointcard.ui;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.core.presentation.view.YLMainActivity;

public final class FakeEntryRedirect implements BaseApplication.MainActivityRunnable {
    public final String entry;
    public final String type;

    public FakeEntryRedirect(String entry, String type) {
        this.entry = entry;
        this.type = type;
    }

    @Override
    public final void run(YLMainActivity activity) {
        YLRedirectConfig.Companion.from(activity).fakeEntry(this.entry, this.type).redirect();
    }
}
