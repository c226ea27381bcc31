// Stands in for the shrunk name u0.d_2: the receiver type of a library lambda merged into
// app.compose.ComposeLambda (kind 3), which only checks it. Only the library makes these.
package u0;

public abstract class d_2 {
}
