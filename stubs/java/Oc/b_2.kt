// Stands in for the shrunk name Oc.b_2, a merged group of the app's lambdas not in the first commit:
// kind 4 is the barcode reader's history button (app.compose.ComposeLambda kind 18), which opens the
// reader's history.
@file:Suppress("ClassName")

package Oc

import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment

class b_2(private val fragment: YLBarcodeReaderFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.openHistory()
    }
}
