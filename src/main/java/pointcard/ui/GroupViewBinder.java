/*
 * Fills a container with one cell for each component of a PointCardLayout.Group, in list order.
 * Every call first removes all existing views, so a null group or a null component list leaves the
 * container empty. Each cell is inflated from CellPointCardBinding, bound to the fragment's view
 * model and component, and given an image through the fragment. It then gets a point text view or
 * a gauge view, depending on the component's subtype, before it is added.
 */
package pointcard.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.databinding.CellPointCardBinding;
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment;

public final class GroupViewBinder extends kotlin.jvm.internal.Lambda implements Function1 {
    public final ViewGroup val$container;
    public final YLPointCardContentFragment val$fragment;

    public GroupViewBinder(ViewGroup viewGroup, YLPointCardContentFragment yLPointCardContentFragment) {
        super(1);
        this.val$container = viewGroup;
        this.val$fragment = yLPointCardContentFragment;
    }

    @Override
    public final Object invoke(Object o) {
        PointCardLayout.Group group = (PointCardLayout.Group) o;
        ViewGroup viewGroup = this.val$container;
        viewGroup.removeAllViews();
        if (group != null) {
            List<PointCardLayout.Component> components = group.getComponents();
            if (components != null) {
                for (PointCardLayout.Component component : components) {
                    // The cell is inflated without attaching to the parent, so the addView at the
                    // end attaches it exactly once.
                    CellPointCardBinding inflate = CellPointCardBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    inflate.setViewModel(this.val$fragment.getViewModel());
                    inflate.setComponent(component);
                    // Only components whose link URL is non-empty get a click listener, which
                    // carries the fragment and that component.
                    if (component.getLink().getUrl().length() > 0) {
                        inflate.cellContainer.setOnClickListener(new Ob.c_2(15, this.val$fragment, component));
                    }
                    // The image is set before the subtype extras are added; every cell goes
                    // through this step whatever its type.
                    this.val$fragment.setCellImage(inflate, component);
                    PointCardLayout.PointComponent pointComponent = null;
                    // The subtype checks are independent: a component that matches neither
                    // PointComponent nor GaugeComponent gets only the base cell.
                    if (component instanceof PointCardLayout.PointComponent) {
                        pointComponent = (PointCardLayout.PointComponent) component;
                    }
                    if (pointComponent != null) {
                        this.val$fragment.addPointTextView(inflate, pointComponent);
                    }
                    PointCardLayout.GaugeComponent gaugeComponent = null;
                    if (component instanceof PointCardLayout.GaugeComponent) {
                        gaugeComponent = (PointCardLayout.GaugeComponent) component;
                    }
                    if (gaugeComponent != null) {
                        this.val$fragment.addGaugeView(inflate, gaugeComponent);
                    }
                    viewGroup.addView(inflate.getRoot());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
