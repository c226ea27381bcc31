package li.yapp.sdk.features.valvilia.presentation.model

/** A page of the EC product list: its tiles, whether a next page exists and how to lay them out. */
data class YLValviLiaListData(
    val ylValviLiaCells: List<YLValviLiaCell>,
    val hasNext: Boolean,
    val viewType: String,
)
