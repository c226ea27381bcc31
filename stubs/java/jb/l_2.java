// Stand-in for the shrunk name jb.l_2: the kinds of error types of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
package jb;

public enum l_2 {
    CANNOT_COMPUTE_ERASED_BOUND
}
