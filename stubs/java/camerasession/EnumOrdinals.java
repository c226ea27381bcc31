// Stand-in for camerasession.EnumOrdinals: the shrunk ordinal of an int-coded enum constant (its
// constants are numbered from 1, the ordinal is one less).
package camerasession;

public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
