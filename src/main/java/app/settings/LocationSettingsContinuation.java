/*
 * Resumable frame for LocationRepository.checkLocationSettings that stores the repository and the
 * resumed value and re-enters that method with itself on resume.
 */
package app.settings;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.data.LocationRepository;

import suspending.ContinuationBase;

/**
 * Continuation for LocationRepository.checkLocationSettings.
 */
public final class LocationSettingsContinuation extends ContinuationBase {
    public Function2 spilledCallback;
    public Object result;
    public int label;
    public final LocationRepository repository;

    public LocationSettingsContinuation(LocationRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saves the resumed value and sets the sign bit of label, then calls back into
        // checkLocationSettings with this frame so it continues where it stopped.
        this.result = result;
        label |= 0x80000000;
        return repository.checkLocationSettings(null, this);
    }
}
