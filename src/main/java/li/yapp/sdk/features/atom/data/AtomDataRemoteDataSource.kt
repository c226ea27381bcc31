/*
 * Fetches the data for one atom block. The page and block ids come from the query of the
 * data-source URL, and the first current-location runtime parameter supplies latitude and
 * longitude. The body is then wrapped as Cacheable.
 */
package li.yapp.sdk.features.atom.data

import android.net.Uri
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.api.AtomDataJSON
import li.yapp.sdk.features.atom.data.api.AtomDataRequestJSON
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.model.api.YLService
import retrofit2.HttpException

internal class AtomDataRemoteDataSource(
    private val service: YLService
) {
    suspend fun request(
        dataSource: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
        runtimeParameters: Set<RuntimeParameter>
    ): Cacheable<AtomDataJSON> {
        val url = Uri.parse(dataSource.url)

        // A missing query parameter becomes an empty string, not null.
        val pageId = url.getQueryParameter("page_id").orEmpty()
        val blockId = url.getQueryParameter("block_id").orEmpty()

        val currentLocation = runtimeParameters
            .filterIsInstance<RuntimeParameter.CurrentLocation>()
            .firstOrNull()
        // Without a location parameter, both coordinates stay null.
        val lat = currentLocation?.latitude?.toString()
        val lon = currentLocation?.longitude?.toString()

        val jsonRequestParams = AtomDataRequestJSON(pageId, blockId, lat, lon)
        val responce = service.getAtomData(jsonRequestParams)

        val body = responce.body()
        // A non-success status or an absent body throws, so a returned value always holds a body.
        if (!responce.isSuccessful || body == null) {
            throw HttpException(responce)
        }

        // OkHttp leaves networkResponse null when the response was served only from its cache, so
        // such a body is marked as cached.
        return if (responce.raw().networkResponse == null) {
            Cacheable.cacheValueOf(body)
        } else {
            Cacheable.valueOf(body)
        }
    }
}
