/*
 * Handles a click on one row of a popup menu. It takes the navigation-bar button data at
 * buttonIndex from buttonsList and forwards the click to that button's own listener, if it has
 * one. It then dismisses the popup. The list, binding and popup are null-checked on every click,
 * and the popup is dismissed whether or not the button has a listener.
 */
package app.widgets;

import android.view.View;
import android.widget.PopupWindow;

import java.util.List;

import li.yapp.sdk.core.presentation.util.YLNavigationBar;
import li.yapp.sdk.databinding.CellPopupMenuBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PopupMenuClickListener implements View.OnClickListener {
    public final List buttonsList;
    /**
     * Must be a valid index into buttonsList when the click happens; otherwise list.get throws and
     * the popup is not dismissed.
     */
    public final int buttonIndex;
    public final CellPopupMenuBinding binding;
    public final PopupWindow popupWindow;

    public PopupMenuClickListener(List buttonsList, int buttonIndex,
                                  CellPopupMenuBinding binding, PopupWindow popupWindow) {
        this.buttonsList = buttonsList;
        this.buttonIndex = buttonIndex;
        this.binding = binding;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        View.OnClickListener onClickListener;

        YLNavigationBar.Companion companion = YLNavigationBar.Companion;
        List list = this.buttonsList;
        int index = this.buttonIndex;
        CellPopupMenuBinding cellPopupMenuBinding = this.binding;
        PopupWindow popupWindow = this.popupWindow;

        Intrinsics.checkNotNullParameter(list, "$buttonsList");
        Intrinsics.checkNotNullParameter(cellPopupMenuBinding, "$button");
        Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");

        YLNavigationBar.NavigationBarButtonData navigationBarButtonData = (YLNavigationBar.NavigationBarButtonData) list.get(index);
        onClickListener = navigationBarButtonData.getListener();
        if (onClickListener != null) {
            // The row's root view, not the view that received the click, is passed as the click
            // source.
            onClickListener.onClick(cellPopupMenuBinding.getRoot());
        }
        popupWindow.dismiss();
    }

}
