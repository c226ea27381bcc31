// Stand-in for billingapi.PurchaseQueryResult: the Play Billing PurchasesResult (billing result
// and the owned purchases) as ktx.PurchaseQueries returns it.
package billingapi;

import java.util.List;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

public final class PurchaseQueryResult {
    private final BillingResult billingResult;
    private final List<Purchase> purchasesList;

    public PurchaseQueryResult(BillingResult billingResult, List<Purchase> purchasesList) {
        this.billingResult = billingResult;
        this.purchasesList = purchasesList;
    }

    public BillingResult getBillingResult() {
        return billingResult;
    }

    public List<Purchase> getPurchasesList() {
        return purchasesList;
    }
}
