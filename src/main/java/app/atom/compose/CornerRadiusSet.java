/*
 * Immutable value holding four corner radii, each stored as a long. Equality, hashing and the text
 * form all cover the four corners.
 */
package app.atom.compose;

import S.N_2;

public final class CornerRadiusSet {
    public final long bottomLeft;
    public final long bottomRight;
    public final long topLeft;
    public final long topRight;

    /**
     * Arguments arrive as topLeft, topRight, bottomLeft, bottomRight, which differs from the field
     * declaration order; callers must follow this parameter order.
     */
    public CornerRadiusSet(long topLeft, long topRight, long bottomLeft, long bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof CornerRadiusSet)) {
            return false;
        }
        CornerRadiusSet cornerRadiusSet = (CornerRadiusSet) other;
        // Each corner pair goes through the same comparison helper. A mismatch in any one pair
        // makes the sets unequal.
        if (!C0.a_2.a(this.topLeft, cornerRadiusSet.topLeft) || !C0.a_2.a(this.topRight, cornerRadiusSet.topRight) || !C0.a_2.a(this.bottomLeft, cornerRadiusSet.bottomLeft) || !C0.a_2.a(this.bottomRight, cornerRadiusSet.bottomRight)) {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Chains the corners in the order topLeft, topRight, bottomLeft, bottomRight, passing 31
        // as the factor at each step. Swapping two corner values therefore feeds the hash in a
        // different order.
        return Long.hashCode(this.bottomRight) + c.b_2.k(this.bottomLeft, c.b_2.k(this.topRight, Long.hashCode(this.topLeft) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return c.b_2.p(N_2.m("CornerRadiusSet(topLeft=", C0.a_2.d(this.topLeft), ", topRight=", C0.a_2.d(this.topRight), ", bottomLeft="), C0.a_2.d(this.bottomLeft), ", bottomRight=", C0.a_2.d(this.bottomRight), ")");
    }
}
