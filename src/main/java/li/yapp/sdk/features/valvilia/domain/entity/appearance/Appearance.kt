package li.yapp.sdk.features.valvilia.domain.entity.appearance

/** How the EC catalogue of a tab looks; a part the backend leaves out is null. */
data class Appearance(
    val detailView: DetailViewAppearance?,
    val searchView: SearchViewAppearance?,
    val searchSelection: SearchSelectionAppearance?,
)
