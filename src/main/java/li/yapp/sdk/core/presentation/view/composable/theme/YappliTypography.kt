/*
 * Builds the list-cell title style from a base text style, changing only its color, which comes
 * from the settings' title color, and its size, which is set to 18 sp.
 */
package li.yapp.sdk.core.presentation.view.composable.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

class YappliTypography(
    applicationDesignSettings: ApplicationDesignSettings,
    defaultTextStyle: TextStyle
) {
    val listCellTitle: TextStyle = defaultTextStyle.copy(
        color = Color(applicationDesignSettings.list.titleColor),
        fontSize = 18.sp
    )
}
