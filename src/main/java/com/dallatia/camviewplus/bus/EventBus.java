package com.dallatia.camviewplus.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide events: post hands an event to every current subscriber of toObservable.
 */
public class EventBus {
    private static final EventBus sInstance = new EventBus();
    private final Subject<Object> mBus = PublishSubject.create().toSerialized();

    public static EventBus getInstance() {
        return sInstance;
    }

    public void post(Object event) {
        mBus.onNext(event);
    }

    public Observable<Object> toObservable() {
        return mBus;
    }
}
