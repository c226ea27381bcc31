package li.yapp.sdk.features.stampcard.data.datasource

import li.yapp.sdk.features.stampcard.data.api.YLStampcardJSON
import retrofit2.http.GET
import retrofit2.http.Url

/** The stamp cards of a tab from the app's backend. */
class StampcardRemoteDataSource(
    private val api: Api,
) {
    suspend fun requestStampcards(path: String): YLStampcardJSON = api.requestStampcards(path)

    /** The backend's stamp card endpoint (Retrofit). */
    interface Api {
        @GET
        suspend fun requestStampcards(@Url path: String): YLStampcardJSON
    }
}
