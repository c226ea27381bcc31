/*
 * Inflates a layout into an AppCompatTextView, exposed as a function object for any
 * Context-to-text-view parameter.
 */
package app.view

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import li.yapp.sdk.R

object AutoSizeTextViewFactory : (Context) -> AppCompatTextView {

    override fun invoke(context: Context): AppCompatTextView {
        // With no root, the inflated view is returned itself, and the cast throws if its type
        // differs.
        val view = LayoutInflater.from(context).inflate(R.layout.view_auto_text_size, null, false)
        return view as AppCompatTextView
    }
}
