@file:JvmName("ActivityExtKt")

package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.view.View

/** The activity's content view (android.R.id.content). */
val Activity.androidContentView: View
    get() = findViewById<View>(android.R.id.content)!!
