/*
 * Shows a basic page by passing its single main space and the caller's modifier to the supplied
 * space composable; other page shapes render nothing.
 */
@file:JvmName("BasicPageKt")

package li.yapp.sdk.features.atom.presentation.view.composable.page

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.page.BasicPageViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint

@Composable
fun BasicPage(
    modifier: Modifier,
    blueprint: BasicPageViewBlueprint,
    spaceFactory: @Composable (ViewBlueprint, Modifier) -> Unit
) {
    // Only a page made of a single main space is rendered.
    if (blueprint.spaces.size != 1 || blueprint.spaces[0] !is MainSpaceViewBlueprint) return
    // How the space is drawn is left entirely to the factory.
    spaceFactory(blueprint.spaces[0], modifier)
}
