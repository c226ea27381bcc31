/*
 * Resumable frame for TabBarSettingsRepository.fetchNewDataFromServer_IoAF18A; on resume it
 * re-enters that method and returns either the suspension marker or the finished value wrapped in
 * a Result.
 */
package app.settings;

import kotlin.coroutines.Continuation;

import http.TabBarResponse;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import li.yapp.sdk.core.data.TabBarSettingsRepository;
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON;

import results.Result;

import suspending.ContinuationBase;

/**
 * Continuation for TabBarSettingsRepository.fetchNewDataFromServer; wraps a
 * completed value in a Result.
 */
public final class FetchTabBarContinuation extends ContinuationBase {
    public Object spilledValue;
    public TabBarResponse spilledResponse;
    public YLTabbarJSON spilledTabbar;
    public Object result;
    public int label;
    public final TabBarSettingsRepository repository;

    public FetchTabBarContinuation(TabBarSettingsRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        Object o = repository.fetchNewDataFromServer_IoAF18A(this);
        // The suspension marker must be returned unwrapped so the caller knows to suspend again;
        // any other value is a completed result and is boxed in a Result so the resumed frame
        // receives a Result object.
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }
        return new Result<>(o);
    }
}
