/*
 * Generic response envelope holding a numeric result code, a string field and a typed payload, and
 * it wraps every reply declared in ReviewApi.
 */
package com.jj.reviewnote.app.futils.okhttp;

public class BaseResultModel<T> {
    private int ResultCode;
    private String ResultData;
    /**
     * T is Long for the upload calls and String for the Hand calls in ReviewApi.
     */
    private T Data;

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int resultCode) {
        ResultCode = resultCode;
    }

    public String getResultData() {
        return ResultData;
    }

    public void setResultData(String resultData) {
        ResultData = resultData;
    }

    public T getData() {
        return Data;
    }

    public void setData(T data) {
        Data = data;
    }
}
