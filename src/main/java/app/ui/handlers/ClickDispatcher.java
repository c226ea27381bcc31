/*
 * Routes clicks from several screens through one listener. The action is chosen by kind, and the
 * three captured objects change type with it. Kinds 0 to 5 each select their own branch: an API
 * redirect, a home flip entry, a catalog product entry, a book selection, a description overlay
 * and a favorite toggle. Every other value takes the shop card branch. The casts in each branch
 * are the only check that the arguments fit the kind, so a mismatched construction throws
 * ClassCastException at click time, not when the listener is built.
 */
package app.ui.handlers;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import app.animationlayout.HomeFlipPagerAdapter;
import app.presentation.ViewActionLambda;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.transition.Fade;

import java.util.List;

import li.yapp.sdk.R;
import li.yapp.sdk.config.ApiRedirectLambda;
import li.yapp.sdk.config.YLRouter;
import li.yapp.sdk.core.domain.entity.MessageString;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.extension.ActivitySnackbarExtKt;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.databinding.CellValviLiaListGridBinding;
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFlipAnimationFragment;
import li.yapp.sdk.features.catalog.data.api.CatalogJSON;
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment;
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell;
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesData;
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDescriptionFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard;
import li.yapp.sdk.model.gson.YLAnalyticsEvent;
import li.yapp.sdk.model.gson.YLLink;

import kotlinx.coroutines.Dispatchers;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * The type and meaning of first, second and third depend on kind; the casts in onClick define
     * them.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * 0 to 5 each select a dedicated branch; every other value falls to the shop card branch.
     */
    public final int kind;

    public ClickDispatcher(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                FragmentActivity activity = (FragmentActivity) first;
                Uri uri = (Uri) second;
                Fragment fragment = (Fragment) third;
                // Passes an ApiRedirectLambda, built from the activity, fragment and uri, to the
                // helper along with YLRouter's external scope and the default dispatcher.
                m9.a_2.n(YLRouter.getExternalScope(), Dispatchers.getDefault(), 0, new ApiRedirectLambda(activity, fragment, uri, null), 2);
                return;
            case 1:
                HomeFlipPagerAdapter homeFlipPagerAdapter = (HomeFlipPagerAdapter) first;
                YLHomeJSON.Entry entry = (YLHomeJSON.Entry) second;
                YLHomeFlipAnimationFragment yLHomeFlipAnimationFragment = (YLHomeFlipAnimationFragment) third;
                // The redirect uses the adapter's context, while the error snackbar uses the
                // fragment's activity, view and context. requireView throws if the fragment has no
                // view at click time.
                Router.RedirectResult redirectToActivity = YLRouter.Companion.redirectToActivity(homeFlipPagerAdapter.context, entry);
                if (redirectToActivity instanceof Router.RedirectResult.Error) {
                    FragmentActivity requireActivity = yLHomeFlipAnimationFragment.requireActivity();
                    View requireView = yLHomeFlipAnimationFragment.requireView();
                    MessageString errorMessage = ((Router.RedirectResult.Error) redirectToActivity).getErrorMessage();
                    Context requireContext = yLHomeFlipAnimationFragment.requireContext();
                    ActivitySnackbarExtKt.makeSnackbar(requireActivity, requireView, errorMessage.get(requireContext), 0).show();
                    return;
                }
                return;
            case 2:
                // The adapter supplies both the host for the redirect config and the full list of
                // entries.
                YLProductFragment.MyAdapter myAdapter = (YLProductFragment.MyAdapter) first;
                CatalogJSON.Entry entry2 = (CatalogJSON.Entry) second;
                YLProductFragment yLProductFragment = (YLProductFragment) third;
                // The tapped entry, the whole current list serialized to JSON under list_items,
                // and the fragment's navigation title are all attached before redirect() is
                // called.
                YLRedirectConfig.Builder entry3 = YLRedirectConfig.Companion.from(myAdapter.host).entry(entry2);
                Gson gson = YLGsonUtil.gson();
                List<CatalogJSON.Entry> listItems = myAdapter.getListItems();
                String json;
                if (!(gson instanceof Gson)) {
                    json = gson.toJson(listItems);
                } else {
                    json = GsonInstrumentation.toJson(gson, (Object) listItems);
                }
                entry3.putBundle("list_items", json).putBundle("NAVIGATION_TITLE", yLProductFragment.getNavigationTitle()).redirect();
                return;
            case 3:
                YLBookFragment yLBookFragment = (YLBookFragment) first;
                YLBookSeriesData yLBookSeriesData = (YLBookSeriesData) second;
                YLBookSeriesCell yLBookSeriesCell = (YLBookSeriesCell) third;
                YLBookFragment.Companion companion = YLBookFragment.Companion;
                // The index comes from indexOf on the series cells. A cell no longer in the list
                // gives -1, and when equal cells repeat, the first one wins.
                yLBookFragment.getViewModel().selectBook(yLBookSeriesData.getCells().indexOf(yLBookSeriesCell));
                return;
            case 4:
                YLValviLiaDetailFragment yLValviLiaDetailFragment = (YLValviLiaDetailFragment) first;
                String title = (String) second;
                String description = (String) third;
                YLValviLiaDetailFragment.Companion companion2 = YLValviLiaDetailFragment.Companion;
                // Open the description only once
                if (!yLValviLiaDetailFragment.isDescriptionShown) {
                    // The flag is set before the transaction is built. It stays true even when
                    // there is no parent fragment manager and nothing is shown, so later clicks do
                    // nothing.
                    yLValviLiaDetailFragment.isDescriptionShown = true;
                    Fragment newInstance = YLValviLiaDescriptionFragment.Companion.newInstance(title, description, yLValviLiaDetailFragment);
                    newInstance.setEnterTransition(new Fade());
                    Fragment parentFragment = yLValviLiaDetailFragment.getParentFragment();
                    FragmentManager childFragmentManager;
                    // The description is added, not replaced, into R.id.content_fragment of the
                    // parent's child manager and pushed on the back stack under description, so
                    // Back removes it.
                    if (!(parentFragment == null || (childFragmentManager = parentFragment.getChildFragmentManager()) == null)) {
                        androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
                        transaction.add(R.id.content_fragment, newInstance, (String) null);
                        transaction.addToBackStack("description");
                        transaction.commit();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                YLValviLiaListFragment yLValviLiaListFragment = (YLValviLiaListFragment) first;
                YLValviLiaCell yLValviLiaCell = (YLValviLiaCell) second;
                CellValviLiaListGridBinding cellValviLiaListGridBinding = (CellValviLiaListGridBinding) third;
                // Requests the opposite of the cell's current favorite state. The
                // ViewActionLambda, built with the row binding and the cell, is passed along with
                // that request.
                yLValviLiaListFragment.getViewModel().changeFavoriteStatus(yLValviLiaCell.getFavoriteId(), !yLValviLiaCell.isFavorite(), new ViewActionLambda(10, cellValviLiaListGridBinding, yLValviLiaCell));
                return;
            default:
                YLShopDetailCard yLShopDetailCard = (YLShopDetailCard) first;
                YLLink yLLink = (YLLink) second;
                YLAnalyticsEvent yLAnalyticsEvent = (YLAnalyticsEvent) third;
                YLShopDetailCard.Companion companion3 = YLShopDetailCard.Companion;
                // callBack may be null, in which case the click does nothing.
                YLShopDetailCard.CallBack callBack = yLShopDetailCard.callBack;
                if (callBack != null) {
                    callBack.onButtonClick(yLLink, yLAnalyticsEvent);
                    return;
                }
                return;
        }
    }
}
