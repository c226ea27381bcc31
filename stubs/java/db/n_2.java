// Stands in for the shrunk name db.n_2 as ViewActionLambda kind 0 reads it: kotlin-reflect's deserialization
// components, whose e is the annotation loader (c: the annotations of an enum entry of a class container).
// ViewActionLambda kinds 0-3 are kotlin-reflect's own lambdas that the shrinker merged into the app's group;
// only kotlin-reflect would make these objects, and the real kotlin-reflect makes its own lambdas, so no
// code here makes them: only the members those kinds call.
package db;

public class n_2 {
    public Loader e;

    public interface Loader {
        Object c(Object container, La.t_2 proto);
    }
}
