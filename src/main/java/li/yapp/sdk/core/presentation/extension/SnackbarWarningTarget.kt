package li.yapp.sdk.core.presentation.extension

/** Where a network warning snackbar is shown: nowhere, the fragment itself or its parent. */
enum class SnackbarWarningTarget {
    NONE,
    FRAGMENT,
    PARENT_FRAGMENT,
}
