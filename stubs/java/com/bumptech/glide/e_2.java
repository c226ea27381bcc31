// Stand-in for the shrunk name com.bumptech.glide.e_2 as the binding classes use it: a repackaged
// copy of androidx.databinding.adapters.TextViewBindingAdapter (not Glide). Hands on to the real
// adapter.
package com.bumptech.glide;

import android.widget.TextView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class e_2 {
    private e_2() {}

    /** TextViewBindingAdapter.setText. */
    public static void n(TextView view, CharSequence text) { TextViewBindingAdapter.setText(view, text); }

    /** TextViewBindingAdapter.setTextWatcher with only the after-change listener of two-way binding. */
    public static void o(TextView view, InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, textAttrChanged);
    }
}
