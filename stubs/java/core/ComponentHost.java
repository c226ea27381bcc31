// Stand-in for core.ComponentHost: the vendored Tag Manager's holder of its runtime parts, counting
// the parts built on it and those initialized.
package core;

import java.util.concurrent.atomic.AtomicInteger;

public class ComponentHost {
    public int componentCount;
    public final AtomicInteger initializedCount = new AtomicInteger();
}
