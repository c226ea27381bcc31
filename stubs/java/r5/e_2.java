// Stand-in for the shrunk name r5.e_2: datatransport's Transformer (apply turns a payload into
// bytes). Only the vendored ByteArrayTransformer implements it; nothing in the app hands it to the
// real transport runtime.
package r5;

public interface e_2 {
    Object apply(Object payload);
}
