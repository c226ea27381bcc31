// Stand-in for loader.ByteArrayConverter: Glide's byte-array converter (the buffer class it makes
// and the conversion).
package loader;

public interface ByteArrayConverter {
    Class getBufferClass();

    Object toByteBuffer(byte[] bytes);
}
