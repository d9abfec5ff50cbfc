/*
 * Receives the unread feedback count that AliFeedBack.getMessageCount delivers on success.
 */
package com.melrovan.review.part.umeng;

public interface IFeedMessageCallback {
    void getCount(int count);
}
