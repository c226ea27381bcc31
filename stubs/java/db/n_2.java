// Stand-in for the shrunk name db.n_2: a deserialization context (e its components) of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
package db;

public abstract class n_2 {
    public app.calravo.dispatch.g_2 e;
}
