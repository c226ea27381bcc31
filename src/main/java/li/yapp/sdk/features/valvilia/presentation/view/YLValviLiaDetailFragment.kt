package li.yapp.sdk.features.valvilia.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.extension.showNetworkWarningSnackbar
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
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

    private var content: LinearLayout? = null

    private val productId: String get() = requireArguments().getString(ARG_PRODUCT_ID).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val pad = (16 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
        }
        content = column
        return FrameLayout(context).apply { addView(ScrollView(context).apply { addView(column) }) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.analyticsCallback = this
        viewModel.shopId = requireArguments().getString(ARG_SHOP_ID).orEmpty()
        viewModel.tabBarId = requireArguments().getString(ARG_TAB_BAR_ID).orEmpty()
        if (viewModel.itemData.value == null) viewModel.loadProduct(productId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        content = null
    }

    override fun reloadData() {
        hideErrorView(false)
        viewModel.loadProduct(viewModel.itemData.value?.id ?: productId)
    }

    override fun sendScreen(screenName: String, favoriteId: String) {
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
        val column = content ?: return
        val context = column.context
        column.removeAllViews()
        column.setBackgroundColor(appearance.backgroundColor)
        fun text(value: String?, color: Int? = null) = TextView(context).also { view ->
            view.text = value.orEmpty()
            color?.let { view.setTextColor(it) }
            column.addView(view)
        }
        text(product.name)
        text(product.brandName)
        val priceColor = if (product.status.isSale) appearance.salePriceColor else appearance.priceColor
        text(viewModel.itemPrice.value + taxText, priceColor)
        text(product.stock.text)
        text(product.description)
        text(viewModel.cautionMessage.value)
        for (cells in listOf(colorVariations, sizeVariations)) {
            val row = LinearLayout(context).also { column.addView(it) }
            cells.forEach { cell ->
                row.addView(TextView(context).apply {
                    text = cell.variation.text
                    isSelected = cell.isSelected
                    val pad = (8 * resources.displayMetrics.density).toInt()
                    setPadding(pad, pad, pad, pad)
                    setOnClickListener { cell.onVariationClick() }
                })
            }
        }
        column.addView(Button(context).apply {
            id = R.id.valvilia_detail_favorite
            setText(if (viewModel.isFavorite.value == true) R.string.valvilia_favorite_remove else R.string.valvilia_favorite_add)
            setOnClickListener(viewModel.favoriteClickListener)
            viewModel.isFavorite.observe(viewLifecycleOwner) {
                setText(if (it == true) R.string.valvilia_favorite_remove else R.string.valvilia_favorite_add)
            }
        })
        column.addView(Button(context).apply {
            id = R.id.valvilia_detail_cart
            setText(R.string.valvilia_add_to_cart)
            isEnabled = product.stock.quantity > 0 && viewModel.cartAddUrl.isNotEmpty()
            setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.cartAddUrl))) }
        })
        relatedProducts.forEach { text(it.name) }
    }

    override fun showCacheError(errorType: ErrorType) {
        showNetworkWarningSnackbar(SnackbarWarningTarget.FRAGMENT)
    }

    override fun showErrorScreen(errorType: ErrorType) {
        if (view == null) return
        showErrorView(errorType, ErrorActionType.fromErrorType(errorType, { reloadData() }))
    }

    override fun showErrorSnackbar(errorType: ErrorType) {
        val view = view ?: return
        Snackbar.make(view, errorType.messageResId, Snackbar.LENGTH_LONG).show()
    }

    companion object {
        private const val ARG_SHOP_ID = "shopId"
        private const val ARG_TAB_BAR_ID = "tabBarId"
        private const val ARG_PRODUCT_ID = "productId"

        fun newInstance(shopId: String, tabBarId: String, productId: String) = YLValviLiaDetailFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_SHOP_ID, shopId)
                putString(ARG_TAB_BAR_ID, tabBarId)
                putString(ARG_PRODUCT_ID, productId)
            }
        }
    }
}
