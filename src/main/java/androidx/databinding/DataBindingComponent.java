package androidx.databinding;

/**
 * The app's binding component: the binding adapters of the module are all static, so it has no
 * instance adapters to hand out.
 */
public interface DataBindingComponent {
}
