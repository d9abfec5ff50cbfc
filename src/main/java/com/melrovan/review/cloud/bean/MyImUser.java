/*
 * Bmob row read back by BmobImUserUtils, whose query matches on the email column by this field's
 * name, so the two names must stay alike.
 */
package com.melrovan.review.cloud.bean;

import cn.bmob.v3.BmobObject;

/**
 * Bmob row of an IM user, found by the user's email.
 */
public class MyImUser extends BmobObject {
    private String email;
    private String headImageUrl;

    public String getHeadImageUrl() {
        return headImageUrl;
    }
}
