/*
 * Applies one loaded product-detail result to YLValviLiaDetailViewModel when the coroutine runs:
 * it reports the screen, fills the item, price, price color, favorite flag, cart URLs and caution
 * message, sorts the images, and passes everything to the callback's refreshView. It reads the two
 * Cacheable values, and if the appearance came from cache it also reports a cache error. create
 * copies the captured values into a fresh instance for each continuation, and invoke runs that
 * copy at once with Unit.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import kotlin.ResultKt;


import android.graphics.Color;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.domain.util.Cacheable;
import li.yapp.sdk.core.presentation.view.model.ErrorType;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance;
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductDetailInfo;
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductSummaryInfo;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaDetailData;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell;

/**
 * A suspend lambda that shows reloaded data on the product detail screen.
 *
 * @property viewModel The ViewModel that receives the reloaded data.
 * @property favoriteIds Cacheable data for favorite IDs.
 * @property appearance Cacheable data for detail view appearance.
 * @property data The detail data for the product to be displayed.
 */
public final class ReloadDataSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final YLValviLiaDetailData data;
    public final Cacheable favoriteIds;
    public final Cacheable appearance;
    public final YLValviLiaDetailViewModel viewModel;

    /**
     * Constructor for ReloadDataSuspendLambda.
     *
     * @param viewModel The ViewModel that receives the reloaded data.
     * @param data The detail data for the product to be displayed.
     * @param favoriteIds Cacheable data for favorite IDs.
     * @param appearance Cacheable data for detail view appearance.
     * @param continuation The continuation to resume on completion.
     */
    public ReloadDataSuspendLambda(YLValviLiaDetailViewModel viewModel, YLValviLiaDetailData data, Cacheable favoriteIds, Cacheable appearance, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.data = data;
        this.favoriteIds = favoriteIds;
        this.appearance = appearance;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ReloadDataSuspendLambda(this.viewModel, this.data, this.favoriteIds, this.appearance, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReloadDataSuspendLambda)create(scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so nothing below runs.
        ResultKt.throwOnFailure(result);
        YLValviLiaDetailViewModel.Callback callback = this.viewModel.analyticsCallback;
        // The screen name joins the analytics location, product name and id; for example location
        // "Detail", name "Shirt" and id "42" give "Detail- Shirt：42".
        callback.sendScreen(this.viewModel.analyticsLocationName + "- " + this.data.getProduct().getName() + "：" + this.data.getProduct().getId(), this.data.getFavoriteId());
        boolean isSale = this.data.getProduct().getStatus().isSale();
        this.viewModel.getItemData().setValue(this.data.getProduct());
        // The sale price text is used only when the product is on sale and has a sale price;
        // otherwise the regular price text is shown.
        this.viewModel.getItemPrice().setValue(isSale && this.data.getProduct().getSalePrice() != null ? this.data.getProduct().getSalePrice().getText() : this.data.getProduct().getPrice().getText());
        int color;
        // The sale flag also picks the price color, one fixed color for sale items and another for
        // the rest.
        if (isSale) {
            color = Color.parseColor("#FF4E64");
        } else {
            color = Color.parseColor("#555555");
        }
        Integer priceColor = new Integer(color);
        this.viewModel.getPriceColor().setValue(priceColor);
        // wishListId is stored before the lookup so the favorite flag is computed against this
        // product's favorite id; the flag is true only if the cached id list contains it.
        this.viewModel.wishListId = this.data.getFavoriteId();
        this.viewModel.isFavorite().setValue(Boolean.valueOf(((List)this.favoriteIds.get()).contains(this.viewModel.wishListId)));
        this.viewModel.cartListUrl = this.data.getCartUrl();
        this.viewModel.cartAddUrl = this.data.getCartAddUrl();
        // Images are reordered with a sortedBy comparator into a new list before reaching
        // refreshView; the product's own list is left as is.
        List images = kotlin.collections.CollectionsKt.sortedWith(this.data.getProduct().getImages(), new YLValviLiaDetailViewModel$reloadData$1$1$invokeSuspend$$inlined$sortedBy$1<>());
        this.viewModel.getCautionMessage().setValue(this.data.getProduct().getComment());
        YLValviLiaDetailViewModel.Callback refreshCallback = this.viewModel.analyticsCallback;
        ProductDetailInfo product = this.data.getProduct();
        String taxText = this.data.getTaxText();
        List<YLValviLiaVariationCell> colorVariationList = this.data.getColorVariationList();
        List<YLValviLiaVariationCell> sizeVariationList = this.data.getSizeVariationList();
        List<ProductSummaryInfo> variationList = this.data.getVariationList();
        // The appearance is passed whether it came fresh or from cache; the cache case is reported
        // right after.
        refreshCallback.refreshView(product, taxText, images, colorVariationList, sizeVariationList, variationList, (DetailViewAppearance)this.appearance.get());
        if (this.appearance.isCache()) {
            Throwable exception = this.appearance.getException();
            ErrorType errorType;
            // Falls back to UnknownError when the cached value carries no exception or the
            // exception maps to no error type.
            if (exception == null || (errorType = ErrorType.Companion.fromNetWorkError(exception)) == null) {
                errorType = ErrorType.UnknownError;
            }
            this.viewModel.analyticsCallback.showCacheError(errorType);
        }
        return Unit.INSTANCE;
    }
}
