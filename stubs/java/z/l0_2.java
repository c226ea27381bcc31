// Stand-in for the shrunk name z.l0_2: the builder of firebase-encoders-proto's @Protobuf property
// (X = tag; n() builds the annotation through the real AtProtobuf). The int argument is the
// generated code's field count and is not needed.
package z;

import com.google.firebase.encoders.proto.AtProtobuf;

public final class l0_2 {
    public int X;

    public l0_2(int unused) {
    }

    public java.lang.annotation.Annotation n() {
        return new AtProtobuf().tag(X).build();
    }
}
