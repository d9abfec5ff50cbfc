// Stand-in for Aliyun OSS: a failure on this side (here: reading the file or writing the store).
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(Throwable cause) {
        super(cause);
    }
}
