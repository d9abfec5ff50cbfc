// Stand-in for the Bmob SDK entry (the cloud can't be had): keeps the application context the user stand-in stores with.
package cn.bmob.v3;

import android.content.Context;

public class Bmob {
    static Context sContext;
    static String sApplicationId;

    public static void initialize(Context context, String applicationId) {
        sContext = context.getApplicationContext();
        sApplicationId = applicationId;
    }
}
