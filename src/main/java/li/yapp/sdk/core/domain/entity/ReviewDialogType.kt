package li.yapp.sdk.core.domain.entity

/** Which review dialog the backend sets: none known, or the app's own rating dialog. */
enum class ReviewDialogType {
    Unknown,
    YappliDataHub,
}
