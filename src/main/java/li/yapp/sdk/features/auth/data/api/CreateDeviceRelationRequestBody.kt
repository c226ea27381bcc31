/*
 * Request body that Gson serializes as a single JSON "email" field.
 */
package li.yapp.sdk.features.auth.data.api

import com.google.gson.annotations.SerializedName

data class CreateDeviceRelationRequestBody(
    @SerializedName("email") val email: String
)
