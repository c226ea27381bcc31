// Stands in for the shrunk name Nb.y_2, a merged group of MainActivityRunnable lambdas, as the point
// card's result handler makes it: kind 3 opens a link (YLLink) on the main activity, kind 2 follows
// the transition URL that a finished screen's result (ActivityResult) carries.
package Nb;

import android.content.Intent;
import androidx.activity.result.ActivityResult;
import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.config.YLRouter;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.model.gson.YLLink;

public final class y_2 implements BaseApplication.MainActivityRunnable {
    private final int kind;
    private final Object value;

    public y_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run(YLMainActivity mainActivity) {
        switch (kind) {
            case 2: {
                Intent data = ((ActivityResult) value).getData();
                String url = data != null ? data.getStringExtra("EX_TRANSITION_URL") : null;
                if (url != null && url.length() > 0) {
                    YLRouter.Companion.redirectToFakeEntry(mainActivity, url);
                }
                return;
            }
            case 3:
                YLRedirectConfig.Companion.from(mainActivity).fakeEntry((YLLink) value).redirect();
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
