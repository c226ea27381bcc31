/*
 * Shared H7.d_2 singleton. At class load its static block chains two steps with X set to 1 and 2,
 * taking the second z.l0_2 from jd.a_2.w, then hands the result to jd.a_2.C.
 */
package app.parcel2;

public final class TwoFieldEncoderD implements H7.d_2 {

    public static final TwoFieldEncoderD INSTANCE = new TwoFieldEncoderD();

    static {
        z.l0_2 x = new z.l0_2(9);
        x.X = 1;
        var a = jd.a_2.t(EncoderAnnotation.class, x.n());
        z.l0_2 y = jd.a_2.w(a, 9);
        y.X = 2;
        var b = jd.a_2.t(EncoderAnnotation.class, y.n());
        jd.a_2.C(b);
    }

    @Override
    public void a(Object obj, Object o) {
        c.b_2.y(obj);
        final H7.e_2 encoderContext = (H7.e_2) o;
        throw null;
    }
}
