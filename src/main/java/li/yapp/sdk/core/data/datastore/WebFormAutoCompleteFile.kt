package li.yapp.sdk.core.data.datastore

import android.content.Context
import java.io.File

/**
 * The file the web form auto-complete DataStore keeps its (encrypted) fields in.
 */
val Context.webFormAutoCompleteFile: File
    get() = File(filesDir, "datastore/web_form_auto_complete.preferences_pb")
