/*
 * Decides whether a deeplink URL may be opened. A disabled allow list lets everything through.
 * Yappli-internal URLs always pass. Any other URL must start with one of the listed entries.
 */
package li.yapp.sdk.core.domain.usecase

import android.content.Context
import li.yapp.sdk.core.data.DeeplinkAllowListRepository
import li.yapp.sdk.core.util.YLUri

class AllowDeeplinkUseCase(
    private val deeplinkAllowListRepository: DeeplinkAllowListRepository,
    private val context: Context
) {
    /**
     * ディープリンク許可リストが無効な場合、許可リストでの制御を行わない（すべて許可）ため常にtrueを返す
     * ディープリンク許可リストが有効な場合、url がYappli内URLか、ディープリンク許可リストで許可されたURLの場合のみ、urlを許可するためtrueを返す
     */
    fun isDeeplinkAllowed(url: String) : Boolean {
        // ディープリンク許可リストが無効な場合は、リストでの制御を行わないためすべてのディープリンクを許可する
        if (!deeplinkAllowListRepository.isDeepLinkAllowListEnabled()) {
            return true
        }

        // Yappli内ディープリンクは前方一致URLに関わらず常に許可
        if (YLUri(context, url).isYappli()) {
            return true
        }

        // url が許可リスト内のURLと前方一致しているか否か
        deeplinkAllowListRepository.getDeepLinkAllowUrlList().forEach { deepLinkAllowUrl ->
            if (url.startsWith(deepLinkAllowUrl)) {
                return true
            }
        }
        // With the list enabled but empty, every non-Yappli URL is rejected.
        return false
    }

}
