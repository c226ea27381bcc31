package li.yapp.sdk.features.ebook.data.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The saved reader positions (the BookReaderLocalState table) in a database of the app's own, for
 * the reader while the app's Room database (RoomDatabaseConfiguration, which would give the
 * generated DAO) is not part of the program. Values go in as parameters.
 */
internal class BookReaderLocalStateStore(context: Context) :
    SQLiteOpenHelper(context.applicationContext, DATABASE_NAME, null, 1), BookReaderLocalStateDao {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `BookReaderLocalState` (`id` TEXT NOT NULL, `hash` INTEGER NOT NULL, " +
                "`initial_position` INTEGER NOT NULL, PRIMARY KEY(`id`))"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    override suspend fun getLocalState(id: String): BookReaderLocalStateEntity? = withContext(Dispatchers.IO) {
        readableDatabase.rawQuery(
            "SELECT id, hash, initial_position FROM BookReaderLocalState WHERE id = ? LIMIT 1", arrayOf(id)
        ).use { cursor ->
            if (cursor.moveToFirst()) BookReaderLocalStateEntity(cursor.getString(0), cursor.getLong(1), cursor.getInt(2)) else null
        }
    }

    override suspend fun insert(localState: BookReaderLocalStateEntity) {
        withContext(Dispatchers.IO) {
            writableDatabase.insertOrThrow(TABLE, null, values(localState))
        }
    }

    override suspend fun update(localState: BookReaderLocalStateEntity) {
        withContext(Dispatchers.IO) {
            writableDatabase.update(TABLE, values(localState), "id = ?", arrayOf(localState.id))
        }
    }

    private fun values(localState: BookReaderLocalStateEntity) = ContentValues().apply {
        put("id", localState.id)
        put("hash", localState.hash)
        put("initial_position", localState.initialPosition)
    }

    private companion object {
        const val DATABASE_NAME = "book_reader_local_state.db"
        const val TABLE = "BookReaderLocalState"
    }
}
