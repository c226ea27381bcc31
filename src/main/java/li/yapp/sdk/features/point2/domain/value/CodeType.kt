package li.yapp.sdk.features.point2.domain.value

import com.google.zxing.BarcodeFormat

/**
 * The kind of code a point card shows, as the card's data names it, with the zxing format it is
 * drawn in. UNKNOWN (a name the app does not know) has no format, so nothing is drawn.
 */
enum class CodeType(val value: String, val format: BarcodeFormat?) {
    CODE128("code128", BarcodeFormat.CODE_128),
    CODE39("code39", BarcodeFormat.CODE_39),
    CODE93("code93", BarcodeFormat.CODE_93),
    EAN13("ean13", BarcodeFormat.EAN_13),
    EAN8("ean8", BarcodeFormat.EAN_8),
    NW7("nw-7", BarcodeFormat.CODABAR),
    ITF("itf", BarcodeFormat.ITF),
    UPCA("upc-a", BarcodeFormat.UPC_A),
    QR("qr", BarcodeFormat.QR_CODE),
    UNKNOWN("", null);

    companion object {
        /** The type named by [value] (case-insensitive), or UNKNOWN. */
        @JvmStatic
        fun from(value: String?): CodeType =
            entries.firstOrNull { it != UNKNOWN && it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
