/*
 * Builds the OSS client that AliUplodImage uses for every upload, using an access-key credential
 * provider, 15-second timeouts and a fixed endpoint.
 */
package com.melrovan.review.part.aliyun;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.melrovan.review.MyApplication;

public class AliOss {

    private static OSS oss = null;
    /**
     * Creates a new client on every call and stores it in oss, replacing any earlier one; the
     * caller gets the new instance.
     */
    public static OSS getOss(){

        // 在移动端建议使用STS鉴权模式。
        // OSSPlainTextAKSKCredentialProvider的构造方法不建议在移动终端中使用。
        OSSCredentialProvider credentialProvider ;

        credentialProvider = new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID",
                "YOUR_ACCESS_KEY_SECRET");



        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        // A failed request is retried up to twice, so one put can make three attempts in all.
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        OSSLog.enableLog();
        String endpoint = "http://oss-cn-shanghai.aliyuncs.com";
        oss = new OSSClient(MyApplication.getContext(), endpoint, credentialProvider, conf);
        return oss;
    }
}
