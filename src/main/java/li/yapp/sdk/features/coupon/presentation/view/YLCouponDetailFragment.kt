/*
 * Shows one coupon and drives its use through YLCouponDetailViewModel, which is loaded from the
 * url argument on first creation. onCreateView wires the layout's buttons to the view model, and
 * onViewCreated turns its LiveData into view state. The coupon fills the texts and the information
 * list, the status sets the button's label and whether it is enabled, confirming toggles the
 * confirmation panel, and errorMessage feeds a Compose state that ErrorDialog reads. The binding
 * exists only between onCreateView and onDestroyView, so each view update returns early when it is
 * null.
 */
package li.yapp.sdk.features.coupon.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.coupon.compose.TextButtonContent
import app.coupon.compose.TextContent
import li.yapp.sdk.R
import li.yapp.sdk.databinding.CellCouponDetailInformationBinding
import li.yapp.sdk.databinding.FragmentCouponDetailBinding
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponDetailInformationCell
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel

/**
 * One coupon: its texts, validity and information, and its use: the use button asks first, the
 * confirmed use goes to the backend and the coupon is loaded again; a failure shows a dialog.
 */
class YLCouponDetailFragment : Hilt_YLCouponDetailFragment() {

    /**
     * Scoped to this fragment through viewModels(), so the same instance and its loaded coupon
     * outlive the destruction and re-creation of the view.
     */
    val viewModel: YLCouponDetailViewModel by viewModels()

    /**
     * Set at the end of onCreateView and cleared in onDestroyView, so no widgets are held once
     * their view is destroyed.
     */
    private var binding: FragmentCouponDetailBinding? = null

    /** The error message the dialog shows (the view model's, for the composition). */
    private val dialogMessage = mutableStateOf<String?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation; a missing url argument is loaded as an empty string.
        if (savedInstanceState == null) viewModel.load(arguments?.getString(ARGUMENT_URL).orEmpty())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCouponDetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.information.layoutManager = LinearLayoutManager(inflater.context)
        binding.expirationDateLabel.setText(R.string.coupon_expiration_label)
        binding.expirationUsedLabel.setText(R.string.coupon_used_label)
        binding.confirmationTitle.setText(R.string.coupon_confirmation_title)
        binding.confirmationDescription.setText(R.string.coupon_confirmation_description)
        binding.confirmationUseButtonText.setText(R.string.coupon_use)
        // The use button only asks for confirmation, and onUseClick does so only for an AVAILABLE
        // coupon. The confirmation's use button calls useCoupon, which hides the panel again.
        binding.useButton.setOnClickListener { viewModel.onUseClick() }
        binding.confirmationUse.setOnClickListener { viewModel.useCoupon() }
        binding.confirmationNotUse.setContent {
            TextButton(onClick = { viewModel.onCancelClick() }) { Text(stringResource(R.string.coupon_not_use)) }
        }
        // ErrorDialog is set here once and then shows or hides itself as dialogMessage changes.
        binding.composableContainer.setContent { ErrorDialog() }
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These observers are bound to viewLifecycleOwner, so they are removed with the view and
        // registered again on each new one. A null coupon, as before the first load, changes
        // nothing.
        viewModel.coupon.observe(viewLifecycleOwner) { coupon -> if (coupon != null) show(coupon) }
        viewModel.status.observe(viewLifecycleOwner) { status -> showStatus(status) }
        // Copies the message into Compose state so ErrorDialog recomposes. dismissError sets it
        // back to null, and a null message composes no dialog.
        viewModel.errorMessage.observe(viewLifecycleOwner) { dialogMessage.value = it }
        viewModel.confirming.observe(viewLifecycleOwner) { confirming ->
            binding?.confirmationContainer?.visibility = if (confirming) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Reloads from the url given to load, and the status is recomputed for the current time.
     */
    override fun reloadData() {
        viewModel.reload()
    }

    private fun show(coupon: YLCoupon) {
        val b = binding ?: return
        b.title.text = coupon.title
        b.imageTitle.text = coupon.description
        b.expirationDate.text = coupon.expirationText
        b.expirationUsedDate.text = coupon.usedText
        // Each coupon gets a new adapter, which replaces the whole information list.
        b.information.adapter = InformationAdapter(coupon.information)
    }

    private fun showStatus(status: YLCoupon.Status?) {
        val b = binding ?: return
        // Example: EXPIRED hides the used label and date, shows coupon_expired and disables the
        // button. A null status, before any load, shows coupon_use but still disables the button,
        // because only AVAILABLE enables it.
        val used = status == YLCoupon.Status.USED
        b.expirationUsedLabel.visibility = if (used) View.VISIBLE else View.GONE
        b.expirationUsedDate.visibility = if (used) View.VISIBLE else View.GONE
        b.useButtonText.setText(
            when (status) {
                YLCoupon.Status.USED -> R.string.coupon_used
                YLCoupon.Status.EXPIRED -> R.string.coupon_expired
                YLCoupon.Status.NOT_STARTED -> R.string.coupon_not_started
                else -> R.string.coupon_use
            },
        )
        b.useButton.isEnabled = status == YLCoupon.Status.AVAILABLE
    }

    /** The dialog of a failed load or use: its message and OK. */
    @androidx.compose.runtime.Composable
    private fun ErrorDialog() {
        val message by dialogMessage
        val text = message ?: return
        // Both dismissing the dialog and tapping OK clear the message through dismissError.
        AlertDialog(
            onDismissRequest = { viewModel.dismissError() },
            confirmButton = {
                TextButton(onClick = { viewModel.dismissError() }) {
                    TextButtonContent.INSTANCE.invoke(this, currentComposer, 0)
                }
            },
            text = { TextContent(text, 0).invoke(currentComposer, 0) },
        )
    }

    private class InformationAdapter(private val cells: List<YLCouponDetailInformationCell>) :
        RecyclerView.Adapter<InformationHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InformationHolder =
            InformationHolder(CellCouponDetailInformationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = cells.size

        override fun onBindViewHolder(holder: InformationHolder, position: Int) {
            // executePendingBindings applies the cell now rather than on the next frame, so the
            // row is measured with its content.
            holder.binding.setCell(cells[position])
            holder.binding.executePendingBindings()
        }
    }

    private class InformationHolder(val binding: CellCouponDetailInformationBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val ARGUMENT_URL = "url"
    }
}
