/*
 * Runs as a one-step suspend state machine. create copies the creator, layout and activity into a
 * fresh instance for each run, and invoke starts it. invokeSuspend calls setupNavigationBar once
 * and sets label to 1 beforehand, so a resume lands in the finishing branch. The build block
 * passed there turns the use case's button entities into NavigationBarButtonData and hands them,
 * with the layout, to the creator, whose result becomes the bar's view.
 */
package li.yapp.sdk.core.presentation.view;

import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import li.yapp.sdk.core.domain.usecase.GetNavigationBarStateUseCase;
import li.yapp.sdk.core.presentation.util.YLNavigationBar;
import li.yapp.sdk.core.presentation.view.interfaces.ActionBarCustomize;

/**
 * Coroutine body launched by NavigationBarCollector for one navigation bar creator: runs
 * setupNavigationBar with a build block that hands the bar's buttons to the creator. The default
 * creator builds nothing, so the activity's own navigation bar is restored.
 */
public final class NavigationBarSetup extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    /**
     * 0 before the first run and 1 once setupNavigationBar has been called; any other value means
     * a resume without invoke and throws.
     */
    public int label;

    public final Function2 creator;
    public final FrameLayout layout;
    public final YLMainActivity activity;

    public NavigationBarSetup(Function2 creator, FrameLayout layout, YLMainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.creator = creator;
        this.layout = layout;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigationBarSetup(this.creator, this.layout, this.activity, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((NavigationBarSetup) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                final Function2 creator = this.creator;
                this.label = 1;
                Object result = NavigationBarSetupKt.setupNavigationBar(this.activity, this.layout, (layout, buttons) -> {
                    // Compared by reference: only the default creator instance itself gets null,
                    // so no view is built for it.
                    if (creator == ActionBarCustomize.Companion.getDefaultActionBarCreator()) {
                        return null;
                    }
                    List<YLNavigationBar.NavigationBarButtonData> data = new ArrayList<>();
                    for (GetNavigationBarStateUseCase.ButtonEntity button : buttons) {
                        // Each entry carries only its title: no icon, no click listener, and
                        // isLeft false.
                        data.add(new YLNavigationBar.NavigationBarButtonData(button.getTitle(), null, null, false));
                    }
                    return (View) creator.invoke(layout, data);
                }, this);
                // If setupNavigationBar suspended, the marker is returned and execution continues
                // in case 1 on resume, with obj holding the result or its failure.
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
