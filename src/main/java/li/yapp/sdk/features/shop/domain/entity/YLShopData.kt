package li.yapp.sdk.features.shop.domain.entity

/** The shop list screen: its shops and its colours. */
data class YLShopData(
    val cells: List<YLShopCell>,
    val designConfig: DesignConfig,
) {
    /**
     * The colours of the shop screens (list, search bar, sections, detail card); 0 when unset, but
     * the detail card's button colours are null, so that the button keeps its own.
     */
    data class DesignConfig(
        val contentBackgroundColor: Int = 0,
        val searchBarBackgroundColor: Int = 0,
        val searchBarButtonColor: Int = 0,
        val searchBarIconColor: Int = 0,
        val searchBarTextBoxColor: Int = 0,
        val cancelButtonTextColor: Int = 0,
        val sectionBackgroundColor: Int = 0,
        val sectionTextColor: Int = 0,
        val listBackgroundColor: Int = 0,
        val listBorderColor: Int = 0,
        val listNameColor: Int = 0,
        val listInfoColor: Int = 0,
        val listDistanceColor: Int = 0,
        val detailBackgroundColor: Int = 0,
        val detailNameColor: Int = 0,
        val detailAddressColor: Int = 0,
        val detailDescriptionColor: Int = 0,
        val detailDistanceColor: Int = 0,
        val detailButtonColor: Int? = null,
        val detailButtonImageColor: Int? = null,
        val detailButtonTextColor: Int? = null,
        val detailSlideBarColor: Int = 0,
    )
}
