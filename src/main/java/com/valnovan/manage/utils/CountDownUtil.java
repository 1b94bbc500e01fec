/*
 * Runs a once-per-second countdown on a TextView and returns the Disposable so the caller can stop
 * the updates by disposing it. Flowable.intervalRange emits each tick, the observeOn step moves
 * handling to the main thread, and each tick shows the remaining seconds and keeps the view
 * disabled. When the range ends, the view is re-enabled with a resend label.
 */
package com.valnovan.manage.utils;

import android.content.Context;
import android.widget.TextView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class CountDownUtil {

    /**
     * 倒计时
     */
    public static Disposable countDown(Context context, int time, TextView tvGetCode) {
        // Starts at 0, emits `time` values, has no initial delay and a one-second period, so the
        // first label appears at once.
        return Flowable.intervalRange(0,
                        time,
                        0,
                        1,
                        TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Shows the seconds left, counting down from time-1: with time 60, tick 0
                        // shows "59s" and the last tick, 59, shows "0s".
                        tvGetCode.setText((time - 1 - aLong) + "s");
                        tvGetCode.setEnabled(false);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        tvGetCode.setText("重新发送");
                        tvGetCode.setEnabled(true);
                    }
                })
                .subscribe();
    }
}
