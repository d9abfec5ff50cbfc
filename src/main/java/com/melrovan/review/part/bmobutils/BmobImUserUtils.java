/*
 * Runs one Bmob query on MyImUser and turns its single callback into exactly one listener call:
 * the query's error message, "no user" for an empty result, or the first match.
 */
package com.melrovan.review.part.bmobutils;

import android.content.Context;

import com.melrovan.review.cloud.bean.MyImUser;

import java.util.List;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

public class BmobImUserUtils {

    /**
     * Looks the IM user up by email; the first row found is reported.
     */
    public static void searchImUser(Context context, String email, final IQueryBmobImUser listener) {
        BmobQuery<MyImUser> query = new BmobQuery<MyImUser>();
        // An exact match on the email column with no limit set, so all matches are fetched and
        // only the first is kept.
        query.addWhereEqualTo("email", email);
        query.findObjects(new FindListener<MyImUser>() {
            @Override
            public void done(List<MyImUser> list, BmobException e) {
                if (e != null) {
                    // BmobException's message is passed as is, and it may be null.
                    listener.onFindError(e.getMessage());
                } else if (list.size() == 0) {
                    // An empty result is reported as an error rather than as a null user.
                    listener.onFindError("no user");
                } else {
                    listener.onSuccessFindUser(list.get(0));
                }
            }
        });
    }
}
