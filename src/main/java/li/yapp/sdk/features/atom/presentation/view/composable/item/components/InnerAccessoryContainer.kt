package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory

/**
 * Content (an image) with accessories inside it (inner positions).
 */
@Composable
fun InnerAccessoryContainer(
    modifier: Modifier,
    accessories: List<Accessory<AccessoryAppearance.Position.Inner>>,
    content: @Composable () -> Unit,
) = AccessoryContainer(modifier, accessories) { content() }

/**
 * The same container without a modifier of its own, for content drawn in the container's scope,
 * as the compiled accessory lambdas hand it over.
 */
@Composable
fun InnerAccessoryContainer(
    accessories: List<Accessory<AccessoryAppearance.Position.Inner>>,
    content: @Composable BoxScope.() -> Unit,
) = AccessoryContainer(Modifier, accessories, content)
