/*
 * Shared H7.d_2 singleton. Its static block runs once at class load and chains eight steps,
 * setting X to 1 through 8 on a z.l0_2 built with 9 and passing its n() result with
 * EncoderAnnotation.class to jd.a_2.t.
 */
package app.parcel2;

public final class EightFieldEncoder implements H7.d_2 {

    public static final EightFieldEncoder INSTANCE = new EightFieldEncoder();

    static {
        z.l0_2 x = new z.l0_2(9);
        x.X = 1;
        var a = jd.a_2.t(EncoderAnnotation.class, x.n());
        // From here on, each z.l0_2 comes from jd.a_2.w applied to the previous t result, so the
        // steps depend on this order, and only the X = 8 result reaches jd.a_2.C.
        z.l0_2 y = jd.a_2.w(a, 9);
        y.X = 2;
        var b = jd.a_2.t(EncoderAnnotation.class, y.n());
        z.l0_2 z = jd.a_2.w(b, 9);
        z.X = 3;
        var d = jd.a_2.t(EncoderAnnotation.class, z.n());
        z.l0_2 e = jd.a_2.w(d, 9);
        e.X = 4;
        var f = jd.a_2.t(EncoderAnnotation.class, e.n());
        z.l0_2 g = jd.a_2.w(f, 9);
        g.X = 5;
        var h = jd.a_2.t(EncoderAnnotation.class, g.n());
        z.l0_2 i = jd.a_2.w(h, 9);
        i.X = 6;
        var j = jd.a_2.t(EncoderAnnotation.class, i.n());
        z.l0_2 k = jd.a_2.w(j, 9);
        k.X = 7;
        var l = jd.a_2.t(EncoderAnnotation.class, k.n());
        z.l0_2 m = jd.a_2.w(l, 9);
        m.X = 8;
        var n = jd.a_2.t(EncoderAnnotation.class, m.n());
        jd.a_2.C(n);
    }

    @Override
    public void a(Object obj, Object o) {
        c.b_2.y(obj);
        final H7.e_2 encoderContext = (H7.e_2) o;
        throw null;
    }
}
