/*
 * Loads the bio screen's JSON through the repository, wraps each successful result into YLBioData
 * built from the JSON's feed and the given callback, and keeps the last JSON seen; search keywords
 * go to the history repository.
 */
package li.yapp.sdk.features.freelayout

import android.app.Application
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.freelayout.data.SearchBarHistoryRepository
import li.yapp.sdk.features.freelayout.data.YLBioCallback
import li.yapp.sdk.features.freelayout.data.YLBioData
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

class YLBioUseCase(
    private val application: Application,
    private val repository: YLBioRepository,
    private val searchBarHistoryRepository: SearchBarHistoryRepository
) {

    /**
     * Last loaded JSON, whose signature the next load is compared with.
     */
    var bioJson: YLBioJSON? = null

    // データリロード
    suspend fun reloadData(tabbarLink: YLLink, forceReload: Boolean, callback: YLBioCallback): Result<Cacheable<YLBioData>> {
        val result = repository.reloadData(tabbarLink.href, emptyMap())
        .map {
            it.map { json -> YLBioData(application, checkUpdateBio(json, forceReload), callback) }
        }
        return result
    }

    suspend fun historySave(url: String, keyword: String) {
        searchBarHistoryRepository.save(url, keyword)
    }

    // Keeps the newly loaded JSON and returns its feed
    private fun checkUpdateBio(newBioJson: YLBioJSON, forceUpdate: Boolean): YLBioJSON.Feed? {
        val currentBioJson = bioJson
        if (currentBioJson != null) {
            val feed = if (forceUpdate || currentBioJson.signature() != newBioJson.signature()) {
                bioJson = newBioJson
                newBioJson.feed
            } else {
                null
            }
            // With matching signatures and no force, feed is null and control falls through to the
            // lines below, which store the new JSON and return its feed all the same.
            if (feed != null) {
                return feed
            }
        }
        bioJson = newBioJson
        return newBioJson.feed
    }

    companion object
}
