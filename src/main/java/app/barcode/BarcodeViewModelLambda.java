/*
 * Exposes two YLBarcodeReaderViewModel operations as a single one-argument callback, with the kind
 * given at construction choosing the operation.
 */
package app.barcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel;

public final class BarcodeViewModelLambda extends Lambda implements Function1 {
    public final int kind;
    public final YLBarcodeReaderViewModel model;

    public BarcodeViewModelLambda(YLBarcodeReaderViewModel model, int index) {
        super(1);
        this.kind = index;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj) {
        YLBarcodeReaderViewModel model;
        // With kind 0, the argument is read as a Number and its int value goes to
        // createBarcodeScannerOptions, whose result is returned. With any other kind, the argument
        // is cast to Boolean, passed to setOnLight, and Unit is returned.
        switch (this.kind) {
            case 0:
                model = this.model;
                return model.createBarcodeScannerOptions(((Number) obj).intValue());
            default:
                model = this.model;
                model.setOnLight((Boolean) obj);
                return Unit.INSTANCE;
        }
    }
}
