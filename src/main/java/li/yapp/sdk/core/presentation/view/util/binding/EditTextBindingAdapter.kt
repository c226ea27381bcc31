package li.yapp.sdk.core.presentation.view.util.binding

import android.graphics.Typeface
import android.widget.EditText
import android.widget.TextView

/** Binding adapter: the typeface style of the text and its hint, with the hint and its colour where given. */
fun setTextStyleHint(view: EditText, style: Int, hint: CharSequence?, hintColor: Int?, unused: Any?) {
    view.setTypeface(Typeface.create(view.typeface, style))
    if (hint != null) {
        view.hint = hint
    }
    if (hintColor != null) {
        view.setHintTextColor(hintColor)
    }
}

/** Binding adapter: the listener of the keyboard's action key. */
fun setEditorActionListener(view: EditText, listener: TextView.OnEditorActionListener?) {
    view.setOnEditorActionListener(listener)
}
