/*
 * Turns a comma-separated list of barcode type names into an int bit mask, one bit per recognised
 * name.
 */
package li.yapp.sdk.core.util

import java.util.Locale

object YLBarcodeUtil {
    // バーコードのデフォルト設定値(QR)
    private const val DEFAULT_BARCODE_FORMAT = 0x100
    /**
     * バーコードタイプの文字列をint型に変換する
     * @param typeString バーコードタイプの文字列(CODE128, QR等)
     */
    @JvmStatic
    fun parseBarcodeType(typeString: String?): Int {
        if (typeString.isNullOrEmpty()) {
            return DEFAULT_BARCODE_FORMAT
        }

        var formats = 0

        // Names are matched case-insensitively but are not trimmed, so " qr" is ignored. For
        // example, "QR,ean13" gives 0x100 or 0x20 = 0x120.
        for (s in typeString.split(",")) {
            if (s.isNotEmpty()) {

                formats = when (s.lowercase(Locale.US)) {
                    "code128" -> formats or 1
                    "code39" -> formats or 2
                    "code93" -> formats or 4
                    "ean13" -> formats or 0x20
                    "ean8" -> formats or 0x40
                    "nw-7" -> formats or 8
                    "itf14" -> formats or 0x80
                    "qr" -> formats or 0x100
                    "upc-a" -> formats or 0x200
                    "upce" -> formats or 0x400
                    "datamatrix" -> formats or 0x10
                    "aztec" -> formats or 0x1000
                    "pdf417" -> formats or 0x800
                    else -> formats
                }
            }
        }

        // A string with no recognised names falls back to the same default as a null or empty
        // string.
        if (formats == 0) {
            formats = DEFAULT_BARCODE_FORMAT
        }
        return formats
    }


}
