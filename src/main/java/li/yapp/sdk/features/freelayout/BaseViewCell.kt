package li.yapp.sdk.features.freelayout

/**
 * A cell of the free layout's list: [itemViewType] is the layout that shows it, which the adapter
 * also takes as the cell's view type.
 */
interface BaseViewCell<T> {
    val itemViewType: Int
}
