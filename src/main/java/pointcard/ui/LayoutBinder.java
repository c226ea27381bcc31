/*
 * Swaps the point card fragment's content to match a YLPointCardViewModel.Layout. Portrait, Hybrid
 * and Landscape each inflate their own binding, attach the fragment's view model, fill the first,
 * second and third group containers through setupGroupView, and set up the barcode view. Only
 * Portrait also sets up a QR code view. The new binding then gets the fragment's view lifecycle
 * owner, replaces whatever the container held, and is stored on the fragment; any other layout
 * value, including null, changes nothing.
 */
package pointcard.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.databinding.FragmentPointCardLandscapeBarcodeBinding;
import li.yapp.sdk.databinding.FragmentPointCardLandscapeBinding;
import li.yapp.sdk.databinding.FragmentPointCardPortraitBinding;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

public final class LayoutBinder extends kotlin.jvm.internal.Lambda implements Function1 {
    public final LayoutInflater val$inflater;
    public final ViewGroup val$container;
    public final YLPointCardContentFragment val$fragment;

    public LayoutBinder(LayoutInflater layoutInflater, FrameLayout frameLayout, YLPointCardContentFragment yLPointCardContentFragment) {
        super(1);
        this.val$inflater = layoutInflater;
        this.val$container = frameLayout;
        this.val$fragment = yLPointCardContentFragment;
    }

    @Override
    public final Object invoke(Object o) {
        YLPointCardViewModel.Layout layout = (YLPointCardViewModel.Layout) o;
        ViewDataBinding viewDataBinding;
        if (layout instanceof YLPointCardViewModel.Layout.Portrait) {
            // The binding is inflated without attaching, so the container is cleared and the root
            // is added only after a layout has matched.
            FragmentPointCardPortraitBinding binding = FragmentPointCardPortraitBinding.inflate(this.val$inflater, this.val$container, false);
            binding.setViewModel(this.val$fragment.getViewModel());
            LinearLayout firstContainer = binding.firstContainer;
            // The view model's first, second and third groups go to the containers of the same
            // names; swapping them would reorder the card's sections.
            this.val$fragment.setupGroupView(firstContainer, this.val$fragment.getViewModel().getFirstGroup());
            LinearLayout secondContainer = binding.secondContainer;
            this.val$fragment.setupGroupView(secondContainer, this.val$fragment.getViewModel().getSecondGroup());
            LinearLayout thirdContainer = binding.thirdContainer;
            this.val$fragment.setupGroupView(thirdContainer, this.val$fragment.getViewModel().getThirdGroup());
            ImageView barcode = binding.barcode;
            this.val$fragment.setupBarcodeView(barcode, this.val$fragment.getViewModel().getBarcode());
            ImageView qrCode = binding.qrCode;
            // Portrait is the only binding with a qrCode view, so it is the only layout that
            // renders getQrCode().
            this.val$fragment.setupBarcodeView(qrCode, this.val$fragment.getViewModel().getQrCode());
            viewDataBinding = binding;
        } else if (layout instanceof YLPointCardViewModel.Layout.Hybrid) {
            // Hybrid uses the landscape-barcode binding and shows the barcode but no QR code.
            FragmentPointCardLandscapeBarcodeBinding binding = FragmentPointCardLandscapeBarcodeBinding.inflate(this.val$inflater, this.val$container, false);
            binding.setViewModel(this.val$fragment.getViewModel());
            LinearLayout firstContainer = binding.firstContainer;
            this.val$fragment.setupGroupView(firstContainer, this.val$fragment.getViewModel().getFirstGroup());
            LinearLayout secondContainer = binding.secondContainer;
            this.val$fragment.setupGroupView(secondContainer, this.val$fragment.getViewModel().getSecondGroup());
            LinearLayout thirdContainer = binding.thirdContainer;
            this.val$fragment.setupGroupView(thirdContainer, this.val$fragment.getViewModel().getThirdGroup());
            ImageView barcode = binding.barcode;
            this.val$fragment.setupBarcodeView(barcode, this.val$fragment.getViewModel().getBarcode());
            viewDataBinding = binding;
        } else if (layout instanceof YLPointCardViewModel.Layout.Landscape) {
            // Landscape repeats Hybrid's setup with a different binding class; a change to one
            // branch usually needs the same change in the others.
            FragmentPointCardLandscapeBinding binding = FragmentPointCardLandscapeBinding.inflate(this.val$inflater, this.val$container, false);
            binding.setViewModel(this.val$fragment.getViewModel());
            LinearLayout firstContainer = binding.firstContainer;
            this.val$fragment.setupGroupView(firstContainer, this.val$fragment.getViewModel().getFirstGroup());
            LinearLayout secondContainer = binding.secondContainer;
            this.val$fragment.setupGroupView(secondContainer, this.val$fragment.getViewModel().getSecondGroup());
            LinearLayout thirdContainer = binding.thirdContainer;
            this.val$fragment.setupGroupView(thirdContainer, this.val$fragment.getViewModel().getThirdGroup());
            ImageView barcode = binding.barcode;
            this.val$fragment.setupBarcodeView(barcode, this.val$fragment.getViewModel().getBarcode());
            viewDataBinding = binding;
        } else {
            // A null binding skips the swap below, so the previous content stays on screen.
            viewDataBinding = null;
        }
        if (viewDataBinding != null) {
            // The binding follows the fragment's view lifecycle rather than the fragment's own
            // lifecycle.
            viewDataBinding.setLifecycleOwner(this.val$fragment.getViewLifecycleOwner());
            this.val$container.removeAllViews();
            this.val$container.addView(viewDataBinding.getRoot());
            // The binding is stored last, after its root is already in the container.
            this.val$fragment.setBinding(viewDataBinding);
        }
        return Unit.INSTANCE;
    }
}
