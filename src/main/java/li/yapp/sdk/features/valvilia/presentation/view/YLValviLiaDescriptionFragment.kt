/*
 * Builds its view in code: a white, clickable scroll view that holds the title and description
 * read from the arguments, with 16dp padding on all sides. It keeps the detail fragment passed to
 * newInstance and clears that fragment's isDescriptionShown flag when it is destroyed, so the
 * detail can open it again.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * An EC product's whole description over its detail (a tap on the detail's description opens it):
 * the product's title and description text. Once it closes, the detail can open it again.
 */
class YLValviLiaDescriptionFragment : Fragment() {

    private var detailFragment: YLValviLiaDetailFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // 16dp converted to pixels; for example, density 3.0 gives 48 px.
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(TextView(context).apply { text = requireArguments().getString(ARG_TITLE).orEmpty() })
            addView(TextView(context).apply { text = requireArguments().getString(ARG_DESCRIPTION).orEmpty() })
        }
        return ScrollView(context).apply {
            setBackgroundColor(Color.WHITE)
            // Being clickable, the scroll view takes taps itself instead of letting them fall
            // through to the views beneath.
            isClickable = true
            addView(column)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs in onDestroy, not onDestroyView, so the flag resets only when this fragment itself
        // goes.
        detailFragment?.isDescriptionShown = false
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_DESCRIPTION = "description"

        fun newInstance(title: String, description: String, detailFragment: YLValviLiaDetailFragment): YLValviLiaDescriptionFragment =
            YLValviLiaDescriptionFragment().also {
                it.arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_DESCRIPTION, description)
                }
                it.detailFragment = detailFragment
            }
    }
}
