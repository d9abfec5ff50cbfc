package com.melrovan.review.cloud.bean;

import cn.bmob.v3.BmobUser;

/**
 * The app's account: the Bmob user with the fields of the user's plan and storage.
 */
public class MyUserServer extends BmobUser {
    private int userType;
    /**
     * Starts as an empty string rather than null, so a new account reads "" until a url is set.
     */
    private String dataUrl = "";
    private String imageUrl;
    /**
     * Kept as a plain long with a getter only, so it is never changed on the device.
     */
    private long endTime;
    private double flowCount;
    private String userCreatedAt;

    public int getUserType() {
        return userType;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public long getEndTime() {
        return endTime;
    }

    public double getFlowCount() {
        return flowCount;
    }

    public void setFlowCount(double flowCount) {
        this.flowCount = flowCount;
    }

    public String getUserCreatedAt() {
        return userCreatedAt;
    }

    public void setUserCreatedAt(String userCreatedAt) {
        this.userCreatedAt = userCreatedAt;
    }
}
