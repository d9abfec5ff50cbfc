// Stand-in for Aliyun OSS: the objects found by a listing.
package com.alibaba.sdk.android.oss.model;

import java.util.List;

public class ListObjectsResult {
    private final List<OSSObjectSummary> objectSummaries;

    public ListObjectsResult(List<OSSObjectSummary> objectSummaries) {
        this.objectSummaries = objectSummaries;
    }

    public List<OSSObjectSummary> getObjectSummaries() {
        return objectSummaries;
    }
}
