// Stands in for the shrunk name n0.d_2: Compose runtime's identity array set as an apply observer
// (app.compose.ComposeLambda kind 4) reads it: its backing array (Y) up to its size (X). Only the
// Compose runtime makes these sets, so no code here makes one.
package n0;

import java.util.AbstractSet;

public abstract class d_2<T> extends AbstractSet<T> {
    public Object[] Y;
    public int X;
}
