package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.features.valvilia.data.ValviLiaFreeWordSearchLocalDataSource
import vd.LoadSearchHistories

/**
 * The EC free-word search: the word typed ([searchText]) and the keywords searched before
 * ([allHistories], kept on the device through [repository]), narrowed to those holding the word
 * ([historiesLiveData]). A search of a word keeps it in the history and hands it on ([searched]).
 */
class YLValviLiaFreeWordSearchViewModel(
    application: Application,
    val repository: ValviLiaFreeWordSearchLocalDataSource,
) : AndroidViewModel(application) {

    /** Every keyword kept, the latest first. */
    val allHistories = ArrayList<String>()

    /** The keywords shown: those of [allHistories] that hold [searchText]. */
    val historiesLiveData = MutableLiveData<List<String>>()

    val historiesEmpty = MutableLiveData<Boolean>()

    val searchText = MutableLiveData<String>()

    /** The word searched; an empty word searches without one. */
    val searched = MutableLiveData<String>()

    fun loadHistories() {
        viewModelScope.launch { LoadSearchHistories(this@YLValviLiaFreeWordSearchViewModel) }
    }

    /** Shows the keywords kept that hold [text] (all of them for an empty text). */
    fun filterHistory(text: String) {
        historiesLiveData.value = allHistories.filter { it.contains(text, ignoreCase = true) }
    }

    /** Searches [word]: a word that is not blank is kept in the history first. */
    fun search(word: String) {
        val keyword = word.trim()
        viewModelScope.launch {
            if (keyword.isNotEmpty()) repository.saveKeyword(keyword)
            searched.value = keyword
        }
    }
}
