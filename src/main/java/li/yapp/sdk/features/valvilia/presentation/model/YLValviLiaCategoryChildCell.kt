package li.yapp.sdk.features.valvilia.presentation.model

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo

/**
 * A row of the EC category picker: a category, and how the row looks while it is or is not the
 * selected one ([isSelected]). A category with sub-categories shows an arrow, a selected leaf a
 * check mark.
 */
class YLValviLiaCategoryChildCell(
    val applicationContext: Context,
    val appearance: SearchSelectionAppearance,
    val category: QueryParamInfo.Category,
    val isSelected: LiveData<Boolean>,
) {
    val titleColor: LiveData<Int> = TitleColorMapper(this).let { mapper -> isSelected.map { mapper.invoke(it) as Int } }
    val titleSize: LiveData<Float> = TitleSizeMapper(this).let { mapper -> isSelected.map { mapper.invoke(it) as Float } }
    val titleStyle: LiveData<Int> = TitleStyleMapper(this).let { mapper -> isSelected.map { mapper.invoke(it) as Int } }
    val background: LiveData<Drawable> = BackgroundColorMapper(this).let { mapper -> isSelected.map { mapper.invoke(it) as Drawable } }
    val icon: LiveData<Int> = CheckIconMapper(this).let { mapper -> isSelected.map { mapper.invoke(it) as Int } }
    val arrowVisibility: LiveData<Int> = ArrowVisibilityMapper(this).let { mapper -> isSelected.map { mapper.invoke(it) as Int } }
}
