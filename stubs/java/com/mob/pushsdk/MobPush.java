// Stand-in for MobPush (com.mob.pushsdk), a push service that can't be had here: it hands out
// a registration id made on this device and delivers no pushes.
package com.mob.pushsdk;

import java.util.UUID;

public class MobPush {
    private static final String REGISTRATION_ID = "local-" + UUID.randomUUID();

    public static void getRegistrationId(MobPushCallback<String> callback) {
        callback.onCallback(REGISTRATION_ID);
    }
}
