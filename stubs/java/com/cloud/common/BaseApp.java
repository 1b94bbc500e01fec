/*
 * Replacement of the private com.cloud library (not available): the application base.
 * Written from its callers in com.valnovan.manage; keeps the stack of live activities so that
 * removeActivity and finishOtherActivities can close screens.
 */
package com.cloud.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class BaseApp extends Application {

    private static BaseApp instance;

    private final List<Activity> activities = new ArrayList<>();

    public static BaseApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /** The live activities, oldest first. */
    public List<Activity> getActivities() {
        return new ArrayList<>(activities);
    }

    /** Finishes every live instance of the given screen. */
    public void removeActivity(Class<?> activityClass) {
        for (Activity activity : getActivities()) {
            if (activity.getClass() == activityClass && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** Finishes every live activity except the instances of the given screen. */
    public void finishOtherActivities(Class<?> keepClass) {
        for (Activity activity : getActivities()) {
            if (activity.getClass() != keepClass && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
