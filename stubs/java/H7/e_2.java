// Stand-in for the shrunk name H7.e_2: firebase-encoders' ObjectEncoderContext (a = add(field, value)).
package H7;

import java.io.IOException;

public interface e_2 {
    e_2 a(com.google.firebase.encoders.FieldDescriptor field, Object value) throws IOException;
}
