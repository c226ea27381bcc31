package li.yapp.sdk.model.database

import androidx.room.Dao

/** The analytics data table's DAO; the app calls none of its queries, so it declares none. */
@Dao
interface YappliAnalyticsDataDao
