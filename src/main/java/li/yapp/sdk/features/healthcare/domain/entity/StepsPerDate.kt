package li.yapp.sdk.features.healthcare.domain.entity

import java.time.LocalDate

/**
 * Step count of one day.
 */
data class StepsPerDate(
    val localDate: LocalDate,
    val steps: Int,
) {
    /** Same as [localDate]. */
    val date: LocalDate get() = localDate

    companion object {
        /**
         * Thirty days up to today for previews; the steps climb from min to max.
         */
        fun getInstancesForPreview(min: Int, max: Int): List<StepsPerDate> {
            val today = LocalDate.now()
            val days = 30
            return (0 until days).map { i ->
                StepsPerDate(
                    localDate = today.minusDays((days - 1 - i).toLong()),
                    steps = min + (max - min) * i / (days - 1),
                )
            }
        }
    }
}
