// Stand-in for the shrunk name La.G_2: a serialized property (k0 its name index) of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
package La;

public abstract class G_2 {
    public int k0;
}
