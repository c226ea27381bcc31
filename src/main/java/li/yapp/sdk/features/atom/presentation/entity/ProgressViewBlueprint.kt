package li.yapp.sdk.features.atom.presentation.entity

/** The page is loading: the loading screen in place of the page. */
object ProgressViewBlueprint : ViewBlueprint
