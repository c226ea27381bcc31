package li.yapp.sdk.core.util

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.OutputStream

/**
 * Saves files the user keeps (downloaded books, pictures) in the device's shared storage: through
 * MediaStore on Android 10 and later (the entry stays pending until written), as a file in the
 * public folder before that.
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

    /** Creates [fileName] in Pictures and lets [write] fill it; nothing is kept if that fails. */
    fun createPicturesFile(
        context: Context,
        fileName: String,
        mimeType: String,
        write: (OutputStream) -> Unit,
    ) {
        val uri = createEntry(context, fileName, mimeType, MediaStoreType.Pictures) ?: return
        try {
            context.contentResolver.openOutputStream(uri)?.use(write)
            publish(context, uri)
        } catch (e: Exception) {
            discard(context, uri)
        }
    }

    suspend fun insertIntoMediaStore(
        context: Context,
        fileName: String,
        mimeType: String,
        type: MediaStoreType,
        onCreateFile: suspend (Uri) -> Unit,
        onError: () -> Unit,
    ) {
        val uri = createEntry(context, fileName, mimeType, type)
        if (uri == null) {
            onError()
            return
        }
        try {
            onCreateFile(uri)
            publish(context, uri)
        } catch (e: Exception) {
            discard(context, uri)
            onError()
        }
    }

    /** A new pending entry (or, before Android 10, a file) of [type] named [fileName]. */
    private fun createEntry(context: Context, fileName: String, mimeType: String, type: MediaStoreType): Uri? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            @Suppress("DEPRECATION")
            val directory = Environment.getExternalStoragePublicDirectory(type.directory)
            directory.mkdirs()
            return Uri.fromFile(File(directory, fileName))
        }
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
        return context.contentResolver.insert(collection, values)
    }

    private fun publish(context: Context, uri: Uri) {
        if (uri.scheme == "file") return
        val values = ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) }
        context.contentResolver.update(uri, values, null, null)
    }

    private fun discard(context: Context, uri: Uri) {
        if (uri.scheme == "file") {
            uri.path?.let { File(it).delete() }
        } else {
            context.contentResolver.delete(uri, null, null)
        }
    }
}
