// Stand-in for billingapi.PurchaseQueryParams: the Play Billing QueryPurchasesParams as the
// project builds it (a product type set after construction). ktx.PurchaseQueries hands it on.
package billingapi;

public final class PurchaseQueryParams {
    private String productType;

    public PurchaseQueryParams(int unused) {
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public com.android.billingclient.api.QueryPurchasesParams toQueryPurchasesParams() {
        return com.android.billingclient.api.QueryPurchasesParams.newBuilder()
                .setProductType(productType)
                .build();
    }
}
