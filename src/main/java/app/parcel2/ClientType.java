/*
 * Four client kinds, each tied to a fixed int from 0 to 3 that getValue returns.
 */
package app.parcel2;

public enum ClientType implements IntValued {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);

    public final int value;

    ClientType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
