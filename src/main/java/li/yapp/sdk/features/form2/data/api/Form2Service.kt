package li.yapp.sdk.features.form2.data.api

import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/** The form endpoints of the app's API. */
interface Form2Service {
    /** The layout of the form at [url]. */
    @GET
    suspend fun getLayout(@Url url: String): Response<Form2LayoutJSON>

    /** Sends the [answers] of a form to [url]. */
    @POST
    suspend fun send(@Url url: String, @Body answers: JsonObject): Response<JsonObject>

    /** The address of a postal code, at [url]. */
    @GET
    suspend fun getAddress(@Url url: String): Response<Form2AddressJSON>
}
