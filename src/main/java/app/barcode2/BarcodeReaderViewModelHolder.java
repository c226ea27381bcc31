/*
 * Keeps one static instance of the barcode reader view model key-module provide factory, built
 * when the class initializes and reused by every reader of the field.
 */
package app.barcode2;

import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class BarcodeReaderViewModelHolder {
    public static final YLBarcodeReaderViewModel_HiltModules_KeyModule_ProvideFactory barcodeReaderViewModelFactory = new YLBarcodeReaderViewModel_HiltModules_KeyModule_ProvideFactory();
}
