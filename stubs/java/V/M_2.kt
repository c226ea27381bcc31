// Stands in for the shrunk name V.M_2, a merged group of the app's composable lambdas not in the
// first commit: kind 11 is an atom page's content (app.compose.ComposeLambda kind 14), the view
// hierarchy drawn by the builder registered for its class.
@file:Suppress("ClassName", "UNCHECKED_CAST")

package V

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.AtomFragment

class M_2(private val kind: Int, private val viewHierarchy: State<*>, private val fragment: AtomFragment) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val blueprint = viewHierarchy.value as ViewBlueprint
        ((@Composable {
            fragment.builders[blueprint::class.java]?.get()?.Content(
                blueprint = blueprint,
                modifier = Modifier.fillMaxSize(),
                atomInterface = fragment.viewModel,
            )
        }) as (Composer, Int) -> Unit)(composer, changed)
    }
}
