/*
 * Binds one free layout cell to a data-bound view. bind first sets the cell as the binding
 * variable and flushes it. bindFrame then sizes and decorates the item view, and a step for the
 * cell's kind fills in the texts and image, the search field, or a nested carousel. The carousel
 * gets its own YLBioAdapter, so nested cells pass through this same holder class and share the
 * ExoPlayer pool given here. The title, body, accessory text and border are skipped when the
 * layout lacks them.
 */
package li.yapp.sdk.features.freelayout.view

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import li.yapp.sdk.BR
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView
import li.yapp.sdk.core.presentation.view.util.binding.loadImage
import li.yapp.sdk.databinding.CellBioCarouselBinding
import li.yapp.sdk.features.freelayout.data.Text
import li.yapp.sdk.features.freelayout.data.YLBioCarouselCell
import li.yapp.sdk.features.freelayout.data.YLBioCell
import li.yapp.sdk.features.freelayout.data.YLBioDividedCell
import li.yapp.sdk.features.freelayout.data.YLBioNormalCell
import li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell
import li.yapp.sdk.features.freelayout.view.customview.YLBorderLayout

/**
 * Shows one free layout cell in its data-bound layout: the cell's share of the row, its margins,
 * background and border, then what its kind shows (texts and image, the search field with its
 * history, or the carousel's own cells).
 */
class YLBioViewHolder(
    val binding: ViewDataBinding,
    private val exoPlayerInstancePool: ExoPlayerInstancePool,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(cell: YLBioCell) {
        binding.setVariable(BR.cell, cell)
        // Running the binding expressions now, before the manual settings below, keeps a deferred
        // binding pass from later overwriting what bindFrame and the kind step set.
        binding.executePendingBindings()
        bindFrame(cell)
        when (cell) {
            is YLBioNormalCell -> bindTexts(cell, cell::onClick)
            is YLBioDividedCell -> bindTexts(cell, cell::onClick)
            is YLBioSearchBarCell -> bindSearchBar(cell)
            is YLBioCarouselCell -> bindCarousel(cell)
        }
    }

    private fun bindFrame(cell: YLBioCell) {
        // Inside a flexbox row, widthFraction becomes the flex basis. Under other margin params it
        // becomes a fixed pixel width: 0.5 on a 1080 px wide display gives 540 px.
        val params = itemView.layoutParams as? ViewGroup.MarginLayoutParams
        if (params is FlexboxLayoutManager.LayoutParams) {
            params.flexBasisPercent = cell.widthFraction
        } else if (params != null) {
            params.width = (itemView.resources.displayMetrics.widthPixels * cell.widthFraction).toInt()
        }
        params?.topMargin = cell.cellAppearance.margin.top
        params?.bottomMargin = cell.cellAppearance.margin.bottom
        // Assigning the params back makes the view request a new layout, so the width and margins
        // take effect.
        itemView.layoutParams = params
        itemView.setBackgroundColor(cell.cellAppearance.backgroundColor)
        // The border is drawn on the child with id border when there is one, otherwise on the item
        // view itself if it is a YLBorderLayout. All four sides get the same width.
        val border = itemView.findViewById<View>(R.id.border) as? YLBorderLayout ?: itemView as? YLBorderLayout
        border?.setBorder(cell.border.width, cell.border.width, cell.border.width, cell.border.width, cell.border.color)
    }

    private fun bindTexts(cell: YLBioCell, onClick: () -> Unit) {
        showText(itemView.findViewById(R.id.title), cell.title)
        showText(itemView.findViewById(R.id.body), cell.body)
        showText(itemView.findViewById(R.id.accessory_text), cell.accessory?.let { Text(it.text, 12f, it.color) })
        // background_image_once is preferred and image is the fallback. One of the two must be in
        // the layout, because the cast is not nullable.
        val image = (itemView.findViewById<View>(R.id.background_image_once) ?: itemView.findViewById(R.id.image)) as ImageView
        // An empty imageUrl hides the image view, but loadImage is still called with it.
        image.isVisible = cell.imageUrl.isNotEmpty()
        loadImage(image, cell.imageUrl)
        itemView.setOnClickListener { onClick() }
    }

    private fun showText(view: TextView?, text: Text?) {
        // A layout without this view is ignored. A null text hides the view and clears it, leaving
        // its earlier size and colour in place.
        view ?: return
        view.isVisible = text != null
        view.text = text?.text
        if (text != null) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, text.size)
            view.setTextColor(text.color)
        }
    }

    private fun bindSearchBar(cell: YLBioSearchBarCell) {
        val field = itemView.requireViewById<YLAutoCompleteTextView>(R.id.search_text)
        field.hint = cell.hint
        field.setHintTextColor(cell.hintTextColor)
        field.setTextColor(cell.inputTextColor)
        // The input size is taken as pixels, while showText takes its sizes as sp.
        field.setTextSize(TypedValue.COMPLEX_UNIT_PX, cell.inputTextSize)
        field.setOnEditorActionListener(cell.onEditorActionListener)
        // On each bind, the histories become the dropdown suggestions through a new ArrayAdapter.
        field.setAdapter(ArrayAdapter(itemView.context, android.R.layout.simple_dropdown_item_1line, cell.histories))
        field.onItemClickListener = cell.onItemClickListener
        val image = itemView.requireViewById<ImageView>(R.id.image)
        image.isVisible = cell.imageUrl.isNotEmpty()
        loadImage(image, cell.imageUrl)
    }

    private fun bindCarousel(cell: YLBioCarouselCell) {
        // Carousel cells must have been inflated with the carousel layout for this cast to hold.
        val carousel = (binding as CellBioCarouselBinding).carousel
        // The layout manager and adapter are made on the first bind only. When the holder is
        // recycled they are reused, and a later bind just submits the new cell list.
        if (carousel.layoutManager == null) {
            carousel.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        }
        val adapter = carousel.adapter as? YLBioAdapter
            ?: YLBioAdapter(itemView.context, exoPlayerInstancePool).also { carousel.adapter = it }
        adapter.submitList(cell.cells)
        binding.setCell(cell)
        binding.executePendingBindings()
    }

    companion object {
        const val TAG = "YLBioViewHolder"
    }
}
