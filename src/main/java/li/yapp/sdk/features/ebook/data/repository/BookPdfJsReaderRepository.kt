/*
 * Loads book data for the PDF.js reader from the preview data source on the Default dispatcher,
 * passing along query parameters parsed out of the same URL string.
 */
package li.yapp.sdk.features.ebook.data.repository

import android.annotation.SuppressLint

import kotlinx.coroutines.withContext

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.ebook.data.datasource.BookPreviewRemoteDataSource
import li.yapp.sdk.features.ebook.domain.entity.PdfJsData

import kotlinx.coroutines.Dispatchers

class BookPdfJsReaderRepository(
    val dataSource: BookPreviewRemoteDataSource
) {
    @SuppressLint("CheckResult")
    suspend fun requestBookDataForPdfJs(url: String): Cacheable<PdfJsData> = withContext(Dispatchers.Default) {
        dataSource.requestBookDataForPdfJs(url, generateUtmParam(url))
    }

    // Splits a query string into key/value pairs, skipping entries without both a key and a value
    fun generateUtmParam(query: String): List<Pair<String, String>> {
        val params = ArrayList<Pair<String, String>>()
        // For "?utm_source=app&utm_medium=" this yields only (utm_source, app), because utm_medium
        // has an empty value.
        for (param in query.replace("?", "").trim().split("&")) {
            if (param.contains("=")) {
                // Parts after a second "=" are ignored, so "k=v=w" yields (k, v).
                val keyValue = param.split("=")
                if (keyValue.size >= 2 && keyValue[0].isNotEmpty() && keyValue[1].isNotEmpty()) {
                    params.add(Pair(keyValue[0], keyValue[1]))
                }
            }
        }
        return params
    }
}
