/*
 * Stores web form autocomplete field lists keyed by URL in a DataStore backed by a file from the
 * application context, with encoding left to the given serializer. read returns the first snapshot
 * emitted by the store, or an empty map if none arrives. removeAll and writeFields both go through
 * updateData, which passes the current map to the pure inner functions and saves whatever map they
 * return. DataStore runs these updates one at a time.
 */
package li.yapp.sdk.core.data.datastore

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.firstOrNull

import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField

class WebFormAutoCompleteDataStoreDataSource(
    private val dataStore: DataStore<Map<String, List<WebFormAutoCompleteField>>>
) {

    /**
     * Each call builds a new DataStore on the same file, and DataStore allows only one active
     * instance per file in a process, so this constructor should be used once.
     */
    constructor(
        applicationContext: Context,
        serializer: WebFormAutoCompleteSerializer
    ) : this(
        dataStore = getDefaultDataStore(applicationContext, serializer)
    )

    companion object {

        // The scope uses the IO dispatcher with a SupervisorJob, so one failing child job does not
        // cancel the whole scope; no migrations run.
        private fun getDefaultDataStore(
            applicationContext: Context,
            serializer: WebFormAutoCompleteSerializer
        ): DataStore<Map<String, List<WebFormAutoCompleteField>>> =
            DataStoreFactory.create(
                produceFile = { applicationContext.webFormAutoCompleteFile },
                serializer = serializer,
                migrations = listOf(),
                scope = CoroutineScope(
                    context = Dispatchers.IO + SupervisorJob()
                )
            )
    }

    /**
     * ウェブフォーム自動補完フィールド情報の読み込み
     */
    suspend fun read(): Map<String, List<WebFormAutoCompleteField>> =
        dataStore.data.firstOrNull() ?: emptyMap()

    /**
     * ウェブフォーム自動補完フィールド情報の全削除
     */
    suspend fun removeAll() {
        // Whatever was stored is replaced with an empty map, so the next read returns no entries.
        dataStore.updateData {
            innerRemoveAll()
        }
    }

    /**
     * ウェブフォーム自動補完フィールド情報の一部書き込み
     */
    suspend fun writeFields(
        url: String,
        webFormAutoCompletes: List<WebFormAutoCompleteField>,
    ) {
        dataStore.updateData { data ->
            innerWriteFields(
                url = url,
                data = data,
                fields = webFormAutoCompletes,
            )
        }
    }

    // region inner 系は編集したければ、一旦テスタブルな脱領域で編集し、しっかりテストを書く事
    fun innerRemoveAll(): Map<String, List<WebFormAutoCompleteField>> = mutableMapOf<String, List<WebFormAutoCompleteField>>()

    fun innerWriteFields(
        url: String,
        data: Map<String, List<WebFormAutoCompleteField>>,
        fields: List<WebFormAutoCompleteField>
    ): Map<String, List<WebFormAutoCompleteField>> {
        val mutableMap = data.toMutableMap()
        // An entry with the same URL is replaced, not merged: writing "a" with [y] over {"a": [x],
        // "b": [z]} gives {"a": [y], "b": [z]}.
        mutableMap[url] = fields
        // A read-only copy is handed to DataStore, so changes to the working map cannot alter the
        // saved value.
        return mutableMap.toMap()
    }
    // endregion
}
