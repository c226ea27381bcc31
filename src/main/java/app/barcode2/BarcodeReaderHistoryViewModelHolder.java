/*
 * Holds one shared instance of the barcode reader history view model key-module provide factory,
 * created once when this class is first initialized.
 */
package app.barcode2;

import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class BarcodeReaderHistoryViewModelHolder {
    public static final YLBarcodeReaderHistoryViewModel_HiltModules_KeyModule_ProvideFactory barcodeReaderHistoryViewModelFactory = new YLBarcodeReaderHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
}
