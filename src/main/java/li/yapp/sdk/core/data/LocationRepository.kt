package li.yapp.sdk.core.data

import android.app.Application
import app.settings.FunctionConsumer
import app.settings.ResumeOnFailureListener
import app.settings.ResumeOnSuccessLambda
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import kotlin.coroutines.suspendCoroutine
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The device location: the fused location client and the check of the location settings.
 */
@Singleton
class LocationRepository @Inject constructor(
    application: Application,
) {
    /** Client that delivers and stops the location updates. */
    val locationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(application)

    private val settingsClient = LocationServices.getSettingsClient(application)

    /**
     * True when the location settings allow a high-accuracy request. When they don't but the user
     * can change them, [onResolutionRequired] gets the exception to resolve and the request code.
     */
    suspend fun checkLocationSettings(
        onResolutionRequired: ((ResolvableApiException, Int) -> Unit)?,
    ): Boolean {
        val request = LocationSettingsRequest.Builder()
            .addLocationRequest(
                LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_MILLIS).build(),
            )
            .build()
        // The listeners resume with the outcome boxed (results.Result); O9.n_2.b rethrows a failure.
        val outcome = suspendCoroutine<Any?> { continuation ->
            settingsClient.checkLocationSettings(request)
                .addOnSuccessListener(FunctionConsumer(0, ResumeOnSuccessLambda(continuation)))
                .addOnFailureListener(ResumeOnFailureListener(continuation))
        }
        return try {
            O9.n_2.b((outcome as results.Result<*>).value)
            true
        } catch (e: ResolvableApiException) {
            onResolutionRequired?.invoke(e, REQUEST_CODE_RESOLUTION)
            false
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        private const val UPDATE_INTERVAL_MILLIS = 10_000L
        const val REQUEST_CODE_RESOLUTION = 100
    }
}
