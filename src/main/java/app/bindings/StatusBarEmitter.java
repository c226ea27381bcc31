/*
 * Collects a flow of design settings and, on each emission, applies the background colour and
 * style from the settings' status bar entry to the host activity's window.
 */
package app.bindings;

import android.app.Activity;
import android.view.Window;

import androidx.activity.ComponentActivity;

import kotlin.Unit;

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings;
import li.yapp.sdk.core.presentation.extension.WindowStatusBarExtKt;

public final class StatusBarEmitter implements kotlinx.coroutines.flow.FlowCollector<ApplicationDesignSettings> {

    public final Activity activity;

    public StatusBarEmitter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(ApplicationDesignSettings obj, kotlin.coroutines.Continuation continuation) {
        ApplicationDesignSettings settings = (ApplicationDesignSettings) obj;
        // The activity must be a ComponentActivity, or this cast throws ClassCastException on the
        // first emission.
        Window window = ((ComponentActivity) this.activity).getWindow();

        WindowStatusBarExtKt.setStatusBarColor(
            window,
            settings.getStatusBar().getBackgroundColor(),
            settings.getStatusBar().getStyle()
        );
        // Returns Unit at once, so collecting never suspends here.
        return Unit.INSTANCE;
    }
}
