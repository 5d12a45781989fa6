/*
 * One static Disposable holds the pending timer. timer cancels any pending timer before scheduling
 * a new one, and cancel disposes it and clears the field. Both are synchronized on the class, so a
 * start and a cancel cannot interleave.
 */
package com.dallatia.camviewplus.utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * One pending timer at a time: doNext runs on the main thread after the delay unless cancel
 * comes first.
 */
public class CountdownTimer {
    public interface TimerCallback {
        void doNext(long number);
    }

    private static Disposable sDisposable;

    public static synchronized void timer(long millis, final TimerCallback callback) {
        // Starting a timer drops the one already pending, so only the latest callback can fire.
        cancel();
        sDisposable = Observable.timer(millis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long number) {
                        // Observable.timer emits a single 0, so number is always 0 here.
                        callback.doNext(number);
                    }
                });
    }

    public static synchronized void cancel() {
        if (sDisposable != null) {
            sDisposable.dispose();
            // Cleared so a later cancel has nothing to dispose.
            sDisposable = null;
        }
    }
}
