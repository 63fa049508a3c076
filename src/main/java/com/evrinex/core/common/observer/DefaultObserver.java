package com.evrinex.core.common.observer;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer of a use case with empty callbacks, so subclasses override only what they handle.
 */
public class DefaultObserver<T> extends DisposableObserver<T> {
    @Override
    public void onNext(T t) {}

    @Override
    public void onComplete() {}

    @Override
    public void onError(Throwable e) {}
}
