// Stand-in for the shrunk name O9.l_2: kotlin.Result as the decompiled frames box it. Only the
// project's frames make it (new l_2(value)) and read the companion (l_2.Y); it holds the value.
package O9;

public final class l_2<T> {
    /** Result.Companion. */
    public static final a_2 Y = new a_2();

    public final Object value;

    public l_2(Object value) {
        this.value = value;
    }

    /** Result.Companion: the decompiled code only reads it. */
    public static final class a_2 {
        a_2() {
        }
    }
}
