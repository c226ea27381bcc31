// Stands in for the shrunk name T0.a_2: a composable content with no parameters of its own, called
// with an explicit composer (app.compose.ComposeLambda kind 9). Nothing here makes one.
package T0;

import androidx.compose.runtime.Composer;

public interface a_2 {
    void a(Composer composer, int changed);
}
