package li.yapp.sdk.core.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.domain.entity.AppLaunchInfo
import retrofit2.Response
import retrofit2.http.GET

/**
 * The launch information of the apps (launch URI and billing product) from the app's backend.
 * When the backend can't answer, the list is empty.
 */
class AppLaunchInfoRepository(
    private val service: Service,
) {
    suspend fun getAppLaunchInfoList(): List<AppLaunchInfo> = withContext(Dispatchers.IO) {
        try {
            val response = service.requestAppLaunchInfo()
            if (response.isSuccessful) response.body().orEmpty() else emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    /** The backend call (Retrofit). */
    interface Service {
        @GET("api/app_launch_info")
        suspend fun requestAppLaunchInfo(): Response<List<AppLaunchInfo>>
    }
}
