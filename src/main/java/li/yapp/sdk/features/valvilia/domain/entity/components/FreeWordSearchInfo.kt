package li.yapp.sdk.features.valvilia.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the free-word search screen opens with: the word the product list is searched by now. */
@Parcelize
data class FreeWordSearchInfo(
    val keyword: String,
) : Parcelable
