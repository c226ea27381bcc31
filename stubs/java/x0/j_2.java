// Stands in for the shrunk name x0.j_2: Compose ui's composed modifier element (private to Compose
// ui) as the compiled body of materialize (app.compose.ComposeLambda kind 8) reads it: its factory
// (Y). Only Compose ui makes these elements, so no code here makes one.
package x0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public abstract class j_2 implements Modifier.Element {
    public Function3<Modifier, Composer, Integer, Modifier> Y;
}
