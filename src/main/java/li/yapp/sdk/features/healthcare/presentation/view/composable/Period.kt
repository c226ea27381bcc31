package li.yapp.sdk.features.healthcare.presentation.view.composable

/**
 * Range of the step history; [value] is the number of days shown.
 */
enum class Period(val value: Int) {
    WEEK(7),
    MONTH(30),
}
