// Stand-in for the shrunk name app.parcel2.Y4_2: the name resolver helpers (e the name at an index) of kotlin-reflect's internals, as the kotlin-reflect kinds of the merged lambda group app.delegate.SwitchLambda use it (no code of the app makes those kinds; kotlin-reflect runs on its own classes).
package app.parcel2;

public final class Y4_2 {
    private Y4_2() {}

    /** getName(index) */
    public static Qa.f_2 e(Na.f_2 nameResolver, int index) {
        return ((Resolver) nameResolver).getName(index);
    }

    /** A resolver of names by index. */
    public interface Resolver {
        Qa.f_2 getName(int index);
    }
}
