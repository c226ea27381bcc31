// Stand-in for the shrunk name db.n_2: kotlin-reflect's deserialization context, e its components (the annotation
// loader's c: the annotations of an enum entry of a class container; k: the members of a deserialized function
// holder), as the kotlin-reflect kinds of the merged lambda groups ViewActionLambda (0-3) and app.delegate.SwitchLambda
// read it. Only kotlin-reflect would make these objects, and it makes its own lambdas, so no code here makes them.
package db;

public abstract class n_2 {
    public app.calravo.dispatch.g_2 e;
}
