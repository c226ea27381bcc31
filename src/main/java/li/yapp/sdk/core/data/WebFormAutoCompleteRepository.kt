package li.yapp.sdk.core.data

import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteDataStoreDataSource
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteSetting
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Saved web form values per page url, for filling the page's inputs again.
 */
@Singleton
class WebFormAutoCompleteRepository @Inject constructor(
    private val dataSource: WebFormAutoCompleteDataStoreDataSource,
) {
    /** The fields saved for [url]; none for an unknown url. */
    suspend fun loadFields(url: String): List<WebFormAutoCompleteField> =
        dataSource.read()[url].orEmpty()

    /** Replaces the fields saved for [url]. */
    suspend fun saveFields(url: String, fields: List<WebFormAutoCompleteField>) {
        dataSource.writeFields(url, fields)
    }

    /** Saves each item of [setting]: its fields replace those saved for its target url. */
    suspend fun saveSettings(setting: WebFormAutoCompleteSetting) {
        for (item in setting.items) {
            saveFields(item.targetUrl, item.fields.map { WebFormAutoCompleteField(it.itemKey, it.value) })
        }
    }

    /** Forgets every saved field. */
    suspend fun removeAll() {
        dataSource.removeAll()
    }
}
