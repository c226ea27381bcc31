package li.yapp.sdk.core.util

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.OutputStream
import kotlinx.coroutines.runBlocking

/**
 * Saves files the user keeps (downloaded books, pictures) in the device's shared storage: through
 * MediaStore on Android 10 and later, as a file in the public folder before that.
 */
object UriUtil {

    /** The shared collection a file goes to. */
    enum class MediaStoreType(val directory: String) {
        Downloads(Environment.DIRECTORY_DOWNLOADS),
        Pictures(Environment.DIRECTORY_PICTURES),
    }

    /** Creates [fileName] in Downloads and hands its Uri to [onCreateFile]; [onError] if it can't. */
    suspend fun createPdfFile(
        context: Context,
        fileName: String,
        mimeType: String,
        onCreateFile: suspend (Uri) -> Unit,
        onError: () -> Unit,
    ) = insertIntoMediaStore(context, fileName, mimeType, MediaStoreType.Downloads, onCreateFile, onError)

    /** Creates [fileName] in Pictures and lets [write] fill it. */
    fun createPicturesFile(
        context: Context,
        fileName: String,
        mimeType: String,
        write: (OutputStream) -> Unit,
    ) = runBlocking {
        insertIntoMediaStore(context, fileName, mimeType, MediaStoreType.Pictures, { uri ->
            context.contentResolver.openOutputStream(uri)?.use(write)
        }, {})
    }

    suspend fun insertIntoMediaStore(
        context: Context,
        fileName: String,
        mimeType: String,
        type: MediaStoreType,
        onCreateFile: suspend (Uri) -> Unit,
        onError: () -> Unit,
    ) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            @Suppress("DEPRECATION")
            val directory = Environment.getExternalStoragePublicDirectory(type.directory)
            directory.mkdirs()
            onCreateFile(Uri.fromFile(File(directory, fileName)))
            return
        }
        val resolver = context.contentResolver
        val collection = when (type) {
            MediaStoreType.Downloads -> MediaStore.Downloads.EXTERNAL_CONTENT_URI
            MediaStoreType.Pictures -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            put(MediaStore.MediaColumns.RELATIVE_PATH, type.directory)
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }
        val uri = resolver.insert(collection, values)
        if (uri == null) {
            onError()
            return
        }
        try {
            onCreateFile(uri)
            values.clear()
            values.put(MediaStore.MediaColumns.IS_PENDING, 0)
            resolver.update(uri, values, null, null)
        } catch (e: Exception) {
            resolver.delete(uri, null, null)
            onError()
        }
    }
}
