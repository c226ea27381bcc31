package li.yapp.sdk.features.ebook.presentation.model

/**
 * The reader's page: the current page, the first and last pages in view and who changed it last.
 * selectedPosition and lastCaller read the current page and the caller under the names the
 * thumbnail and slider code use.
 */
class BookReaderPageState(
    val currentPage: Int,
    val visibleStartPage: Int,
    val visibleEndPage: Int,
    val caller: BookReaderCaller,
) {
    val selectedPosition: Int get() = currentPage

    val lastCaller: BookReaderCaller get() = caller

    /** The first and last pages in view, under the names the page counter uses. */
    val firstPage: Int get() = visibleStartPage

    val lastPage: Int get() = visibleEndPage

    /** A state selecting one page, from the given caller (named caller or lastCaller). */
    fun copy(
        selectedPosition: Int = this.currentPage,
        caller: BookReaderCaller = this.caller,
        lastCaller: BookReaderCaller = caller,
    ): BookReaderPageState = BookReaderPageState(selectedPosition, selectedPosition, selectedPosition, lastCaller)

    override fun equals(other: Any?): Boolean =
        other is BookReaderPageState && currentPage == other.currentPage &&
            visibleStartPage == other.visibleStartPage && visibleEndPage == other.visibleEndPage &&
            caller == other.caller

    override fun hashCode(): Int =
        ((currentPage * 31 + visibleStartPage) * 31 + visibleEndPage) * 31 + caller.hashCode()

    override fun toString(): String =
        "BookReaderPageState(currentPage=$currentPage, visibleStartPage=$visibleStartPage, " +
            "visibleEndPage=$visibleEndPage, caller=$caller)"
}
