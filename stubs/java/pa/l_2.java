// Stand-in for the shrunk name pa.l_2: the built-in types of a module (j a built-in class by name, s a primitive type) of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
package pa;

import hb.E_2;

public abstract class l_2 {
    public abstract ClassRef j(String name);

    public abstract E_2 s(n_2 type);

    /** The check of a @NotNull result: a null one is an error. */
    public static void a(int index) {
        throw new IllegalStateException("@NotNull method must not return null (" + index + ")");
    }

    /** A built-in class: r its default type. */
    public abstract static class ClassRef {
        public abstract E_2 r();
    }
}
