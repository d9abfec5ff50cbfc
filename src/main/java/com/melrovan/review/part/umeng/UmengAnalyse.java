/*
 * Reports the signed-in author's email to Umeng as the profile ID on sign-in, and ends that
 * profile on logout.
 */
package com.melrovan.review.part.umeng;

import com.melrovan.review.MyApplication;
import com.umeng.analytics.MobclickAgent;

public class UmengAnalyse {

    public static void signIn(){
        MobclickAgent.onProfileSignIn(MyApplication.getAuthor().getEmail());
    }

    public static void logOut(){
        MobclickAgent.onProfileSignOff();
    }

}
