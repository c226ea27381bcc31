/*
 * Maps a Boolean flag to a drawable resource id, returned boxed as an Integer. True gives the
 * slashed-eye icon and false gives the plain eye icon. One shared instance is built when the class
 * loads.
 */
package app.auth.ui;

import kotlin.jvm.internal.Intrinsics;
import app.lambda.ComposableLambdaBase;

import kotlin.jvm.functions.Function1;

import li.yapp.sdk.R;

public final class EyeIconSelector extends ComposableLambdaBase implements Function1 {
    public static final EyeIconSelector instance;

    static {
        EyeIconSelector selector = new EyeIconSelector(1);
        instance = selector;
    }

    public EyeIconSelector(int v) {
        super(v);
    }

    @Override
    public final Object invoke(Object object) {
        int naturalIcon;
        Boolean value;

        value = (Boolean) object;
        // A null flag throws here before any icon is chosen.
        Intrinsics.checkNotNull(value);
        // For example, passing Boolean.TRUE returns the id of ic_eye_fill_slash_small.
        if (value.booleanValue() != false) {
            naturalIcon = R.drawable.ic_eye_fill_slash_small;
        } else {
            naturalIcon = R.drawable.ic_eye_fill_small;
        }
        return Integer.valueOf(naturalIcon);
    }
}
