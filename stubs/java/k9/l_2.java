// Stand-in for the shrunk name k9.l_2: Hilt's ServiceComponentManager (the component manager of a
// Hilt service). The real one is final, so this holder hands on to it and is a component manager
// (n9.b_2) itself.
package k9;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

public final class l_2 implements n9.b_2<Object> {
    private final ServiceComponentManager delegate;

    public l_2(Service service) {
        this.delegate = new ServiceComponentManager(service);
    }

    @Override
    public Object generatedComponent() {
        return delegate.generatedComponent();
    }
}
