/*
 * Holds a subscriber key plus string attributes for one connection.
 */
package li.yapp.sdk.core.domain.entity

data class SalesForceMarketingCloudConnection(
    val subscriberKey: String,
    val attributes: Map<String, String>
)
