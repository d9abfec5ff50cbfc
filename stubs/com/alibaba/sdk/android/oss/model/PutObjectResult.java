// Stand-in for Aliyun OSS: the answer to a finished upload (the callers read nothing from it).
package com.alibaba.sdk.android.oss.model;

/**
 * Empty here, whereas the SDK's result also carries the ETag, status code and request id.
 */
public class PutObjectResult {
}
