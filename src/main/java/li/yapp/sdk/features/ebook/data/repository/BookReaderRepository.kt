/*
 * Requests page metadata for a book from the preview data source on the Default dispatcher,
 * supplying a callback that picks a category term by scheme name.
 */
package li.yapp.sdk.features.ebook.data.repository

import android.annotation.SuppressLint

import kotlinx.coroutines.withContext

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.ebook.data.datasource.BookPreviewRemoteDataSource
import li.yapp.sdk.features.ebook.domain.entity.BookContentType
import li.yapp.sdk.features.ebook.domain.entity.BookPagesMetaData
import li.yapp.sdk.model.gson.YLCategoryList

import kotlinx.coroutines.Dispatchers

class BookReaderRepository(
    private val dataSource: BookPreviewRemoteDataSource
) {
    @SuppressLint("CheckResult")
    suspend fun requestBookMetaData(url: String, contentType: BookContentType): Cacheable<BookPagesMetaData> = withContext(Dispatchers.Default) {
        dataSource.requestBookMetaData(url, contentType) { categories, scheme ->
            bookCategoryValue(categories, scheme)
        }
    }

    // Returns the term of the first category whose last non-empty scheme segment equals the given value
    private fun bookCategoryValue(categories: YLCategoryList, scheme: String): String? {
        val category = categories.firstOrNull { category ->
            val segments = category.scheme.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // If a category scheme is empty or made only of slashes, no segments remain and this
            // index is out of bounds.
            segments[segments.size - 1] == scheme
        }
        return category?.term
    }
}
