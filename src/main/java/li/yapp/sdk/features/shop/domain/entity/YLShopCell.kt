package li.yapp.sdk.features.shop.domain.entity

import com.google.android.gms.maps.model.LatLng

/**
 * One shop of the shop list: where it is, its prefecture (the list's sections), its tags and
 * whether the user saved it. [locationDistance] is filled in once the user's location is known.
 */
class YLShopCell(
    val id: String,
    val name: String,
    val address: String,
    val description: String,
    val prefecture: String,
    val latLng: LatLng?,
    val tags: List<YLShopTag>,
    var isFavorite: Boolean = false,
    var locationDistance: LocationDistance? = null,
) {
    /** The URL of the shop's detail feed. */
    var detailUrl: String = ""

    /** A label shown on the shop, in its own colours. */
    data class YLShopTag(
        val text: String,
        val textColor: Int,
        val backgroundColor: Int,
    )
}
