/*
 * Builds the names of downloaded book files and passes a PDF name to UriUtil, which creates the
 * file and hands its Uri to the caller's callback.
 */
package li.yapp.sdk.features.ebook.data.repository.util

import android.content.Context
import android.net.Uri
import li.yapp.sdk.core.util.UriUtil

internal object BookFileUtil {
    fun createDownloadUniqueFileName(
        baseName: String,
        extension: String,
    ): String {
        // For example, "My Book" gives "My_Book.pdf" and an empty name gives "unnamed.pdf"; no
        // counter or suffix is added.
        val name = baseName.ifEmpty { "unnamed" }
        val uniqueName = name.replace(' ', '_')
        return "$uniqueName.$extension"
    }

    suspend fun createDownloadUniquePdfFile(
        context: Context,
        baseName: String,
        onCreateFile: suspend (Uri) -> Unit
    ) {
        val modifiedFileName = createDownloadUniqueFileName(baseName, "pdf")
        UriUtil.createPdfFile(context, modifiedFileName, "application/pdf", onCreateFile, { })
    }
}
