/*
 * Settings of the sign-in screen in three groups: how it looks, what it reports to analytics, and
 * the suffix that YLAuthViewModel appends to the typed id.
 */
package li.yapp.sdk.features.auth.domain.entity

import androidx.annotation.ColorInt

/**
 * 認証画面の設定: デザイン、アナリティクス、ID認証
 */
data class AuthData(
    val design: Design,
    val analytics: Analytics,
    val idAuth: IdAuth,
) {
    /**
     * A buttonColor of 0 makes YLAuthFragment fall back to the default button colours.
     */
    data class Design(
        val logoImageUrl: String,
        val logoText: String,
        val backgroundVideoUrl: String,
        val backgroundImageUrl: String,
        @ColorInt val buttonColor: Int,
        val forgetPasswordText: String,
    )

    data class Analytics(
        val trackingCode: String,
        val screenName: String,
        val category: String,
    )

    data class IdAuth(
        val idSuffix: String,
    )
}
