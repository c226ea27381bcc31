// Stand-in for the shrunk name jd.a_2: the field-descriptor steps of firebase-encoders' generated
// encoders. t builds a FieldDescriptor carrying the property, w starts the next property builder,
// C ends the chain. Each hands on to the real FieldDescriptor.
package jd;

import com.google.firebase.encoders.FieldDescriptor;

public final class a_2 {
    private a_2() {
    }

    public static FieldDescriptor t(Class<?> owner, java.lang.annotation.Annotation property) {
        return FieldDescriptor.builder(owner.getSimpleName()).withProperty(property).build();
    }

    public static z.l0_2 w(FieldDescriptor previous, int fieldCount) {
        return new z.l0_2(fieldCount);
    }

    public static FieldDescriptor C(FieldDescriptor last) {
        return last;
    }
}
