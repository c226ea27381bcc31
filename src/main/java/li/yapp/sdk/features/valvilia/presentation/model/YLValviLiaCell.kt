package li.yapp.sdk.features.valvilia.presentation.model

/**
 * A product tile of the EC product list. [isLarge] tiles take a whole row; [isFavorite] follows
 * the user's saved products.
 */
class YLValviLiaCell(
    val id: String,
    val name: String,
    val category: String,
    val price: String,
    val tax: String,
    val thumbnail: String,
    val isLarge: Boolean = false,
    val isNew: Boolean,
    val isSale: Boolean,
    val couldAddToCart: Boolean,
    val favoriteId: String,
    val cartUrl: String,
    val cartAddUrl: String,
    val isWebView: Boolean,
    val webViewUrl: String,
    val callback: Callback,
    var isFavorite: Boolean = false,
) {
    /** What a tap on the tile asks of its screen. */
    interface Callback {
        fun onCellClick(cell: YLValviLiaCell)
    }

    fun onCellClick() {
        callback.onCellClick(this)
    }
}
