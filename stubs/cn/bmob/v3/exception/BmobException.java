// Stand-in for Bmob's BmobException (the cloud can't be had): the error a Bmob call reports.
package cn.bmob.v3.exception;

/**
 * This stub carries no error code or message, unlike Bmob's exception, which has getErrorCode.
 */
public class BmobException extends Exception {
}
