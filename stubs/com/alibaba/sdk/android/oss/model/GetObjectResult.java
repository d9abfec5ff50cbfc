// Stand-in for Aliyun OSS: the content of a read object.
package com.alibaba.sdk.android.oss.model;

import java.io.InputStream;

public class GetObjectResult {
    private final InputStream objectContent;
    private final long contentLength;

    public GetObjectResult(InputStream objectContent, long contentLength) {
        this.objectContent = objectContent;
        this.contentLength = contentLength;
    }

    public InputStream getObjectContent() {
        return objectContent;
    }

    public long getContentLength() {
        return contentLength;
    }
}
