/*
 * Generic result callback: onSuccess gets a T, and onFailed gets no details.
 */
package com.melrovan.review.interfaces;

/**
 * 描述: 请求结果 监听器
 */

public interface RequestListenser<T> {

    void onSuccess(T t);

    void onFailed();
}
