/*
 * Callback for BmobImUserUtils.searchImUser, which calls exactly one of these methods per search.
 */
package com.melrovan.review.part.bmobutils;

import com.melrovan.review.cloud.bean.MyImUser;

public interface IQueryBmobImUser {
    void onSuccessFindUser(MyImUser imUser);

    void onFindError(String msg);
}
