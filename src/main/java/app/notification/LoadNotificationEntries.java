/*
 * Reads every stored notification from the log's "notifications" table, highest id first, and
 * rebuilds each entry from its JSON column. The entry column of each row is parsed with the shared
 * Gson into YLNotificationJSON.Entry. When the row's updated_at text parses, the entry's updated
 * date is replaced with it, and the entry is then stored under the row id in an insertion-ordered
 * map. The cursor and the database are both closed on success and on failure, the cursor first.
 */
package app.notification;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.core.util.YLISO8601Date;
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON;
import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource;
import li.yapp.sdk.features.notification.data.db.YLNotificationLog;
import li.yapp.sdk.model.gson.YLCommonEntry;

public final class LoadNotificationEntries extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GeoPushHistoryLocalDataSource localDataSource;

    public LoadNotificationEntries(GeoPushHistoryLocalDataSource localDataSource, Continuation continuation) {
        super(2, continuation);
        this.localDataSource = localDataSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadNotificationEntries(this.localDataSource, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadNotificationEntries) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // LinkedHashMap keeps the query's "id desc" order, so iterating the result yields the
        // highest id first. If the database or the cursor is null, the empty map is returned.
        Map linkedHashMap = new LinkedHashMap();
        YLNotificationLog yLNotificationLog = new YLNotificationLog(this.localDataSource.context);
        SQLiteDatabase readableDatabase = yLNotificationLog.getReadableDatabase();
        if (readableDatabase != null) {
            SQLiteDatabase sQLiteDatabase = readableDatabase;
            try {
                // There is no selection, grouping or limit, so all rows are read, sorted by id
                // descending.
                Cursor cursor = SQLiteInstrumentation.query(sQLiteDatabase, "notifications", new String[]{"id", "entry", "updated_at"}, null, null, null, null, "id desc");
                if (cursor != null) {
                    Cursor cursor2 = cursor;
                    try {
                        // moveToFirst returns false for an empty result. The loop is then skipped
                        // and the map stays empty.
                        if (cursor2.moveToFirst()) {
                            do {
                                String string = cursor2.getString(cursor2.getColumnIndex("id"));
                                String string2 = cursor2.getString(cursor2.getColumnIndex("entry"));
                                String string3 = cursor2.getString(cursor2.getColumnIndex("updated_at"));
                                // Both entry and updated_at must be non-empty. A row missing
                                // either one is dropped rather than stored with partial data.
                                if (!(string2 == null || string2.length() == 0)) {
                                    if (!(string3 == null || string3.length() == 0)) {
                                        Gson gson = YLGsonUtil.gson();
                                        // Parsing is routed through GsonInstrumentation when gson
                                        // is a Gson instance, and through gson.fromJson directly
                                        // otherwise.
                                        Object fromJson = !(gson instanceof Gson) ? gson.fromJson(string2, YLNotificationJSON.Entry.class) : GsonInstrumentation.fromJson(gson, string2, YLNotificationJSON.Entry.class);
                                        YLCommonEntry yLCommonEntry = (YLNotificationJSON.Entry) fromJson;
                                        Intrinsics.checkNotNull(string3);
                                        // updated_at is parsed as an ISO 8601 date. When getDate
                                        // yields null, the entry keeps whatever updated value its
                                        // JSON carried.
                                        Date date = YLISO8601Date.Companion.parse(string3).getDate();
                                        if (date != null) {
                                            yLCommonEntry.setUpdated(date);
                                        }
                                        // A null row id or a null parse result throws
                                        // NullPointerException here instead of entering the map.
                                        // The exception leaves through both catch blocks, which
                                        // close the cursor and then the database.
                                        Intrinsics.checkNotNull(string);
                                        Intrinsics.checkNotNull(yLCommonEntry);
                                        // If a row id repeats, the later row replaces the value
                                        // while the key keeps its first position.
                                        linkedHashMap.put(string, yLCommonEntry);
                                    }
                                }
                            } while (cursor2.moveToNext());
                        }
                        Unit unit = Unit.INSTANCE;
                    } catch (Throwable th) {
                        // The cursor is closed before the exception reaches the outer catch, so
                        // the database is always closed after its cursor.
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
