package li.yapp.sdk.features.notification.data.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The local log of received geo-fence pushes: table notifications(id, entry JSON, updated_at).
 */
class YLNotificationLog(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, VERSION) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS notifications (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT, entry TEXT, updated_at TEXT)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS notifications")
        onCreate(db)
    }

    /** Stores one entry (its JSON) with the time it was received. */
    fun insert(entryJson: String, updatedAt: String): Long = writableDatabase.use { db ->
        db.insert("notifications", null, ContentValues().apply {
            put("entry", entryJson)
            put("updated_at", updatedAt)
        })
    }

    companion object {
        private const val DATABASE_NAME = "YLNotificationLog.db"
        private const val VERSION = 1
    }
}
