// Stand-in for Aliyun OSS: one listed object: its key, size and last change.
package com.alibaba.sdk.android.oss.model;

import java.util.Date;

public class OSSObjectSummary {
    private final String key;
    private final long size;
    private final Date lastModified;

    public OSSObjectSummary(String key, long size, Date lastModified) {
        this.key = key;
        this.size = size;
        this.lastModified = lastModified;
    }

    public String getKey() {
        return key;
    }

    public long getSize() {
        return size;
    }

    public Date getLastModified() {
        return lastModified;
    }
}
