/*
 * Kotlin lambda that reads the required Mode from a Form2ListFragment's arguments, and throws
 * IllegalStateException when there are no arguments or no Mode in them.
 */
package li.yapp.sdk.features.form2.presentation.view;

import android.os.Build;
import android.os.Bundle;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ModeArgumentReader extends Lambda implements Function0 {
    public final Form2ListFragment fragment;

    public ModeArgumentReader(Form2ListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Form2ListFragment.Mode mode;
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            // API 33 and later use a separate read path, while older versions use the untyped
            // Bundle.get on key "mode" and drop any value of another type.
            if (Build.VERSION.SDK_INT >= 33) {
                mode = (Form2ListFragment.Mode) Bd.a_2.m(arguments);
            } else {
                Object obj = arguments.get("mode");
                if (!(obj instanceof Form2ListFragment.Mode)) {
                    obj = null;
                }
                mode = (Form2ListFragment.Mode) obj;
            }
            if (mode != null) {
                return mode;
            }
        }
        throw new IllegalStateException();
    }
}
