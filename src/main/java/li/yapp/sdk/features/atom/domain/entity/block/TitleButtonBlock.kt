package li.yapp.sdk.features.atom.domain.entity.block

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.BlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Button

/** A title with an image and a button beside it; the block and the button each open a link. */
data class TitleButtonBlock(
    val id: String,
    val title: String,
    val buttonTitle: String,
    val imageUri: Uri,
    val action: Action,
    val eventAnalytics: EventAnalytics,
    val buttonAction: Action,
    val buttonEventAnalytics: EventAnalytics,
    val button: Button,
    val appearance: BlockAppearance,
) : Block
