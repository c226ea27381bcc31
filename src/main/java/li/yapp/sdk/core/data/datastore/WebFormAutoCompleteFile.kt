package li.yapp.sdk.core.data.datastore

import android.content.Context
import java.io.File

/** Where the web form auto-complete data store keeps its (encrypted) file. */
val Context.webFormAutoCompleteFile: File
    get() = File(filesDir, "datastore/web_form_auto_complete.pb")
