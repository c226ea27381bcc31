package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText

/**
 * The title string of a title block, drawn with the block's text appearance.
 */
@Composable
internal fun TitleContent(blueprint: TitleBlockViewBlueprint) {
    AtomText(
        modifier = Modifier.fillMaxWidth(),
        appearance = blueprint.text,
        text = blueprint.name,
    )
}
