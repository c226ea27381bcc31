// Stand-in for the shrunk name hb.q0_2: the variance of a type projection of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
package hb;

public enum q0_2 {
    IN_VARIANCE
}
