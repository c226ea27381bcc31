package li.yapp.sdk.features.freelayout.view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import java.util.WeakHashMap

/** One pool of free layout cell views for each activity, shared by its free layout lists. */
object RecycledViewSingleton {
    private val pools = WeakHashMap<Context, RecyclerView.RecycledViewPool>()

    fun getSharedRecyclerViewPool(context: Context): RecyclerView.RecycledViewPool =
        pools.getOrPut(context) { RecyclerView.RecycledViewPool() }
}
