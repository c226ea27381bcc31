// Stand-in for the shrunk name com.bumptech.glide.g_2, a class the shrinker merged from
// androidx.preference's PreferenceManager.getDefaultSharedPreferences (as z) and a precondition
// check (as g).
package com.bumptech.glide;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.preference.PreferenceManager;

public final class g_2 {
    private g_2() {}

    /** The app's default SharedPreferences. */
    public static SharedPreferences z(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Throws IllegalArgumentException when expression is false. */
    public static void g(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
