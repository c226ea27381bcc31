package app.delegate;

import hb.A_2;
import hb.e0_2;
import hb.i0_2;
import hb.q0_2;

import app.parcel2.z4_2;

import sa.b0_2;

import ta.i_2;

/**
 * Forwards every call to the delegate except b(), which reports the markedNullable flag fixed at
 * construction.
 */
public final class DelegatingTypeContext extends i0_2 {
    public final i0_2 delegate;
    public final boolean markedNullable;

    public DelegatingTypeContext(i0_2 delegate, boolean markedNullable) {
        this.markedNullable = markedNullable;
        this.delegate = delegate;
    }

    @Override
    public final boolean a() {
        return this.delegate.a();
    }

    @Override
    public final boolean b() {
        return this.markedNullable;
    }

    @Override
    public final i_2 c(i_2 annotations) {
        m9.a_2.i(annotations, "annotations");
        return this.delegate.c(annotations);
    }

    // Wraps the delegate's projection, passing the key's descriptor when it is a b0_2.
    @Override
    public final e0_2 d(A_2 type) {
        e0_2 projection = this.delegate.d(type);
        // A null projection from the delegate is passed through unchanged and is not wrapped.
        if (projection == null) {
            return null;
        }
        sa.i_2 descriptor = type.I0().p();
        return z4_2.b(projection, descriptor instanceof b0_2 ? (b0_2) descriptor : null);
    }

    @Override
    public final boolean e() {
        return this.delegate.e();
    }

    @Override
    public final A_2 f(A_2 topLevelType, q0_2 position) {
        m9.a_2.i(topLevelType, "topLevelType");
        m9.a_2.i(position, "position");
        return this.delegate.f(topLevelType, position);
    }
}
