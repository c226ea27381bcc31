// Stands in for encoding.EncodingException, the shrunk exception of the barcode encoder
// (barcode.createBarcodeBitmap): the contents could not be encoded in the asked format.
package encoding;

public class EncodingException extends Exception {
    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
