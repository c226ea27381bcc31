/*
 * Renders a full-screen error message: a bold title, a smaller message and, when an action is
 * given, a button below them, all centred in a column over a 40% black scrim. ErrorScreen resolves
 * the title and message strings from the ErrorType's resource ids and hands them, with fixed
 * colours, to InnerErrorScreen, which lays them out. The ErrorActionType decides both what the
 * button does, through its onAction, and which word it shows.
 */
package li.yapp.sdk.core.presentation.view.composable

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ba.ExtraContent
import component.ErrorActionButton
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType

@Composable
internal fun ErrorScreen(
    modifier: Modifier,
    errorType: ErrorType,
    type: ErrorActionType?,
) {
    // The scrim background is added to the caller's modifier before InnerErrorScreen appends its
    // 40dp horizontal padding, so the scrim covers the whole modified area while the text is
    // inset.
    InnerErrorScreen(
        modifier = modifier.background(color = Color.Black.copy(alpha = 0.4f)),
        backgroundColor = Color.White,
        title = stringResource(errorType.titleResId),
        message = stringResource(errorType.messageResId),
        errorActionType = type,
    )
}

@Preview(showBackground = true)
@Composable
private fun PreviewErrorScreen() {
    // Reload with an empty lambda shows the button in the preview with no action behind it.
    ErrorScreen(
        modifier = Modifier.fillMaxSize(),
        errorType = ErrorType.NetworkError,
        type = ErrorActionType.Reload {},
    )
}

@SuppressLint("ModifierParameter")
@Composable
private fun InnerErrorScreen(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    title: String,
    message: String,
    errorActionType: ErrorActionType? = null,
    extra: ExtraContent? = null,
) {
    // The caller's modifier, sizing included, applies to the inner Column, not to this outer Box.
    Box {
        Column(
            modifier = modifier.padding(horizontal = 40.dp, vertical = 0.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Title and message are drawn in the colour passed as backgroundColor, white from
            // ErrorScreen, which keeps them readable on the dark scrim.
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = backgroundColor,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = message,
                modifier = Modifier.fillMaxWidth(),
                color = backgroundColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            // With a null action type, the 40dp gap and the button are both skipped, leaving only
            // the title and message.
            if (errorActionType != null) {
                Spacer(modifier = Modifier.height(40.dp))
                // The action's onAction becomes the button's callback whatever the subtype; only
                // Reload and BackToThePrevious put a label inside it.
                ErrorActionButton(
                    errorActionType.onAction,
                    null,
                ) {
                    // Reload and Back each put their word in the button.
                    if (errorActionType is ErrorActionType.Reload) {
                        Text(
                            text = stringResource(R.string.common_text_reload),
                            color = backgroundColor,
                        )
                    } else if (errorActionType is ErrorActionType.BackToThePrevious) {
                        // BackToThePrevious carries its own string resource id in text, while
                        // Reload uses the shared reload string.
                        Text(
                            text = stringResource(errorActionType.text),
                            color = backgroundColor,
                        )
                    }
                }
            }
        }
    }
}
