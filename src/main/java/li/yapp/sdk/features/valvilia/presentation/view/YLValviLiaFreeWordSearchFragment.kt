/*
 * Connects the free-word search screen, inflated from its layout resource, to its view model. On
 * the first view creation it fills the word field from the info object, stores that text as the
 * search text and loads past keywords. After that, every edit updates the search text and narrows
 * the history. The search key, the search button and history rows all call search. The view
 * model's searched event turns the keyword into the result bundle that the product list reads,
 * then pops this screen.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.net.Uri
import app.calravo.dispatch.DispatchingFunction1
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.delegate.SwitchLambda
import dagger.hilt.android.AndroidEntryPoint
import history.HistoryAdapter
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentValviLiaFreeWordSearchBinding
import li.yapp.sdk.features.valvilia.domain.entity.components.FreeWordSearchInfo
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel

/**
 * The EC free-word search, opened from the product list: a word field over the keywords searched
 * before (narrowed as the word is typed). Searching a word, or tapping a kept keyword, hands the list
 * its search condition ([YLValviLiaCategoryFragment.RESULT_KEY]): `q=<word>`, or none for an empty word.
 */
@AndroidEntryPoint
class YLValviLiaFreeWordSearchFragment : Hilt_YLValviLiaFreeWordSearchFragment(R.layout.fragment_ec_connect_free_word_search) {

    val viewModel: YLValviLiaFreeWordSearchViewModel by viewModels()

    var binding: FragmentValviLiaFreeWordSearchBinding? = null
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentValviLiaFreeWordSearchBinding.bind(view)
        this.binding = binding
        binding.historyList.layoutManager = LinearLayoutManager(view.context)
        binding.historyList.adapter = HistoryAdapter { viewModel.search(it) }
        val word = view.findViewById<EditText>(R.id.valvilia_free_word)!!
        // searchText is null only before the first setup, so a recreated view keeps what was typed
        // instead of going back to the initial keyword.
        if (viewModel.searchText.value == null) {
            // The value from SwitchLambda is cast to FreeWordSearchInfo, and its keyword fills the
            // field; any other type throws ClassCastException here.
            word.setText((SwitchLambda(27, this).invoke() as FreeWordSearchInfo).keyword)
            viewModel.searchText.value = word.text.toString()
            viewModel.loadHistories()
        }
        // Added after the prefill, so setting the initial text does not run a filter.
        word.doAfterTextChanged {
            viewModel.searchText.value = it.toString()
            viewModel.filterHistory(it.toString())
        }
        word.setOnEditorActionListener { v, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) viewModel.search(v.text.toString()) }
        }
        view.findViewById<Button>(R.id.valvilia_free_word_search)!!.setOnClickListener { viewModel.search(word.text.toString()) }
        val showHistories = DispatchingFunction1(17, this)
        viewModel.historiesLiveData.observe(viewLifecycleOwner) { histories -> showHistories.invoke(histories) }
        viewModel.searched.observe(viewLifecycleOwner) { keyword ->
            val params = if (keyword.isEmpty()) arrayListOf() else arrayListOf("q=" + Uri.encode(keyword))
            // Uses the category picker's key, so the list's single result listener handles both
            // screens.
            parentFragmentManager.setFragmentResult(YLValviLiaCategoryFragment.RESULT_KEY, bundleOf(YLValviLiaCategoryFragment.RESULT_PARAMS to params))
            parentFragmentManager.popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val BUNDLE_KEY_INFO = "BUNDLE_KEY_INFO"

        fun newInstance(info: FreeWordSearchInfo) = YLValviLiaFreeWordSearchFragment().apply {
            // The info object goes into the bundle under BUNDLE_KEY_INFO, so it must be a type a
            // Bundle can hold.
            arguments = bundleOf(BUNDLE_KEY_INFO to info)
        }
    }
}
