package li.yapp.sdk.features.freelayout.data

/**
 * A divided cell of the free layout (cell_bio_divided), which the cell's data binding holds as its
 * `cell` variable.
 */
class YLBioDividedCell
