package li.yapp.sdk.core.support

import android.util.Base64
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

/**
 * This class encompasses all the cryptographic methods employed in the
 * In-App Billing APIs.
 */
class BillingClientSecurity {

    /**
     * Verifies that the data was signed with the given signature, and returns
     * a boolean indicating whether the signature for the data is valid.
     *
     * @param base64PublicKey the Base64-encoded public key.
     * @param signedData the signed JSON string that was signed by Google
     * using your app's private key.
     * @param signature the [Base64][android.util.Base64] encoded signature of
     * [signedData].
     * @return whether the signature used to sign the [signedData] is valid.
     * @throws IOException thrown when an error occurs parsing [base64PublicKey].
     */
    @Throws(IOException::class)
    fun verifyPurchase(
        base64PublicKey: String,
        signedData: String,
        signature: String,
    ): Boolean {
        // An empty key, data or signature returns false before any decoding.
        if (signedData.isEmpty() || base64PublicKey.isEmpty() || signature.isEmpty()) {
            return false
        }
        val key: PublicKey = try {
            // A malformed Base64 key throws IllegalArgumentException, which this method does not
            // catch.
            val decodedKey = Base64.decode(base64PublicKey, Base64.DEFAULT)
            val keyFactory = KeyFactory.getInstance("RSA")
            // The key must be an X.509-encoded RSA public key. Any other encoding ends in
            // IOException.
            keyFactory.generatePublic(X509EncodedKeySpec(decodedKey))
        } catch (e: NoSuchAlgorithmException) {
            // Java platforms must support RSA, so a missing algorithm is rethrown unchecked rather
            // than treated as a failed check.
            throw RuntimeException(e)
        } catch (e: InvalidKeySpecException) {
            val msg = "Invalid key specification: $e"
            throw IOException(msg)
        }
        return verify(key, signedData, signature)
    }

    /**
     * Verifies that the signature from the server matches the computed
     * signature over the data, and returns a boolean indicating whether the
     * data is valid.
     *
     * @param publicKey the public key associated with the developer account.
     * @param signedData the signed JSON string that was signed by Google
     * using your app's private key.
     * @param signature the [Base64][android.util.Base64] encoded signature of
     * [signedData].
     * @return boolean indicating whether the signature on the data matches
     * the recomputed signature.
     */
    fun verify(
        publicKey: PublicKey,
        signedData: String,
        signature: String,
    ): Boolean {
        // A malformed Base64 signature yields false rather than an exception.
        val signatureBytes: ByteArray = try {
            Base64.decode(signature, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            return false
        }
        try {
            // The check runs over the UTF-8 bytes of signedData. Any change to that string, even
            // whitespace or field order, makes verification fail.
            val sig: Signature = Signature.getInstance("SHA1withRSA").apply {
                initVerify(publicKey)
                update(signedData.toByteArray(Charsets.UTF_8))
            }
            if (!sig.verify(signatureBytes)) {
                return false
            }
            return true
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidKeyException) {
        } catch (e: SignatureException) {
        }
        // InvalidKeyException and SignatureException both end up here as false.
        return false
    }

    companion object
}
