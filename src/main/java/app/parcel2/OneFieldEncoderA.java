/*
 * Shared H7.d_2 singleton whose static block runs once at class load: it sets X to 1 on a z.l0_2
 * built with 9 and passes the jd.a_2.t result to jd.a_2.C.
 */
package app.parcel2;

public final class OneFieldEncoderA implements H7.d_2 {

    public static final OneFieldEncoderA INSTANCE = new OneFieldEncoderA();

    static {
        z.l0_2 x = new z.l0_2(9);
        x.X = 1;
        var a = jd.a_2.t(EncoderAnnotation.class, x.n());
        jd.a_2.C(a);
    }

    @Override
    public void a(Object obj, Object o) {
        c.b_2.y(obj);
        final H7.e_2 encoderContext = (H7.e_2) o;
        throw null;
    }
}
