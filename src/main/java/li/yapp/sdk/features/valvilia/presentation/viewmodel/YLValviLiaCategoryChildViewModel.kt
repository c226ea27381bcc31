package li.yapp.sdk.features.valvilia.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance

/**
 * The view model of the EC category child screen (fragment_ec_connect_category_child): the
 * category's title and the screen's [appearance], as its data binding reads them. A tap on the
 * back button is passed on in [backClick] for the screen to act on.
 */
class YLValviLiaCategoryChildViewModel(
    val appearance: SearchSelectionAppearance,
) : ViewModel() {
    val categoryTitle = MutableLiveData<String>()

    private val _backClick = MutableLiveData<Unit>()
    val backClick: LiveData<Unit> = _backClick

    fun onBackClick() {
        _backClick.value = Unit
    }
}
