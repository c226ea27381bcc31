// Stand-in for the invented name injection.SingletonHolder: the InstanceHolder of Dagger's generated
// ValviLiaImageLoader_Factory (the one shared factory that create() returns).
package injection;

import li.yapp.sdk.features.valvilia.presentation.util.ValviLiaImageLoader_Factory;

public final class SingletonHolder {
    private SingletonHolder() {
    }

    public static final ValviLiaImageLoader_Factory INSTANCE = new ValviLiaImageLoader_Factory();
}
