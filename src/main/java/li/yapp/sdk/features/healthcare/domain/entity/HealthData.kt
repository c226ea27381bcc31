/*
 * Gson model of the health tab layout. Every property has a default, so Kotlin provides a
 * no-argument constructor and a key missing from the JSON keeps its default. The incentive, along
 * with its button and link, defaults to null. @Keep stops shrinking from removing the classes, and
 * SerializedName maps the snake_case keys.
 */
package li.yapp.sdk.features.healthcare.domain.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Layout of the health tab as the server sends it: the step target, an optional incentive
 * (reward) block and the colours of the screen.
 */
@Keep
data class HealthData(
    @SerializedName("id") val id: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("target") val target: Target = Target(),
    @SerializedName("incentive") val incentive: Incentive? = null,
    @SerializedName("appearance") val appearance: Appearance = Appearance(),
) {
    /**
     * step_count stays 0 when the server leaves it out.
     */
    @Keep
    data class Target(
        @SerializedName("step_count") val stepCount: Int = 0,
    )

    /**
     * Optional block that is null when the server omits it. The screen passes its link and label
     * to incentiveAction.
     */
    @Keep
    data class Incentive(
        @SerializedName("title") val title: String = "",
        @SerializedName("body") val body: String = "",
        @SerializedName("button") val button: Button? = null,
        @SerializedName("link") val link: Link? = null,
    ) {
        /**
         * Colours are kept as the strings the server sends. The defaults apply only when a key is
         * missing.
         */
        @Keep
        data class Button(
            @SerializedName("label") val label: String = "",
            @SerializedName("color") val color: String = "#FFFFFF",
            @SerializedName("label_color") val labelColor: String = "#000000",
        )

        @Keep
        data class Link(
            @SerializedName("href") val href: String = "",
            @SerializedName("type") val type: String = "",
        )
    }

    /**
     * A missing appearance, background or graph falls back to the default colours below.
     */
    @Keep
    data class Appearance(
        @SerializedName("background") val background: Background = Background(),
        @SerializedName("graph") val graph: Graph = Graph(),
    ) {
        @Keep
        data class Background(
            @SerializedName("color") val color: String = "#FFFFFF",
            @SerializedName("font_color") val fontColor: String = "#333333",
        )

        @Keep
        data class Graph(
            @SerializedName("reaching_color") val reachingColor: String = "#4CAF50",
            @SerializedName("achievement_color") val achievementColor: String = "#FF9800",
            @SerializedName("background_color") val backgroundColor: String = "#EEEEEE",
        )
    }

    /**
     * Preview data with an 8000-step target and a full incentive block; the appearance keeps its
     * defaults.
     */
    companion object {
        /** Sample layout for previews. */
        fun mock(): HealthData = HealthData(
            id = "preview",
            title = "Steps",
            target = Target(stepCount = 8000),
            incentive = Incentive(
                title = "Reward",
                body = "Reach your goal",
                button = Incentive.Button(label = "Open"),
                link = Incentive.Link(href = "https://example.com", type = "text/html"),
            ),
        )
    }
}
