/*
 * Records when a stored hit was first sent and removes hits that stay unsent for too long. A zero
 * first-send time means no attempt yet, so the current time is written to the hit's row in
 * gtm_hits. If that update fails, the hit is deleted instead. Otherwise the hit is deleted once
 * its first send is more than 14400000 ms in the past.
 */
package app.tagmanager;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import app.tagmanager.logging.Log2;

public final class FirstSendTimeUpdater {
    public final HitStore dbHelper;

    public FirstSendTimeUpdater(HitStore dbHelper) {
        this.dbHelper = dbHelper;
    }

    public final void updateFirstSendTime(HitRecord hitRecord) {
        long firstSendTime = hitRecord.firstSendTime;
        HitStore dbHelper = this.dbHelper;
        long hitId = hitRecord.hitId;
        // No send attempt recorded yet: store the current time as the first send time.
        if (firstSendTime - 0 == 0) {
            dbHelper.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            SQLiteDatabase database = dbHelper.getDatabase();
            // With no database the time is not recorded, so the next call sees zero again and
            // tries once more.
            if (database == null) {
                return;
            }
            ContentValues values = new ContentValues();
            values.put("hit_first_send_time", Long.valueOf(currentTimeMillis));
            try {
                SQLiteInstrumentation.update(database, "gtm_hits", values, "hit_id=?", new String[]{String.valueOf(hitId)});
                return;
            } catch (SQLiteException e) {
                e.getMessage();
                Log2.log(5);
                // Deleting on failure means a hit whose send time cannot be stored does not stay
                // in the store.
                dbHelper.deleteHits(new String[]{String.valueOf(hitId)});
                return;
            }
        }
        dbHelper.clock.getClass();
        // Hits still unsent four hours after their first attempt are dropped.
        if (firstSendTime + 14400000 < System.currentTimeMillis()) {
            dbHelper.deleteHits(new String[]{String.valueOf(hitId)});
            Log2.log(2);
        }
    }
}
