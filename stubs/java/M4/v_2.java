// Stand-in for M4.v_2, the shrunk name of a compiled Room callable; here only its use in
// ValviLiaSearchHistoryDao_Impl.deleteAll (kind 7): empties the table in a transaction.
package M4;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao_Impl;

public final class v_2 implements Callable<Unit> {
    public final int kind;
    public final Object dao;

    public v_2(int kind, Object dao) {
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public Unit call() {
        RoomDatabase db = ((ValviLiaSearchHistoryDao_Impl) dao).__db;
        db.beginTransaction();
        try {
            db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM ValviLiaSearchHistory");
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
