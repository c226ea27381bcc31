package li.yapp.sdk.features.freelayout

/**
 * What the free layout refreshes from the saved favourites on each resume: its cells carry no
 * favourite mark in this program, so nothing is read.
 */
internal suspend fun YLBioViewModel.loadSavedFavorites() = Unit
