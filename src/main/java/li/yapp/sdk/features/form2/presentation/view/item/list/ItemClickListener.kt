package li.yapp.sdk.features.form2.presentation.view.item.list

import android.view.View
import li.yapp.sdk.databinding.ItemForm2ListBinding

/** Told when a row of the form's list is tapped: the row's view and its binding (the section). */
fun interface ItemClickListener {
    fun onClick(view: View, section: ItemForm2ListBinding)
}
