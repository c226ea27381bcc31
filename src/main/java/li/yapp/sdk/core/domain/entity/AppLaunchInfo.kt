package li.yapp.sdk.core.domain.entity

/**
 * One app the backend knows for this account: the URI that launches it (it holds the app's
 * activation code) and the billing product that must be bought to use it (empty for a free app).
 */
data class AppLaunchInfo(
    val billingProductId: String = "",
    val launchUri: String = "",
)
