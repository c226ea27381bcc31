/*
 * Builds an AuthData entity from the auth API response. Design settings come from the feed
 * category's appearance lookups, the login ID suffix from its value lookup, and analytics from the
 * feed id and the analytics object. The context is only passed through to those lookups.
 */
package li.yapp.sdk.features.auth.data.api.mapper

import android.content.Context
import android.graphics.Color

import li.yapp.sdk.features.auth.data.api.YLAuthJSON
import li.yapp.sdk.features.auth.domain.entity.AuthData

/**
 * 認証情報APIのレスポンスをエンティティに変換する
 */
class AuthJSONMapper (
    private val context: Context
) {

    /**
     * 認証情報APIのレスポンスを[AuthData]に変換する
     *
     * @param json 変換対象の認証情報APIレスポンス
     * @return 変換後の[AuthData]
     */
    fun mapToEntity(json: YLAuthJSON) : AuthData
    {
        // Each missing string becomes empty. An absent button-color gives Color.TRANSPARENT. A
        // present one goes through Color.parseColor, so "#FF0000" gives opaque red and text it
        // cannot parse throws IllegalArgumentException.
        return AuthData(
            design = AuthData.Design(
                logoImageUrl = json.feed.category.getCategoryAppearance(context, "logo-image-url") ?: "",
                logoText = json.feed.category.getCategoryAppearance(context, "logo-text") ?: "",
                backgroundVideoUrl = json.feed.category.getCategoryAppearance(context, "background-video-url") ?: "",
                backgroundImageUrl = json.feed.category.getCategoryAppearance(context, "background-image-url") ?: "",
                buttonColor = json.feed.category.getCategoryAppearance(context, "button-color")?.let { Color.parseColor(it) } ?: Color.TRANSPARENT,
                forgetPasswordText = json.feed.category.getCategoryAppearance(context, "forget-password-text") ?: "",
            ),
            analytics = AuthData.Analytics(
                trackingCode = json.feed.id ?: "",
                screenName = json.feed.analytics.screenName,
                category = json.feed.analytics.category
            ),
            idAuth = AuthData.IdAuth(
                idSuffix = json.feed.category.getCategoryValue(context, "y4clogin?login-id-suffix") ?: ""
            )
        )
    }
}
