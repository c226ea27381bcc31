// Stand-in for m9.Intrinsics, a renamed copy of Kotlin's Intrinsics: hands on to it.
package m9;

public final class Intrinsics {
    private Intrinsics() {}

    public static void checkNotNullParameter(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
}
