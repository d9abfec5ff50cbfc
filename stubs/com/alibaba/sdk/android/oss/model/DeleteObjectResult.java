// Stand-in for Aliyun OSS: the answer to a finished delete (the callers read nothing from it).
package com.alibaba.sdk.android.oss.model;

/**
 * Empty here, whereas the SDK's result also carries the status code and request id.
 */
public class DeleteObjectResult {
}
