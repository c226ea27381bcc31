package li.yapp.sdk.features.shop.domain.entity

import androidx.lifecycle.MutableLiveData

/** A section header of the shop search list, with the section's title. */
class YLShopSectionCell(
    val section: String,
    sectionType: SectionType,
    override val designConfig: DesignConfig,
) : YLShopListCell(sectionType = sectionType) {
    /** The header colours; the screen sets them from the shop design settings. */
    class DesignConfig : YLShopListCell.DesignConfig() {
        val sectionBackgroundColor = MutableLiveData<Int>()
        val sectionTextColor = MutableLiveData<Int>()
    }
}
