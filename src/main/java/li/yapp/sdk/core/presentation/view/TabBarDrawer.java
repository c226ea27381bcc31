/*
 * Three-argument suspend callback that takes the latest tab-bar item list and
 * ApplicationDesignSettings and redraws the activity's YLTabBar with them. invoke copies both
 * values into a fresh instance and runs invokeSuspend once, which returns without suspending. The
 * third argument is the Continuation.
 */
package li.yapp.sdk.core.presentation.view;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings;

public final class TabBarDrawer extends SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    public List tabBarItems;

    public ApplicationDesignSettings designSettings;

    public final YLMainActivity activity;

    public TabBarDrawer(YLMainActivity yLMainActivity, Continuation continuation) {
        super(3, continuation);
        this.activity = yLMainActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = this.tabBarItems;
        ApplicationDesignSettings applicationDesignSettings = this.designSettings;
        YLTabBar yLTabBar = this.activity.tabBar;
        // When the activity has no tab bar, the values are dropped and nothing is drawn.
        if (yLTabBar == null) {
            return unit;
        }
        // designSettings is dereferenced only here, so a null settings value throws only when a
        // tab bar exists.
        yLTabBar.draw(list, applicationDesignSettings.getTabBar());
        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The argument order is fixed: item list, then settings, then continuation. A caller that
        // passes them in another order fails on these casts.
        List list = (List) obj;
        ApplicationDesignSettings applicationDesignSettings = (ApplicationDesignSettings) obj2;
        Continuation continuation = (Continuation) obj3;
        TabBarDrawer tabBarDrawer = new TabBarDrawer(this.activity, continuation);
        tabBarDrawer.tabBarItems = list;
        tabBarDrawer.designSettings = applicationDesignSettings;
        return tabBarDrawer.invokeSuspend(Unit.INSTANCE);
    }
}
