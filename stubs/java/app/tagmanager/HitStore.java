// Stand-in for app.tagmanager.HitStore, the vendored Tag Manager's store of hits waiting to be sent
// (part of its hit pipeline): the gtm_hits table of a SQLite database of its own, with the clock
// it dates hits by.
package app.tagmanager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.Arrays;

public final class HitStore extends SQLiteOpenHelper {
    /** The wall clock (System.currentTimeMillis). */
    public final Object clock = new Object();

    public HitStore(Context context, String databaseName) {
        super(context, databaseName, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE gtm_hits (hit_id INTEGER PRIMARY KEY, hit_time INTEGER NOT NULL, hit_first_send_time INTEGER, hit_url TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The writable database, or null where it can't be opened. */
    public SQLiteDatabase getDatabase() {
        try {
            return getWritableDatabase();
        } catch (android.database.sqlite.SQLiteException e) {
            return null;
        }
    }

    public void deleteHits(String[] hitIds) {
        SQLiteDatabase db = getDatabase();
        if (db == null || hitIds.length == 0) return;
        String[] marks = new String[hitIds.length];
        Arrays.fill(marks, "?");
        db.delete("gtm_hits", "hit_id in (" + String.join(",", marks) + ")", hitIds);
    }
}
