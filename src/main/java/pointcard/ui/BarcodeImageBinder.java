/*
 * Renders a point card barcode into an ImageView. It needs a barcode, a code type and a ZXing
 * format, then asks W_2.d for a bitmap sized to the view's measured width and height. A missing
 * piece or a rendering exception leaves the view with no drawable.
 */
package pointcard.ui;


import android.graphics.Bitmap;
import android.widget.ImageView;

import com.newrelic.agent.android.NewRelic;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.point2.domain.entity.PointCardLayout;
import li.yapp.sdk.features.point2.domain.value.CodeType;

import u7.W_2;

public final class BarcodeImageBinder extends kotlin.jvm.internal.Lambda implements Function1 {
    public final ImageView val$imageView;

    public BarcodeImageBinder(ImageView imageView) {
        super(1);
        this.val$imageView = imageView;
    }

    @Override
    public final Object invoke(Object o) {
        PointCardLayout.Barcode barcode = (PointCardLayout.Barcode) o;
        ImageView imageView = this.val$imageView;
        Object result = null;
        if (barcode != null) {
            CodeType type = barcode.getType();
            if (type != null) {
                com.google.zxing.BarcodeFormat format = type.getFormat();
                if (format != null) {
                    try {
                        // Measured sizes are 0 until the view has been measured, so the bitmap
                        // size is whatever the view reports at call time.
                        Bitmap bitmap = W_2.d(barcode.getPinCode(), format, imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
                        result = bitmap;
                        imageView.setImageBitmap(bitmap);
                    } catch (Exception e) {
                        // A failure is reported to New Relic as a handled exception with the pin
                        // code and format attached, and then the image is cleared. Setting result
                        // to Unit keeps the null check below from clearing it again.
                        NewRelic.recordHandledException(e, kotlin.collections.MapsKt.mapOf(new Pair("errorNo", "202311-254"), new Pair("data", kotlin.collections.MapsKt.mapOf(new Pair("pinCode", barcode.getPinCode()), new Pair("format", format)))));
                        imageView.setImageDrawable(null);
                        result = Unit.INSTANCE;
                    }
                }
            }
        }
        // Clears the image when there is no code to render.
        if (result == null) {
            imageView.setImageDrawable(null);
        }
        return Unit.INSTANCE;
    }
}
