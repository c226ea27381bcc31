package li.yapp.sdk.features.introduction.presentation.model

import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate
import java.time.format.DateTimeFormatter

/**
 * One bar of the step graph: the value, its axis label and its date text.
 */
data class GraphData(
    val value: Int,
    val label: String,
    val date: String,
) {
    companion object {
        private val labelFormatter = DateTimeFormatter.ofPattern("d")
        private val dateFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")

        /**
         * One entry per day in the given order; each value is capped at max.
         */
        fun getList(list: List<StepsPerDate>, max: Int = Int.MAX_VALUE): List<GraphData> =
            list.map {
                GraphData(
                    value = minOf(it.steps, max),
                    label = labelFormatter.format(it.localDate),
                    date = dateFormatter.format(it.localDate),
                )
            }
    }
}
