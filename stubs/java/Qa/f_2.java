// Stand-in for the shrunk name Qa.f_2: a name of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
package Qa;

public abstract class f_2 {
}
