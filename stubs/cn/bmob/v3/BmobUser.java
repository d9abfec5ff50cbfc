// Stand-in for Bmob's BmobUser (the cloud can't be had): the signed-in user is kept on this machine, as JSON in SharedPreferences.
package cn.bmob.v3;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class BmobUser {
    static final String PREFS = "bmob_user";
    static final String KEY_CURRENT = "current_user";

    private String username;
    private String email;
    private Boolean emailVerified;
    private String createdAt;

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public Boolean getEmailVerified() {
        return emailVerified;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public static <T extends BmobUser> T getCurrentUser(Class<T> userClass) {
        String json = prefs().getString(KEY_CURRENT, null);
        return json == null ? null : new Gson().fromJson(json, userClass);
    }

    static SharedPreferences prefs() {
        return Bmob.sContext.getSharedPreferences(PREFS + "_" + Bmob.sApplicationId, Context.MODE_PRIVATE);
    }
}
