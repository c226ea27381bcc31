/*
 * Builds a map from each notification entry's own id to the log row id that stores it, covering at
 * most the 200 newest rows. Rows are read by descending row id, and the entry column of each is
 * parsed with the shared Gson into YLNotificationJSON.Entry. Only entries with a non-empty id are
 * kept, in the order they were read. The cursor and the database are closed on every path, the
 * cursor first.
 */
package app.notification;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON;
import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource;
import li.yapp.sdk.features.notification.data.db.YLNotificationLog;
import li.yapp.sdk.model.gson.YLCommonEntry;

public final class LoadNotificationIdMap extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GeoPushHistoryLocalDataSource localDataSource;

    public LoadNotificationIdMap(GeoPushHistoryLocalDataSource localDataSource, Continuation continuation) {
        super(2, continuation);
        this.localDataSource = localDataSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadNotificationIdMap(this.localDataSource, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadNotificationIdMap) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String tag = GeoPushHistoryLocalDataSource.TAG;
        // Keys are entry ids and values are row ids as decimal strings. The map is empty when the
        // database or the cursor is null or when no row qualifies.
        Map linkedHashMap = new LinkedHashMap();
        YLNotificationLog yLNotificationLog = new YLNotificationLog(this.localDataSource.context);
        SQLiteDatabase readableDatabase = yLNotificationLog.getReadableDatabase();
        if (readableDatabase != null) {
            SQLiteDatabase sQLiteDatabase = readableDatabase;
            try {
                // The final argument "200" is the LIMIT. It applies after sorting by id
                // descending, so rows older than the newest 200 are never read.
                Cursor cursor = SQLiteInstrumentation.query(sQLiteDatabase, "notifications", new String[]{"id", "entry"}, null, null, null, null, "id desc", "200");
                if (cursor != null) {
                    Cursor cursor2 = cursor;
                    try {
                        if (cursor2.moveToFirst()) {
                            do {
                                // The row id is read as an int and later stored as text. For
                                // example, row 42 becomes "42".
                                int i = cursor2.getInt(cursor2.getColumnIndex("id"));
                                String string = cursor2.getString(cursor2.getColumnIndex("entry"));
                                // Rows without entry JSON are skipped before any parsing.
                                if (!(string == null || string.length() == 0)) {
                                    Gson gson = YLGsonUtil.gson();
                                    Object fromJson = !(gson instanceof Gson) ? gson.fromJson(string, YLNotificationJSON.Entry.class) : GsonInstrumentation.fromJson(gson, string, YLNotificationJSON.Entry.class);
                                    YLCommonEntry yLCommonEntry = (YLNotificationJSON.Entry) fromJson;
                                    CharSequence charSequence = yLCommonEntry.id;
                                    // An entry without an id has no key to file under, so it is
                                    // dropped.
                                    if (!(charSequence == null || charSequence.length() == 0)) {
                                        // When two rows hold entries with the same id, the row
                                        // read later, which has the lower row id, overwrites the
                                        // value. For example, if rows 9 and 7 both hold entry "a",
                                        // the map first gets "a"→"9" and then "a"→"7". The key
                                        // keeps its first position.
                                        linkedHashMap.put(yLCommonEntry.id, String.valueOf(i));
                                    }
                                }
                            } while (cursor2.moveToNext());
                        }
                        Unit unit = Unit.INSTANCE;
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(cursor2, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(cursor2, null);
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(sQLiteDatabase, th);
                throw th;
            }
            CloseableKt.closeFinally(sQLiteDatabase, null);
        }
        return linkedHashMap;
    }
}
