package li.yapp.sdk.features.ebook.presentation.view

import android.view.LayoutInflater
import android.view.ViewGroup
import li.yapp.sdk.R
import li.yapp.sdk.databinding.CellBookBinding
import li.yapp.sdk.databinding.CellBookBindingImpl

/**
 * Inflates the book shelf's cell binding. DataBindingUtil finds a binding through the module's
 * binder mapper (li.yapp.sdk.DataBinderMapperImpl); while that mapper is not part of the program it
 * finds none, and the generated binding is then made on the inflated layout directly.
 */
internal object EbookBindings {
    fun cell(inflater: LayoutInflater, parent: ViewGroup?): CellBookBinding =
        CellBookBinding.inflate(inflater, parent, false)
            ?: CellBookBindingImpl(null, inflater.inflate(R.layout.cell_book, parent, false))
}
