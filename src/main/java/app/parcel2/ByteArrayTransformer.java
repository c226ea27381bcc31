package app.parcel2;

// Hands the payload on unchanged as a byte array.
public final class ByteArrayTransformer implements r5.e_2 {

    public static final ByteArrayTransformer INSTANCE = new ByteArrayTransformer();

    @Override
    public final Object apply(Object o) {
        // Any input that is not a byte array throws ClassCastException; null passes through the
        // cast.
        return (byte[]) o;
    }
}
