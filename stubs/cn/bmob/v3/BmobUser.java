// Stand-in for Bmob's BmobUser (the cloud can't be had): users, password hashes and the signed-in one are kept on this machine, as JSON in SharedPreferences; the calls answer at once, with null on success or the error.
package cn.bmob.v3;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BmobUser {
    static final String PREFS = "bmob_user";
    static final String KEY_CURRENT = "current_user";

    private String username;
    private String email;
    private Boolean emailVerified;
    private String createdAt;
    private transient String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Boolean getEmailVerified() {
        return emailVerified;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /** Stores a new user with its password hash and signs it in. */
    public String signUp() {
        if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
            return "用户名或密码为空";
        }
        if (prefs().contains("user_" + username)) {
            return "用户名已存在";
        }
        emailVerified = false;
        createdAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        prefs().edit().putString("pwd_" + username, hash(username, password)).apply();
        return update();
    }

    /** Signs in the stored user of this username when the password matches. */
    public String login() {
        String stored = prefs().getString("pwd_" + username, null);
        if (stored == null || password == null || !stored.equals(hash(username, password))) {
            return "用户名或密码不正确";
        }
        prefs().edit().putString(KEY_CURRENT, username).apply();
        return null;
    }

    /** Writes this user's fields to the store and makes it the signed-in user. */
    public String update() {
        // Unlike Bmob, whose update only saves the user's fields, this also makes the written user
        // the signed-in one, so updating any user instance signs that user in.
        prefs().edit().putString("user_" + username, new Gson().toJson(this))
                .putString(KEY_CURRENT, username).apply();
        return null;
    }

    public static void logOut() {
        prefs().edit().remove(KEY_CURRENT).apply();
    }

    public static <T extends BmobUser> T getCurrentUser(Class<T> userClass) {
        String name = prefs().getString(KEY_CURRENT, null);
        String json = name == null ? null : prefs().getString("user_" + name, null);
        return json == null ? null : new Gson().fromJson(json, userClass);
    }

    public static String updateCurrentUserPassword(String oldPwd, String newPwd) {
        String name = prefs().getString(KEY_CURRENT, null);
        if (name == null) {
            return "未登录";
        }
        if (!hash(name, oldPwd).equals(prefs().getString("pwd_" + name, null))) {
            return "旧密码不正确";
        }
        prefs().edit().putString("pwd_" + name, hash(name, newPwd)).apply();
        return null;
    }

    /** No mail can be sent here: the request itself verifies the current user's email. */
    public static String requestEmailVerify(String email) {
        BmobUser user = getCurrentUser(BmobUser.class);
        if (user == null || email == null || !email.equals(user.email)) {
            return "邮箱不是当前用户的";
        }
        JsonObject json = new JsonParser().parse(prefs().getString("user_" + user.username, null)).getAsJsonObject();
        json.addProperty("emailVerified", true);
        prefs().edit().putString("user_" + user.username, json.toString()).apply();
        return null;
    }

    static String hash(String name, String pwd) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest((name + ":" + pwd).getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static SharedPreferences prefs() {
        return Bmob.sContext.getSharedPreferences(PREFS + "_" + Bmob.sApplicationId, Context.MODE_PRIVATE);
    }
}
