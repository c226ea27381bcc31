// Stands in for the shrunk name app.parcel2.G4_2: Compose material's TextButton, called statically
// with an explicit composer (k); hands on to the real one.
@file:Suppress("ClassName", "UNCHECKED_CAST")

package app.parcel2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object G4_2 {
    /** TextButton(onClick, modifier, content), modifier left at its default when null. */
    @JvmStatic
    fun k(onClick: () -> Unit, modifier: Modifier?, content: @Composable RowScope.() -> Unit, composer: Composer, changed: Int) =
        ((@Composable { TextButton(onClick, modifier ?: Modifier, content = content) }) as (Composer, Int) -> Unit)(composer, changed)
}
