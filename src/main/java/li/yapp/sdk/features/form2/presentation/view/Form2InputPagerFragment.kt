/*
 * Shows the form's input screens in a pager the user cannot swipe, together with previous and next
 * buttons, a screen-name title, a blurred dim background, keyboard accessory views and a
 * MotionLayout bottom sheet. A ViewModel shared with the parent fragment drives the UI: its
 * LiveData picks the current page, enables the buttons and shows or hides the sheet, and page
 * selections are reported back to it. onViewCreated binds the layout and registers every observer
 * and listener. Showing a sheet fills a group adapter, sets up the tabs and the knob, and starts a
 * coroutine that collapses the sheet before running each action it receives. The binding lives
 * only from onViewCreated to onDestroyView, so the helper methods return early when it is null.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import eightbitlab.com.blurview.RenderScriptBlur
import kotlinx.coroutines.Job
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.OnSoftKeyBoardStateChangeListener
import li.yapp.sdk.core.presentation.extension.addSoftKeyboardStateChangeListener
import li.yapp.sdk.core.presentation.extension.removeSoftKeyboardStateChangeListener
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance
import li.yapp.sdk.features.form2.presentation.view.item.input.BottomSheetGroupItem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * Needs a parent fragment, because the ViewModel is looked up from it, and an "appearance"
 * argument, which newInstance supplies.
 */
class Form2InputPagerFragment : Hilt_Form2InputPagerFragment(R.layout.fragment_form2_input_pager) {

    /** Keyboard state change listener registered while the Fragment view exists. */
    private var keyboardListener: OnSoftKeyBoardStateChangeListener? = null

    /** Job handling the actions of the shown bottom sheet. */
    private var actionJob: Job? = null

    /** ViewBinding reference */
    private var binding: FragmentForm2InputPagerBinding? = null

    /** [InputScreenAppearance] passed through the arguments. */
    private val appearance by lazy {
        // The untyped getParcelable overload is deprecated on newer Android versions. The value is
        // null if no "appearance" argument was put.
        @Suppress("DEPRECATION")
        requireArguments().getParcelable<InputScreenAppearance>("appearance")
    }

    /** [Form2ViewModel] shared with the parent Fragment. */
    val viewModel: Form2ViewModel by lazy {
        // Scoping to the parent fragment gives this fragment the parent's instance.
        // requireParentFragment throws if this fragment has no parent fragment, so first access
        // must happen after attachment.
        ViewModelProvider(requireParentFragment())[Form2ViewModel::class.java]
    }

    /** [GroupAdapter] of bottom sheet. */
    private val bottomSheetAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Cancelling the action job stops the loop over the previous sheet's channel, so its actions
     * no longer collapse the sheet. Does nothing once the view is destroyed.
     */
    private fun hideBottomSheet() {
        val binding = binding ?: return
        binding.bottomSheet.visibility = View.GONE
        binding.bottomSheetDummy.visibility = View.GONE
        bottomSheetAdapter.clear()
        actionJob?.cancel(null)
        actionJob = null
    }

    /**
     * Called by the bottomSheet observer for each distinct non-null sheet. It sets visibility,
     * background, pages, tabs and action handling from that sheet.
     */
    private fun showBottomSheet(sheet: Form2ViewModel.BottomSheet) {
        val binding = binding ?: return
        binding.bottomSheet.visibility = View.VISIBLE
        binding.bottomSheetDummy.visibility = View.VISIBLE
        binding.bottomSheetAppearance = sheet.appearance
        binding.bottomSheetLowerMessage.visibility = if (sheet.multipleSelection) View.VISIBLE else View.GONE

        // Background with rounded top corners only
        val appearance = sheet.appearance
        // Dimension resource converted to pixels for the drawable's corner radii.
        val cornerRadius = resources.getDimensionPixelSize(R.dimen.form2_bottom_sheet_corner_radius).toFloat()
        binding.bottomSheetContent.background = GradientDrawable().apply {
            color = ColorStateList.valueOf(D1.a_2.b(appearance.backgroundColor, -1))
            // GradientDrawable takes x and y radii for top-left, top-right, bottom-right and
            // bottom-left in that order. With a radius of 24px, only the two top corners get 24px
            // and the bottom corners stay square.
            cornerRadii = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f, 0f, 0f)
        }

        // Each adapter in the sheet becomes one pager page that shares the sheet's appearance and
        // item animator.
        val items = sheet.adapters.map { BottomSheetGroupItem(it, sheet.appearance, sheet.itemAnimator) }
        // Only the first page's needExpandable is observed. Other pages update the knob when the
        // bottom pager selects them or when a sheet transition completes.
        items.getOrNull(0)?.also { item ->
            item.needExpandable.observe(viewLifecycleOwner, Observer { updateKnobVisibility() })
        }
        bottomSheetAdapter.update(items)

        // Tabs appear only when there are at least two group labels. With labels "A" and "B", tab
        // 0 reads "A" and tab 1 reads "B". With a single label, the tabs are hidden and no
        // mediator is attached.
        if (sheet.groupLabels.size > 1) {
            binding.bottomSheetTabs.visibility = View.VISIBLE
            binding.bottomSheetTabs.setTabTextColors(ColorStateList.valueOf(sheet.appearance.text.color))
            TabLayoutMediator(binding.bottomSheetTabs, binding.bottomSheetPager) { tab, position ->
                tab.text = sheet.groupLabels[position]
            }.attach()
        } else {
            binding.bottomSheetTabs.visibility = View.GONE
        }

        // With no action channel, no job is launched.
        sheet.actionChannel?.also { channel ->
            actionJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                // The loop suspends until the channel yields an action and ends when the channel
                // is closed.
                for (action in channel) {
                    // A one-shot listener is added before the transition starts, so the action
                    // runs only after the sheet has finished collapsing. The listener then removes
                    // itself.
                    binding.bottomSheet.addTransitionListener(BottomSheetHideListener(binding) { action() })
                    binding.bottomSheet.transitionToStart()
                }
            }
        }
    }

    /**
     * The knob shows only when the page now selected in the bottom pager reports needExpandable as
     * true.
     */
    private fun updateKnobVisibility() {
        val binding = binding ?: return
        // Expandable only after bottom sheet items are created
        val needExpandable = if (bottomSheetAdapter.itemCount <= 0) {
            false
        } else {
            // The cast holds because every item comes from showBottomSheet's mapping to
            // BottomSheetGroupItem. A null needExpandable value counts as false.
            val item = bottomSheetAdapter.getItem(binding.bottomSheetPager.currentItem) as BottomSheetGroupItem
            item.needExpandable.value ?: false
        }
        // INVISIBLE, not GONE, keeps the knob's space in the layout.
        binding.bottomSheetKnob.visibility = if (needExpandable) View.VISIBLE else View.INVISIBLE
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bind ViewModel to layout
        val binding = FragmentForm2InputPagerBinding.bind(requireView())
        // Kept in a field for the helper methods. It is cleared in onDestroyView.
        this.binding = binding
        binding.also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
            it.appearance = appearance
            // True when the parent's fragment manager has back stack entries. For example, one
            // entry gives true and none gives false.
            it.fromListOrConfirm = parentFragmentManager.backStackEntryCount > 0

            // Keep one page on each side of the current page
            it.viewPager.offscreenPageLimit = 1

            // Bottom sheet pages are provided by the group adapter
            it.bottomSheetPager.adapter = bottomSheetAdapter
        }

        // Set up view pager with input page fragments
        viewModel.pages.observe(
            viewLifecycleOwner,
            Observer { pages ->
                binding.viewPager.adapter = PageFragmentAdapter(this, pages)
            },
        )

        // Show screen name text on compose view.
        binding.composeView.setContent {
            // observeAsState recomposes the text when the screen changes. Nothing is drawn while
            // the screen is null.
            val screen by viewModel.screen.observeAsState()
            screen?.also { Text(text = it.name) }
        }

        // Register ViewPager page change listener
        binding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Page changes come only from setCurrentItem, since swiping is disabled. The
                    // ViewModel still learns which index became current.
                    viewModel.onPageSelected(position)
                }
            },
        )

        // Reflect ViewModel current screen changes
        viewModel.screen.observe(
            viewLifecycleOwner,
            Observer { screen ->
                val index = viewModel.pages.value?.indexOf(screen) ?: return@Observer
                // Skipped while pages is null. Otherwise the pager smoothly scrolls to the
                // screen's position in the page list.
                binding.viewPager.setCurrentItem(index, true)
            },
        )

        // Change the display state of previous and next buttons with animation
        val buttonTranslationY = resources.getDimensionPixelSize(R.dimen.form2_navigation_button_disable_translation_y).toFloat()

        // The initial state is applied without animation, so the buttons do not slide in on
        // creation. Later changes animate, and distinctUntilChanged skips repeated equal values.
        binding.btnPrev.also {
            it.isEnabled = viewModel.prevButtonEnabled.value ?: false
            it.translationY = if (it.isEnabled) 0f else buttonTranslationY
            viewModel.prevButtonEnabled.distinctUntilChanged().observe(
                viewLifecycleOwner,
                Observer { enabled ->
                    it.isEnabled = enabled
                    it.animate().translationY(if (enabled) 0f else buttonTranslationY)
                },
            )
        }

        // Same setup as the previous button, but driven by nextButtonEnabled.
        binding.btnNext.also {
            it.isEnabled = viewModel.nextButtonEnabled.value ?: false
            it.translationY = if (it.isEnabled) 0f else buttonTranslationY
            viewModel.nextButtonEnabled.distinctUntilChanged().observe(
                viewLifecycleOwner,
                Observer { enabled ->
                    it.isEnabled = enabled
                    it.animate().translationY(if (enabled) 0f else buttonTranslationY)
                },
            )
        }

        // Set up blurred background with parent Fragment view
        (parentFragment?.view as? ViewGroup)?.also {
            // The blur starts disabled and without auto update. It is turned on only when a sheet
            // transition starts near the collapsed state.
            binding.backgroundDimBlur.setupWith(it)
                .setBlurAlgorithm(RenderScriptBlur(context))
                .setBlurRadius(8f)
                .setHasFixedTransformationMatrix(true)
                .setBlurAutoUpdate(false)
                .setBlurEnabled(false)
        }

        // Disable swipe on the view pager
        binding.viewPager.isUserInputEnabled = false

        // Reflect ViewModel bottom sheet state
        viewModel.bottomSheet.distinctUntilChanged().observe(
            viewLifecycleOwner,
            Observer { sheet ->
                if (sheet != null) {
                    // A new sheet instance that is not equal to the last one re-runs the full
                    // setup.
                    showBottomSheet(sheet)
                } else {
                    // A null sheet hides the sheet and stops its action handling.
                    hideBottomSheet()
                }
            },
        )

        // Forward touches on the touch region to the bottom sheet
        binding.bottomSheetTouchRegion.setOnTouchListener { _, event ->
            binding.bottomSheet.onTouchEvent(event)
        }

        // Update bottom sheet knob visibility
        binding.bottomSheetPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Switching bottom sheet pages re-evaluates the knob for the newly selected
                    // page.
                    updateKnobVisibility()
                }
            },
        )

        // Update bottom sheet expanded state
        binding.bottomSheet.setTransitionListener(
            object : TransitionAdapter() {
                // Set as the layout's main listener. The per-action BottomSheetHideListener
                // instances are added alongside it through addTransitionListener.
                override fun onTransitionCompleted(
                    motionLayout: MotionLayout,
                    currentId: Int,
                ) {
                    updateKnobVisibility()

                    // Any end state other than bottom_sheet_expanded, such as the collapsed start,
                    // counts as not expanded.
                    val expanded = currentId == R.id.bottom_sheet_expanded
                    binding.bottomSheetLowerMessage.isEnabled = expanded

                    // Animate the layout change
                    TransitionManager.beginDelayedTransition(binding.motionLayout, null)

                    // Changed after beginDelayedTransition so that layout changes bound to this
                    // variable are animated.
                    binding.bottomSheetExpanded = expanded

                    // Disable the expand transition unless expanded
                    if (!expanded) {
                        // After the sheet ends anywhere but expanded, the expand transition is
                        // switched off.
                        binding.bottomSheet.getTransition(R.id.transition_bottom_sheet_expand).isEnabled = false
                    }
                }

                override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {
                    // Enable the blur when the transition starts from the collapsed state
                    if (motionLayout.progress < 0.1) {
                        binding.backgroundDimBlur.setBlurEnabled(true)
                        binding.backgroundDimBlur.setBlurAutoUpdate(false)
                    }
                }
            },
        )

        // Update software keyboard accessory views
        viewModel.keyboardAccessoryViews.observe(
            viewLifecycleOwner,
            Observer { views ->
                binding.keyboardAccessoryViewContainer.removeAllViews()
                // A null list only empties the container.
                views?.forEach { binding.keyboardAccessoryViewContainer.addView(it) }
            },
        )

        // Hide/Show keyboard accessory
        keyboardListener = object : OnSoftKeyBoardStateChangeListener(requireActivity()) {
            override fun onClosed() {
                binding.keyboardAccessoryViewContainer.visibility = View.GONE
            }

            override fun onOpened() {
                binding.keyboardAccessoryViewContainer.visibility = View.VISIBLE
            }
        }.also {
            activity?.addSoftKeyboardStateChangeListener(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the binding makes the helper methods and later coroutine resumptions that read
        // it return early.
        binding = null
        // Unregisters the keyboard listener so the destroyed view's binding is no longer updated.
        keyboardListener?.also { activity?.removeSoftKeyboardStateChangeListener(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        /**
         * Preferred way to create the fragment, because it stores the appearance under the key
         * that the lazy appearance property reads.
         */
        fun newInstance(appearance: InputScreenAppearance) = Form2InputPagerFragment().apply {
            arguments = Bundle().apply {
                putParcelable("appearance", appearance)
            }
        }
    }
}
