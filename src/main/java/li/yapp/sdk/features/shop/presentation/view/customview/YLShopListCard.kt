/*
 * Builds the shop card view. setData wraps a YLShopCell into a YLShopDetailData for the card's
 * view model, then copies the model's name, address, description and distance into the inflated
 * layout. setFavorite keeps the model's flag and the favourite switch in step. Taps on the card
 * and on its favourite image go to ShopListCardClickListener instances that are handed this card,
 * and the owner sets callBack.
 */
package li.yapp.sdk.features.shop.presentation.view.customview

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.shop.ui.ShopListCardClickListener
import li.yapp.sdk.databinding.CardShopListBinding
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopData
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListCardViewModel

/** A shop's card in the map screen's pager: name, address, description and distance, with its favourite mark. */
class YLShopListCard(context: Context) : FrameLayout(context) {

    @JvmField
    var callBack: CallBack? = null

    /**
     * Starts with an empty map; each setData call replaces the cell it describes.
     */
    @JvmField
    val viewModel = YLShopListCardViewModel(emptyMap())

    /**
     * Inflated with attachToParent true, so the layout root becomes this FrameLayout's child
     * during construction, before init attaches the click listeners.
     */
    val binding: CardShopListBinding = CardShopListBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.getRoot().setOnClickListener(ShopListCardClickListener(this, 0))
        binding.favoriteImage.setOnClickListener(ShopListCardClickListener(this, 1))
    }

    /** Shows cell with the screen's colours. */
    fun setData(cell: YLShopCell, designConfig: YLShopData.DesignConfig) {
        // The cell's description fills both summary and description, and images and detail rows
        // are left empty.
        viewModel.setCell(
            YLShopDetailData(
                id = cell.id, name = cell.name, summary = cell.description, address = cell.address,
                description = cell.description, showFavorite = true, isFavorite = cell.isFavorite, tags = cell.tags,
                latLng = cell.latLng, images = emptyList(), cells = emptyList(), designConfig = designConfig,
                locationDistance = cell.locationDistance,
            )
        )
        // The texts are read from the view model right after setCell, so they show what the model
        // derived from the wrapped data.
        binding.shopName.text = viewModel.shopName.value
        binding.shopAddress.text = viewModel.shopAddress.value
        binding.shopDescription.text = viewModel.shopDescription.value
        binding.shopDistance.text = viewModel.shopDistance.value
        setFavorite(cell.isFavorite)
    }

    /**
     * The map screen also calls this when a favourite changes elsewhere, so the mark updates
     * without rebuilding the card.
     */
    fun setFavorite(isFavorite: Boolean) {
        viewModel.isFavorite = isFavorite
        binding.favoriteImage.changeSwitchStatus(isFavorite)
    }

    interface CallBack {
        fun onCardClick()

        fun favoriteClick(favoriteId: String, isFavorite: Boolean, category: String?, label: String?)
    }

    companion object
}
