package li.yapp.sdk.features.atom.presentation.entity.block

import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Button
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

/**
 * A title with a button beside it. The block itself and the button each have an action.
 */
data class TitleButtonBlockViewBlueprint(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val maxWidth: Dp,
    val text: Text,
    val button: Button,
    val title: String,
    val buttonTitle: String,
    val imageUri: Uri,
    val action: Action,
    val eventAnalytics: EventAnalytics,
    val buttonAction: Action,
    val buttonEventAnalytics: EventAnalytics,
) : BlockViewBlueprint
