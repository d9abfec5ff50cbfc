// Stand-in for Umeng analytics (the service can't be had): records the signed-in profile and sends nothing.
package com.umeng.analytics;

public class MobclickAgent {
    private static String sProfileId;

    public static void onProfileSignIn(String id) {
        sProfileId = id;
    }

    public static void onProfileSignOff() {
        sProfileId = null;
    }

    public static String getProfileId() {
        return sProfileId;
    }
}
