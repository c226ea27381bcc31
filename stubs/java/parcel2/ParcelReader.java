// Stand-in for parcel2.ParcelReader: play-services-oss-licenses' reader of one licence text, the
// length bytes at offset of a stream (UTF-8); the stream is closed.
package parcel2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class ParcelReader {
    private ParcelReader() {
    }

    public static String readSection(InputStream in, long offset, int length) {
        try (InputStream stream = in) {
            long skipped = 0;
            while (skipped < offset) {
                long n = stream.skip(offset - skipped);
                if (n <= 0) {
                    return null;
                }
                skipped += n;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int left = length;
            int read;
            while (left > 0 && (read = stream.read(buffer, 0, Math.min(buffer.length, left))) != -1) {
                out.write(buffer, 0, read);
                left -= read;
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            throw new RuntimeException("Failed to read license or metadata text.", e);
        }
    }
}
