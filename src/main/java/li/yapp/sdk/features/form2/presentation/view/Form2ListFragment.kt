package li.yapp.sdk.features.form2.presentation.view

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentForm2ListBinding
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * The form's list screen: every component of the form in one list, either to pick one to enter
 * ([Mode.LIST]) or to check the entered values before sending ([Mode.CONFIRM]). It owns the
 * [Form2ViewModel] that its child input pager shares.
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

    /** The form's view model, shared with the child fragments. */
    val viewModel: Form2ViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's back button calls the view model (null while the module's binder mapper is
        // not in the program).
        FragmentForm2ListBinding.bind(view)?.also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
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
