package li.yapp.sdk.analytics.constants

/**
 * Screens reported to the analytics services; [cms] is the screen's name in the CMS.
 */
enum class AnalyticsScreen(val cms: String) {
    COUPON_DETAIL_BASIC("coupon_detail_basic"),
    EC_MASTER("ec_master"),
    EC_DETAIL("ec_detail"),
    AR("ar"),
    BOOK_READER("book_reader"),
    HEALTH_CARE("health_care"),
    PHOTO_FRAME("photo_frame"),
    BIO("bio"),
    POPUP_BIO("popup_bio"),
    SCROLL_MENU("scroll_menu"),
    NOTIFICATION("notification"),
}
