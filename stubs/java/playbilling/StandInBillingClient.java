// Stand-in for the Play Store billing service (com.android.billingclient's BillingClient), which
// can't be had here. It answers unpaid: it connects, owns no purchases and can't launch a
// purchase flow (BILLING_UNAVAILABLE). Only a test's own call (setOwnedPurchases) gives it owned
// purchases; nothing in the app sets them.
package playbilling;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.android.billingclient.api.*;

public final class StandInBillingClient extends BillingClient {
    private static final List<Purchase> owned = new ArrayList<>();

    /** For tests only: the purchases that queryPurchasesAsync reports as owned. */
    public static synchronized void setOwnedPurchases(List<Purchase> purchases) {
        owned.clear();
        if (purchases != null) owned.addAll(purchases);
    }

    private static synchronized List<Purchase> ownedOfType(String productType) {
        // The stand-in keeps no product catalogue: every owned purchase answers both types.
        return new ArrayList<>(owned);
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static BillingResult unavailable() {
        return result(BillingResponseCode.BILLING_UNAVAILABLE, "Play Store billing is not available");
    }

    private boolean ready;

    /** Where purchase updates would go (the client builder's listener); no flow ever starts here. */
    private final PurchasesUpdatedListener purchasesUpdatedListener;

    public StandInBillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    @Override public int getConnectionState() { return ready ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED; }
    @Override public boolean isReady() { return ready; }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        // Setup succeeds at once and the listener is called on the caller's thread, with no Play
        // Store service to bind, unlike the real client, which reports setup later.
        ready = true;
        listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
    }

    @Override public void endConnection() { ready = false; }

    @Override
    public BillingResult isFeatureSupported(String feature) {
        // Every feature name is answered as supported (OK), even when not connected, where the
        // real client can answer FEATURE_NOT_SUPPORTED.
        return result(BillingResponseCode.OK, "");
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return unavailable();
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        // Answers OK whether or not startConnection has run and reads nothing from params; the
        // real client answers SERVICE_DISCONNECTED when not connected.
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), ownedOfType(null));
    }

    @Override
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), ownedOfType(skuType));
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        listener.onAcknowledgePurchaseResponse(unavailable());
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        listener.onConsumeResponse(unavailable(), params.getPurchaseToken());
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        listener.onProductDetailsResponse(unavailable(), Collections.emptyList());
    }

    @Override
    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener listener) {
        // The history is always empty with OK, even when setOwnedPurchases has given owned
        // purchases.
        listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK, ""), Collections.emptyList());
    }

    @Override
    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) {
        listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK, ""), Collections.emptyList());
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        listener.onSkuDetailsResponse(unavailable(), Collections.emptyList());
    }

    @Override
    public BillingResult showAlternativeBillingOnlyInformationDialog(Activity activity, AlternativeBillingOnlyInformationDialogListener listener) {
        return unavailable();
    }

    @Override
    public BillingResult showExternalOfferInformationDialog(Activity activity, ExternalOfferInformationDialogListener listener) {
        return unavailable();
    }

    @Override
    public BillingResult showInAppMessages(Activity activity, InAppMessageParams params, InAppMessageResponseListener listener) {
        return unavailable();
    }

    @Override
    public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener listener) {
        listener.onAlternativeBillingOnlyTokenResponse(unavailable(), null);
    }

    @Override
    public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener listener) {
        listener.onExternalOfferReportingDetailsResponse(unavailable(), null);
    }

    @Override
    public void getBillingConfigAsync(GetBillingConfigParams params, BillingConfigResponseListener listener) {
        listener.onBillingConfigResponse(unavailable(), null);
    }

    @Override
    public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener listener) {
        listener.onAlternativeBillingOnlyAvailabilityResponse(unavailable());
    }

    @Override
    public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener listener) {
        listener.onExternalOfferAvailabilityResponse(unavailable());
    }
}
