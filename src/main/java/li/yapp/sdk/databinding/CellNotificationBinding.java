/*
 * Declares the data-binding holder for the notification cell: nine child views from
 * R.layout.cell_notification plus a YLNotificationCell variable. The static inflate and bind
 * methods get the binding for that layout through ViewDataBinding and cast it to this type. The
 * shorter overloads read the mapper first, then forward with a null component. getCell returns
 * whatever a subclass's setCell has left in mCell.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.notification.presentaion.entity.YLNotificationCell;

public abstract class CellNotificationBinding extends ViewDataBinding {

    @NonNull
    public final TextView body;
    @NonNull
    public final FrameLayout cellContainer;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final TextView date;
    @NonNull
    public final RelativeLayout dateContainer;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final FrameLayout iconContainer;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * tracks. The nine views arrive already resolved and are only stored.
     */
    public CellNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView body, FrameLayout cellContainer, LinearLayout contentContainer
        , TextView date, RelativeLayout dateContainer, ImageView icon
        , FrameLayout iconContainer, ImageView image, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.cellContainer = cellContainer;
        this.contentContainer = contentContainer;
        this.date = date;
        this.dateContainer = dateContainer;
        this.icon = icon;
        this.iconContainer = iconContainer;
        this.image = image;
        this.title = title;
    }


    public abstract void setCell(YLNotificationCell cell);


    public YLNotificationCell getCell() {
        return mCell;
    }

    /**
     * Starts as null, so getCell returns null until a subclass's setCell assigns it.
     */
    protected YLNotificationCell mCell;

    @NonNull
    public static CellNotificationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // initializes DataBindingUtil before inflating
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CellNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // initializes DataBindingUtil before inflating
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static CellNotificationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates cell_notification and returns the binding ViewDataBinding
        // builds for that layout. The cast throws ClassCastException if that binding is not a
        // CellNotificationBinding.
        return ((CellNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_notification, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static CellNotificationBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Same as the overload above but with no parent, so the view is never attached and gets no
        // parent layout params.
        return ((CellNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_notification, null, false, component));
    }

    public static CellNotificationBinding bind(@NonNull View view) {
        // initializes DataBindingUtil before binding
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        return bind(view, null);
    }

    @Deprecated
    public static CellNotificationBinding bind(@NonNull View view, Object component) {
        // Binds a view that is already inflated. The view must come from cell_notification,
        // because the layout id decides which binding is built.
        return (CellNotificationBinding)ViewDataBinding.bind(component, view, R.layout.cell_notification);
    }
}
