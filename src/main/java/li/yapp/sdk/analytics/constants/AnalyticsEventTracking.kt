/*
 * Events sent to analytics, each tied to the screen that trackEvent uses when the caller gives
 * none. The lowercased name also serves as the action, for example AR_TAP gives "ar_tap".
 */
package li.yapp.sdk.analytics.constants

/**
 * Events reported to the analytics services, each with the screen it belongs to.
 */
enum class AnalyticsEventTracking(val screen: AnalyticsScreen) {
    EC_IMAGE_EXPAND(AnalyticsScreen.EC_DETAIL),
    EC_MOVE_CART(AnalyticsScreen.EC_DETAIL),
    EC_SIZE_CHANGE(AnalyticsScreen.EC_DETAIL),
    EC_ADD_CART(AnalyticsScreen.EC_DETAIL),
    EC_COLOR_CHANGE(AnalyticsScreen.EC_DETAIL),
    AR_RECOGNITION(AnalyticsScreen.AR),
    AR_TAP(AnalyticsScreen.AR),
    HEALTH_CARE_REWARD(AnalyticsScreen.HEALTH_CARE),
    PHOTO_FRAME_LIBRARY(AnalyticsScreen.PHOTO_FRAME),
    PHOTO_FRAME_SHARE(AnalyticsScreen.PHOTO_FRAME),
    PHOTO_FRAME_TAKE_PICTURE(AnalyticsScreen.PHOTO_FRAME),
    STAMP_CARD_PRIZE_DETAIL(AnalyticsScreen.POPUP_BIO),
    PUSH_DETAIL(AnalyticsScreen.NOTIFICATION),
}
