// Stand-in for Aliyun OSS: client settings; the local store uses the concurrency limit (timeouts and retries have no network to apply to).
package com.alibaba.sdk.android.oss;

public class ClientConfiguration {
    private int maxConcurrentRequest = 5;

    public void setMaxConcurrentRequest(int maxConcurrentRequest) {
        this.maxConcurrentRequest = maxConcurrentRequest;
    }

    public int getMaxConcurrentRequest() {
        return maxConcurrentRequest;
    }

    public void setConnectionTimeout(int millis) {
    }

    public void setSocketTimeout(int millis) {
    }

    public void setMaxErrorRetry(int retries) {
    }
}
