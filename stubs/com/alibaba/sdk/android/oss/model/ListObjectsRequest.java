// Stand-in for Aliyun OSS: lists the objects of a bucket whose keys start with a prefix.
package com.alibaba.sdk.android.oss.model;

public class ListObjectsRequest {
    private final String bucketName;
    private String prefix = "";

    public ListObjectsRequest(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }
}
