package li.yapp.sdk.features.form2.presentation.view

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentForm2ListBinding
import li.yapp.sdk.features.form2.presentation.view.item.list.ListFooterItem
import li.yapp.sdk.features.form2.presentation.view.item.list.ListHeaderItem
import li.yapp.sdk.features.form2.presentation.view.item.list.ListItem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * The form's list screen: every component of the form in one list, either to pick one to enter
 * ([Mode.LIST]) or to check the entered values before sending ([Mode.CONFIRM]). It shares the
 * [Form2ViewModel] of its host, [Form2Fragment], with the input pager.
 */
@AndroidEntryPoint
class Form2ListFragment : Hilt_Form2ListFragment(R.layout.fragment_form2_list) {

    /** What the list is shown for. */
    enum class Mode : Parcelable {
        LIST,
        CONFIRM;

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Mode> = object : Parcelable.Creator<Mode> {
                override fun createFromParcel(parcel: Parcel): Mode = valueOf(parcel.readString()!!)

                override fun newArray(size: Int): Array<Mode?> = arrayOfNulls(size)
            }
        }
    }

    /** The [Mode] from the arguments; reading it without one throws. */
    @Suppress("UNCHECKED_CAST")
    val mode: Mode by lazy(ModeArgumentReader(this) as () -> Mode)

    /** The form's view model, the host's. */
    val viewModel: Form2ViewModel by lazy {
        ViewModelProvider(requireParentFragment())[Form2ViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's back button calls the view model (null while the module's binder mapper is
        // not in the program).
        val appearance = viewModel.data.value?.listAppearance ?: return
        FragmentForm2ListBinding.bind(view)?.also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
            it.appearance = appearance
            it.recyclerView.layoutManager = LinearLayoutManager(view.context)
            it.recyclerView.adapter = GroupAdapter<GroupieViewHolder>().apply {
                add(ListHeaderItem(viewModel, appearance))
                addAll(viewModel.allComponents().map { info -> ListItem(info, viewModel, appearance, viewLifecycleOwner) })
                add(ListFooterItem(viewLifecycleOwner, viewModel, appearance))
            }
        }
    }

    companion object {
        /** The key must match the one [ModeArgumentReader] reads. */
        fun newInstance(mode: Mode) = Form2ListFragment().apply {
            arguments = Bundle().apply {
                putParcelable("mode", mode)
            }
        }
    }
}
