// Stand-in for MobPush (com.mob.pushsdk), a push service that can't be had here: it hands out
// a registration id made on this device and delivers no pushes.
package com.mob.pushsdk;

import java.util.UUID;

public class MobPush {
    private static final String REGISTRATION_ID = "local-" + UUID.randomUUID();
    private static boolean stopped;

    public static void getRegistrationId(MobPushCallback<String> callback) {
        callback.onCallback(REGISTRATION_ID);
    }

    public static void stopPush() {
        stopped = true;
    }

    public static void restartPush() {
        stopped = false;
    }

    public static boolean isPushStopped() {
        return stopped;
    }
}
