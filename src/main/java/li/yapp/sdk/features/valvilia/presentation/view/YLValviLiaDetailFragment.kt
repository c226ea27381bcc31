/*
 * Builds the product detail in code: a padded vertical column of data-bound parts inside a scroll
 * view, wrapped in a frame. The image, price and stock parts are bound to the view model. The
 * fragment registers as the view model's callback and asks it to load the product: the current
 * item if one exists, otherwise the productId argument. refreshView, called through that callback,
 * fills the other parts by hand from the product, its tax text, variations, related products and
 * appearance. Failures come back through showErrorScreen, showErrorSnackbar or showCacheError.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.ui.handlers.ClickDispatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.extension.showNetworkWarningSnackbar
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.CellValviLiaSizeVariationItemBinding
import li.yapp.sdk.databinding.ContentValviliaDetailDescriptionBinding
import li.yapp.sdk.databinding.ContentValviliaDetailImageBinding
import li.yapp.sdk.databinding.ContentValviliaDetailLabelBinding
import li.yapp.sdk.databinding.ContentValviliaDetailMessageBinding
import li.yapp.sdk.databinding.ContentValviliaDetailPriceBinding
import li.yapp.sdk.databinding.ContentValviliaDetailStockBinding
import li.yapp.sdk.databinding.ContentValviliaDetailTitleBinding
import li.yapp.sdk.databinding.ContentValviliaDetailVariationBinding
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductDetailInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductSummaryInfo
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel

/**
 * An EC product's detail, opened from the product list: name, brand, price (in the sale colour
 * when on sale), stock, description and caution, its colours and sizes (a tap shows that
 * variation), the favourite switch and the cart.
 */
@AndroidEntryPoint
class YLValviLiaDetailFragment : Hilt_YLValviLiaDetailFragment(), YLValviLiaDetailViewModel.Callback {

    val viewModel: YLValviLiaDetailViewModel by viewModels()

    /** The description was opened (a tap opens it once). */
    @JvmField
    var isDescriptionShown: Boolean = false

    /**
     * Empty string when the argument is absent.
     */
    private val productId: String get() = requireArguments().getString(ARG_PRODUCT_ID).orEmpty()

    /**
     * Null while there is no view; refreshView does nothing then.
     */
    private var parts: Parts? = null

    /** The detail's data-bound parts, top to bottom, in one scrolling column. */
    private class Parts(inflater: LayoutInflater, val column: LinearLayout) {
        /**
         * Each part is inflated with attachToRoot true, so the order of these declarations is the
         * top-to-bottom order on screen.
         */
        val image = ContentValviliaDetailImageBinding.inflate(inflater, column, true)
        val label = ContentValviliaDetailLabelBinding.inflate(inflater, column, true)
        val title = ContentValviliaDetailTitleBinding.inflate(inflater, column, true)
        val brand = TextView(column.context).also { column.addView(it) }
        val price = ContentValviliaDetailPriceBinding.inflate(inflater, column, true)
        val stock = ContentValviliaDetailStockBinding.inflate(inflater, column, true)
        val description = ContentValviliaDetailDescriptionBinding.inflate(inflater, column, true)
        val message = ContentValviliaDetailMessageBinding.inflate(inflater, column, true)
        /**
         * The colour and size rows share one layout; onCreateView gives each its own label and
         * list.
         */
        val colors = ContentValviliaDetailVariationBinding.inflate(inflater, column, true)
        val sizes = ContentValviliaDetailVariationBinding.inflate(inflater, column, true)
        val cart = Button(column.context).also { column.addView(it) }
        /**
         * Holds one text row per related product, added in refreshView.
         */
        val related = LinearLayout(column.context).also {
            it.orientation = LinearLayout.VERTICAL
            column.addView(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // 16dp in pixels, used on all four sides of the column.
            val pad = (16 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
        }
        val parts = Parts(inflater, column)
        this.parts = parts
        parts.image.favorite.id = R.id.valvilia_detail_favorite
        parts.cart.id = R.id.valvilia_detail_cart
        parts.cart.setText(R.string.valvilia_add_to_cart)
        parts.colors.variationLabel.setText(R.string.valvilia_variation_color)
        parts.sizes.variationLabel.setText(R.string.valvilia_variation_size)
        // Both variation lists scroll horizontally, and each gets its own adapter that refreshView
        // fills later.
        for (list in listOf(parts.colors.variationList, parts.sizes.variationList)) {
            list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            list.adapter = VariationAdapter()
        }
        return FrameLayout(context).apply { addView(ScrollView(context).apply { addView(column) }) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set again on every view creation so that callbacks reach this fragment.
        viewModel.analyticsCallback = this
        parts?.let { parts ->
            for (binding in listOf(parts.image, parts.price, parts.stock)) binding.lifecycleOwner = viewLifecycleOwner
            parts.image.setViewModel(viewModel)
            parts.price.setViewModel(viewModel)
            parts.stock.setViewModel(viewModel)
        }
        viewModel.shopId = requireArguments().getString(ARG_SHOP_ID).orEmpty()
        viewModel.tabBarId = requireArguments().getString(ARG_TAB_BAR_ID).orEmpty()
        // Reuses the item already in the view model when there is one (for example when the view
        // is recreated), otherwise loads the productId argument.
        viewModel.loadProduct(viewModel.itemData.value?.id ?: productId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        parts = null
    }

    override fun reloadData() {
        hideErrorView(false)
        viewModel.loadProduct(viewModel.itemData.value?.id ?: productId)
    }

    override fun sendScreen(screenName: String, favoriteId: String) {
        // Shows the screen name as the activity title.
        activity?.title = screenName
    }

    override fun refreshView(
        product: ProductDetailInfo,
        taxText: String,
        images: List<ProductDetailInfo.Image>,
        colorVariations: List<YLValviLiaVariationCell>,
        sizeVariations: List<YLValviLiaVariationCell>,
        relatedProducts: List<ProductSummaryInfo>,
        appearance: DetailViewAppearance,
    ) {
        // Refreshes that arrive after the view is gone are dropped.
        val parts = parts ?: return
        parts.column.setBackgroundColor(appearance.backgroundColor)
        // Cleared first so repeated refreshes do not stack labels; New and Sale each add a label
        // only when their flag is true, so a sale item that is not new gets only the Sale label.
        parts.label.labelContainer.removeAllViews()
        listOf(product.status.isNew to R.string.valvilia_label_new, product.status.isSale to R.string.valvilia_label_sale)
            .filter { it.first }
            .forEach { parts.label.labelContainer.addView(TextView(parts.column.context).apply { setText(it.second) }) }
        parts.title.itemName.text = product.name
        parts.brand.text = product.brandName
        parts.price.taxLabel.text = taxText
        parts.description.title.text = product.description
        // A tap opens the whole description over the detail, once (ClickDispatcher kind 4).
        parts.description.root.setOnClickListener(ClickDispatcher(4, this, product.name, product.description))
        // The caution text is read from the view model at refresh time, not observed.
        parts.message.message.text = viewModel.cautionMessage.value
        (parts.colors.variationList.adapter as VariationAdapter).submit(colorVariations)
        (parts.sizes.variationList.adapter as VariationAdapter).submit(sizeVariations)
        // Enabled only with stock above zero and a non-empty cart URL; for example, quantity 0
        // disables the button whatever the URL is.
        parts.cart.isEnabled = product.stock.quantity > 0 && viewModel.cartAddUrl.isNotEmpty()
        // The URL is read when the button is tapped and opened with ACTION_VIEW in whichever app
        // handles it.
        parts.cart.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.cartAddUrl))) }
        // Cleared first so a repeated refresh does not duplicate the related rows.
        parts.related.removeAllViews()
        relatedProducts.forEach { parts.related.addView(TextView(parts.column.context).apply { text = it.name }) }
    }

    override fun showCacheError(errorType: ErrorType) {
        // Shows only the network warning snackbar whatever the error type.
        showNetworkWarningSnackbar(SnackbarWarningTarget.FRAGMENT)
    }

    override fun showErrorScreen(errorType: ErrorType) {
        // Without a view there is nothing to cover, so the error is not shown.
        if (view == null) return
        showErrorView(errorType, ErrorActionType.fromErrorType(errorType, { reloadData() }, { activity?.onBackPressed() }))
    }

    override fun showErrorSnackbar(errorType: ErrorType) {
        val view = view ?: return
        // Shows the error type's message for the long duration.
        Snackbar.make(view, errorType.messageResId, Snackbar.LENGTH_LONG).show()
    }

    /** The colours or sizes of the product, each a data-bound cell that shows whether it is selected. */
    private class VariationAdapter : RecyclerView.Adapter<VariationAdapter.Holder>() {
        /**
         * Replaced as a whole by submit.
         */
        private var cells: List<YLValviLiaVariationCell> = emptyList()

        fun submit(cells: List<YLValviLiaVariationCell>) {
            this.cells = cells
            // Every row rebinds, since no diff is kept between lists.
            notifyDataSetChanged()
        }

        class Holder(val binding: CellValviLiaSizeVariationItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(CellValviLiaSizeVariationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            /**
             * Binds at once so a recycled row does not show its old cell first.
             */
            holder.binding.setItem(cells[position])
            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int = cells.size
    }

    companion object {
        private const val ARG_SHOP_ID = "shopId"
        private const val ARG_TAB_BAR_ID = "tabBarId"
        private const val ARG_PRODUCT_ID = "productId"

        /**
         * All three values travel as strings in the arguments and are read back in onViewCreated.
         */
        fun newInstance(shopId: String, tabBarId: String, productId: String) = YLValviLiaDetailFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_SHOP_ID, shopId)
                putString(ARG_TAB_BAR_ID, tabBarId)
                putString(ARG_PRODUCT_ID, productId)
            }
        }
    }
}
