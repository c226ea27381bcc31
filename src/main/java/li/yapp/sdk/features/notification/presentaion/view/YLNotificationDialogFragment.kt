/*
 * Shows a single notification as a dialog. The dialog's view comes from NotificationBindings and
 * is bound to a YLNotificationDialogViewModel. newInstance stores the notification as JSON in the
 * arguments, and notificationItem reads it back on first access. Once the view exists,
 * observeState passes each state the view model posts to ObserveStateLambda, scoped to the view's
 * lifecycle. The binding is held only between onCreateView and onDestroyView.
 */
package li.yapp.sdk.features.notification.presentaion.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.compose.ComposeLambda
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import coil.load
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.DialogNotificationBinding
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel
import notification2.DialogLambda
import notification2.ObserveStateLambda
import notification2.ViewModelFactoryLambda

/**
 * The in-app dialog of a notification (a push that came while the app was open): its title, text
 * and image, a close button, and its content that opens the notification's link.
 */
class YLNotificationDialogFragment : DialogFragment() {
    /** The notification, read from the "entry" argument (JSON). */
    val notificationItem: NotificationItem by lazy { DialogLambda(this, 0).invoke() as NotificationItem }

    /**
     * The factory comes from ViewModelFactoryLambda. viewModels creates the view model on first
     * access and keeps it in this fragment's ViewModelStore, so it outlives a recreated view.
     */
    val viewModel: YLNotificationDialogViewModel by viewModels {
        ViewModelFactoryLambda(this).invoke() as ViewModelProvider.Factory
    }

    /**
     * Non-null only while the view exists, and cleared in onDestroyView so the fragment keeps no
     * destroyed view alive.
     */
    private var binding: DialogNotificationBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = NotificationBindings.dialog(inflater, container)
        binding.setViewModel(viewModel)
        // LiveData used in the layout's binding expressions updates only with a lifecycle owner
        // set; the view's owner stops those updates when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        @Suppress("UNCHECKED_CAST")
        binding.composeView.setContent(ComposeLambda(26, this) as @Composable () -> Unit)
        val imageUrl = notificationItem.imageUrl
        // An empty image URL removes the image view from the layout instead of leaving an empty
        // slot; any other URL is loaded into it by coil.
        if (imageUrl.isEmpty()) {
            binding.imageView.visibility = View.GONE
        } else {
            binding.imageView.load(imageUrl)
        }
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeState()
    }

    override fun onStart() {
        super.onStart()
        // Widens the dialog window to the screen's width.
        DialogLambda(this, 1).invoke()
    }

    override fun onDestroyView() {
        // Cleared before super so nothing reaches the old views once the view lifecycle ends.
        binding = null
        super.onDestroyView()
    }

    private fun observeState() {
        // One observer instance handles every state. A new observer receives the latest value
        // LiveData holds, so a state posted before the view was recreated is handled again.
        val observer = ObserveStateLambda(this)
        viewModel.state.observe(viewLifecycleOwner) { observer.invoke(it) }
    }

    fun sendEventPushDetail(item: NotificationItem) {
        // A detached fragment has no context, and then no analytics event is sent.
        val context = context ?: return
        AnalyticsManager.sendEventForPushDetail(context, item.id)
    }

    companion object {
        const val TAG = "YLNotificationDialogFragment"
        private const val ARGUMENT_ENTRY = "entry"

        fun newInstance(item: NotificationItem): YLNotificationDialogFragment =
            YLNotificationDialogFragment().apply {
                // The notification is serialized with the app's Gson so it fits in the Bundle as a
                // String under "entry".
                arguments = bundleOf(ARGUMENT_ENTRY to YLGsonUtil.gson().toJson(item))
            }

        fun show(activity: FragmentActivity, item: NotificationItem) {
            // Committing the show after the activity saved its state would throw, so in that case
            // the dialog is dropped without showing.
            if (activity.supportFragmentManager.isStateSaved) return
            // TAG is the tag under which FragmentManager can later find this dialog.
            newInstance(item).show(activity.supportFragmentManager, TAG)
        }
    }
}
