package li.yapp.sdk.features.webview.presentation.view

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentPdfBinding

/**
 * The PDF screen's loading placeholder. fragment_pdf.xml holds only the web view, so a layout
 * without one answers a detached view and hiding it changes nothing on screen.
 */
internal val FragmentPdfBinding.placeHolder: View
    get() = root.findViewById(R.id.pdf_place_holder) ?: View(root.context)

/** The container of the loading shimmer; as with [placeHolder], a detached one when the layout has none. */
internal val FragmentPdfBinding.shimmerContainer: ViewGroup
    get() = root.findViewById(R.id.pdf_shimmer_container) ?: FrameLayout(root.context)
