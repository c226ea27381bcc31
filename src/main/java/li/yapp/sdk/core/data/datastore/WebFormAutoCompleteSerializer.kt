/*
 * Turns the URL-to-fields map into bytes for DataStore and back again. writeTo encodes the map as
 * JSON with Gson, encrypts the UTF-8 bytes with a Tink AES256-GCM AEAD and writes the ciphertext.
 * readFrom reverses these steps. The AEAD is created on first use from a keyset kept in shared
 * preferences and wrapped by an Android Keystore master key. If decryption or decoding fails, the
 * exception is reported to New Relic and an empty map is returned, so unreadable data looks like
 * no saved data.
 */
package li.yapp.sdk.core.data.datastore

import android.content.Context

import androidx.datastore.core.Serializer

import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.NewRelic

import java.io.InputStream
import java.io.OutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField
import li.yapp.sdk.core.util.YLGsonUtil

class WebFormAutoCompleteSerializer(
    appContext: Context,
) : Serializer<Map<String, List<WebFormAutoCompleteField>>> {

    @JvmField internal val context: Context = appContext
    /**
     * DataStore uses this empty map when no file exists yet.
     */
    override val defaultValue: Map<String, List<WebFormAutoCompleteField>> = mutableMapOf<String, List<WebFormAutoCompleteField>>()

    //region Tink
    private val aead: Lazy<Aead> = lazy {
        // The AEAD key types must be registered before getPrimitive can build the primitive.
        AeadConfig.register()
        // build() loads the keyset from the preference file, or creates and stores a new one if it
        // is missing.
        AndroidKeysetManager.Builder()
            .withSharedPref(
                context,
                "web_form_autocomplete_master_keyset",
                "web_form_autocomplete_master_key_preference"
            )
            .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
            .withMasterKeyUri("android-keystore://web_form_autocomplete_master_key")
            .build()
            .keysetHandle
            .getPrimitive(Aead::class.java)
    }
    //endregion

    override suspend fun readFrom(input: InputStream): Map<String, List<WebFormAutoCompleteField>> {
        val encryptedBytes = input.readBytes()
        return try {
            // Associated data is null here and in writeTo; if the two differed, the GCM tag check
            // would fail.
            val bytesAfterDecrypt = aead.value.decrypt(encryptedBytes, null)

            // The TypeToken keeps the generic type at runtime, so Gson builds
            // WebFormAutoCompleteField lists instead of untyped maps.
            val type = object : TypeToken<Map<String, List<WebFormAutoCompleteField>>>() {}.type
            YLGsonUtil.gson().fromJson<Any>(String(bytesAfterDecrypt, Charsets.UTF_8), type) as Map<String, List<WebFormAutoCompleteField>>
        }
        catch (e: Exception){
            // 復号またはデコードのエラー
            NewRelic.recordHandledException(e)
            // Only Exception subclasses are caught; Errors still propagate.
            LinkedHashMap()
        }
    }

    override suspend fun writeTo(t: Map<String, List<WebFormAutoCompleteField>>, output: OutputStream) {
        val json = YLGsonUtil.gson().toJson(t)
        val outputStreamAfterEncrypt = try {
            aead.value.encrypt(json.toByteArray(Charsets.UTF_8), null)
        } catch (e: Exception) {
            // 保存済みの鍵セットを削除して再試行する
            context.getSharedPreferences("web_form_autocomplete_master_key_preference", Context.MODE_PRIVATE).edit()
                .remove("web_form_autocomplete_master_keyset").apply()
            // If this second attempt also throws, the exception leaves writeTo and the DataStore
            // update fails.
            aead.value.encrypt(json.toByteArray(Charsets.UTF_8), null)
        }

        // The blocking stream write runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            output.write(outputStreamAfterEncrypt)
        }
    }

    companion object
}
