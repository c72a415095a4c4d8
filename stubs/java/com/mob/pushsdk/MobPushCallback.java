// Stand-in for MobPush (com.mob.pushsdk), a push service that can't be had here.
package com.mob.pushsdk;

/** Answers a MobPush request. */
public interface MobPushCallback<T> {
    void onCallback(T data);
}
