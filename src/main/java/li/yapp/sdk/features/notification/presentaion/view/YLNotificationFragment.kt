/*
 * Hosts the notification history list: a RecyclerView fed by CellAdapter, with a Compose loading
 * screen laid over it. onViewCreated starts two collectors that run only while the view is
 * started. state drives render, which toggles the loading screen, fills the list or shows the
 * error screen; openItem carries tapped notifications to the redirect. The first load runs once
 * per fresh creation and is keyed by the tab entry's id, and the error screen's retry calls
 * reloadData again. binding is the state these paths share, and it is null outside the view's
 * lifetime.
 */
package li.yapp.sdk.features.notification.presentaion.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.databinding.CellNotificationBinding
import li.yapp.sdk.databinding.FragmentNotificationBinding
import li.yapp.sdk.features.notification.presentaion.entity.YLNotificationCell
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLEntry
import notification2.LoadingThemeComposableLambda

/**
 * The notification history tab: the pushes and geo-fence pushes the app received, newest first.
 * While the history loads, the loading screen covers the list; a failed load shows the error
 * screen with a reload. A tap on a notification marks it read and opens its link.
 */
class YLNotificationFragment : Hilt_YLNotificationFragment() {

    val viewModel: YLNotificationViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView. render reads it and does nothing while it
     * is null.
     */
    var binding: FragmentNotificationBinding? = null
        private set

    /**
     * Created with the fragment, not the view, so a recreated view is attached to the same adapter
     * and its cells.
     */
    private val adapter = CellAdapter()

    /** The tab's entry, as the router passes it. */
    private val entry: YLEntry?
        get() = arguments?.getString(YLRouteitem.ARGUMENT_ENTRY)?.let { Gson().fromJson(it, YLEntry::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNotificationBinding.inflate(inflater, container, false)
        binding.list.layoutManager = LinearLayoutManager(inflater.context)
        binding.list.adapter = adapter
        // The loading content is set once here; after this, render only changes the visibility of
        // the loading screen.
        binding.loadingScreen.setLoadingContent(LoadingThemeComposableLambda.LOADING_SCREEN)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels both collectors when the view drops below STARTED and
            // restarts them when it returns. The StateFlow then delivers its current value again,
            // so render catches up.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.state.collect { render(it) } }
                launch {
                    // openItem has no replay, so a tap emitted while no collector is running is
                    // not delivered later.
                    viewModel.openItem.collect { item ->
                        val link = item.link ?: return@collect
                        // A notification without a link, or with an empty href, opens nothing; it
                        // has still been marked read by the view model.
                        if (link.href.isNotEmpty()) {
                            YLRedirectConfig.from(this@YLNotificationFragment).fakeEntry(link).redirect()
                        }
                    }
                }
            }
        }
        // Only a fresh creation loads. After a configuration change the retained view model
        // already holds the state, and the collector renders it.
        if (savedInstanceState == null) {
            reloadData()
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun reloadData() {
        // Removes an earlier error screen before the new load. The view model then sets Loading,
        // which makes the loading screen visible again.
        hideErrorView(false)
        // A missing entry or id loads with an empty tab id.
        viewModel.loadData(entry?.id.orEmpty())
    }

    private fun render(state: YLNotificationViewModel.State) {
        val binding = binding ?: return
        // Only Loading shows the loading screen; Loaded and Error both hide it.
        binding.loadingScreen.visibility =
            if (state is YLNotificationViewModel.State.Loading) View.VISIBLE else View.GONE
        when (state) {
            is YLNotificationViewModel.State.Loading -> Unit
            is YLNotificationViewModel.State.Loaded -> {
                adapter.submit(state.cells)
                // An empty history shows the empty message. Any other result hides it, so a reload
                // that finds items clears the message.
                binding.emptyMessage.visibility = if (state.cells.isEmpty()) View.VISIBLE else View.GONE
            }
            is YLNotificationViewModel.State.Error -> showErrorView(
                state.errorType,
                ErrorActionType.fromErrorType(state.errorType, { reloadData() }, { activity?.onBackPressed() }),
                binding.root,
            )
        }
    }

    /** The list's cells, each bound to its CellNotificationBinding. */
    class CellAdapter : RecyclerView.Adapter<CellAdapter.Holder>() {
        var cells: List<YLNotificationCell> = emptyList()
            private set

        @android.annotation.SuppressLint("NotifyDataSetChanged")
        fun submit(cells: List<YLNotificationCell>) {
            // Replaces the whole list on each Loaded state. There is no diffing, and every visible
            // cell is rebound.
            this.cells = cells
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = cells.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(NotificationBindings.cell(LayoutInflater.from(parent.context), parent))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // executePendingBindings applies the new cell immediately, so a recycled row does not
            // show the previous cell's values in its next frame.
            holder.binding.setCell(cells[position])
            holder.binding.executePendingBindings()
        }

        class Holder(val binding: CellNotificationBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        const val TAG = "YLNotificationFragment"
    }
}
