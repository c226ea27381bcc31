/*
 * Handles activity results for YLPointCardFragment, with classId choosing between two behaviours
 * in one callback class. Both branches first tell the view model that the transition finished.
 * Each then decides whether to hand work to the main activity through
 * BaseApplication.runOnMainActivity, and whether to finish the host activity when it is not a
 * YLMainActivity. Branch 0 reads a JSON link from the result intent; any other classId acts only
 * on a successful result code.
 */
package pointcard.ui;

import Nb.y_2;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import li.yapp.sdk.model.gson.YLLink;

public final class ActivityResultHandler implements androidx.activity.result.ActivityResultCallback {
    public final int classId;
    public final YLPointCardFragment fragment;

    public ActivityResultHandler(YLPointCardFragment yLPointCardFragment, int classId) {
        this.classId = classId;
        this.fragment = yLPointCardFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        String stringExtra;
        int i = this.classId;
        YLPointCardFragment yLPointCardFragment = this.fragment;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        // One handler class serves two result launchers; classId selects which one.
        switch (i) {
            case 0:
                // This runs before every early return, so any result, including a cancelled one,
                // ends the transition.
                yLPointCardFragment.getViewModel().onTransitionFinished();
                Intent intent = result.getData();
                if (intent != null) {
                    stringExtra = intent.getStringExtra("link");
                } else {
                    stringExtra = null;
                }
                boolean isMainActivity = yLPointCardFragment.getActivity() instanceof YLMainActivity;
                // With no link (null intent, missing extra or empty string) the result is treated
                // as a login outcome. Success means result code -1 (RESULT_OK), and the host kind
                // is passed along.
                if (stringExtra == null || stringExtra.length() == 0) {
                    yLPointCardFragment.getViewModel().finishLogin(result.getResultCode() == -1, isMainActivity);
                    return;
                }
                // The link extra is parsed as JSON into a YLLink using the app's shared Gson
                // instance.
                Object fromJson = GsonInstrumentation.fromJson(YLGsonUtil.gson(), stringExtra, YLLink.class);
                Application application = null;
                Activity activity = yLPointCardFragment.getActivity();
                if (activity != null) {
                    application = activity.getApplication();
                }
                BaseApplication baseApplication;
                // The application is used only when it is a BaseApplication. A detached fragment
                // (null activity) or another Application type skips the hand-off but still reaches
                // the finish check.
                if (application instanceof BaseApplication) {
                    baseApplication = (BaseApplication) application;
                } else {
                    baseApplication = null;
                }
                if (baseApplication != null) {
                    baseApplication.runOnMainActivity(new y_2(3, (YLLink) fromJson));
                }
                // A host that is not a YLMainActivity is finished after the hand-off, and a null
                // activity just returns. Inside YLMainActivity nothing more happens.
                if (!isMainActivity) {
                    Activity activity2 = yLPointCardFragment.getActivity();
                    if (activity2 != null) {
                        activity2.finish();
                        return;
                    }
                    return;
                }
                return;
            default:
                yLPointCardFragment.getViewModel().onTransitionFinished();
                // Any non-OK result code, for example 0 (cancelled), ends here with nothing else
                // done.
                if (result.getResultCode() == -1) {
                    Application application2 = null;
                    Activity activity3 = yLPointCardFragment.getActivity();
                    if (activity3 != null) {
                        application2 = activity3.getApplication();
                    }
                    BaseApplication baseApplication2;
                    if (application2 instanceof BaseApplication) {
                        baseApplication2 = (BaseApplication) application2;
                    } else {
                        baseApplication2 = null;
                    }
                    if (baseApplication2 != null) {
                        // The whole ActivityResult is handed on, not just its intent.
                        baseApplication2.runOnMainActivity(new y_2(2, result));
                    }
                    // The host type is checked again here because isMainActivity is computed only
                    // in branch 0.
                    if (!(yLPointCardFragment.getActivity() instanceof YLMainActivity)) {
                        Activity activity4 = yLPointCardFragment.getActivity();
                        if (activity4 != null) {
                            activity4.finish();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
