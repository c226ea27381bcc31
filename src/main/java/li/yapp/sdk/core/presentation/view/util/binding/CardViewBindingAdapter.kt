package li.yapp.sdk.core.presentation.view.util.binding

import androidx.cardview.widget.CardView

/** Binding adapter: the corner radius as a percentage of the card's shorter side. */
fun setCardCornerRadiusPercent(view: CardView, percent: Float) {
    view.post {
        view.radius = minOf(view.width, view.height) * percent / 100f
    }
}

/** Binding adapter: the card elevation in dp. */
fun setCardElevationDp(view: CardView, elevationDp: Float) {
    view.cardElevation = elevationDp * view.resources.displayMetrics.density
}
