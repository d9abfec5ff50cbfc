// Stand-in for Aliyun OSS: an error answered by the storage service, with its error code.
package com.alibaba.sdk.android.oss;

public class ServiceException extends Exception {
    private final String errorCode;

    public ServiceException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
