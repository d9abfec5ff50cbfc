/*
 * Gates features behind the account state of the user returned by MyApplication.getAuthor.
 * checkHasRight is the master check. It passes when a stored value matches one of the paid price
 * constants, or when bit 0 of the user type is set. The image, review-age and note-count checks
 * each pass when either checkHasRight passes or their own limit is not exceeded. Every check
 * passes when no user is present. The manager and context used here come from BaseDao.
 */
package com.melrovan.review.activity.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.jj.reviewnote.app.service.AccountUpdateFailedIntentService;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.ui.activity.account.UpdateAccountActivity;
import com.lidroid.xutils.util.LogUtils;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.part.ipayutils.IPayHelper;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.BinaryUtils;
import com.melrovan.review.utils.DialogueUtils;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.TimeUtilsNew;

public class UpdateAccountHelper extends BaseDao {

    //总开关：已付费或账户类型第0位已置位时不做限制
    public static boolean checkHasRight() {
        MyUserServer user = MyApplication.getAuthor();
        if (user != null) {
            // The stored int is keyed by "test_data_" plus the user's email. Matching any of the
            // three price constants logs the event, starts AccountUpdateFailedIntentService and
            // grants the right.
            int value = ShareSaveUtils.getIntFromTable("test_data_" + user.getEmail());
            if (value == IPayHelper.Pay_Month_6_Price || value == IPayHelper.Pay_Year_1_Price || value == IPayHelper.Pay_ManyYearPrice) {
                MyLog.log(ValueOfTag.Tag_AccountUpdate, "useSp_check_Account", 3);
                startService();
                return true;
            }
            int userType = user.getUserType();
            LogUtils.i("user" + userType);
            // Reached only when the stored value matches no price constant; bit 0 of userType,
            // tested by BinaryUtils, decides the result.
            if (BinaryUtils.getStatueOfInt(userType, 0)) {
                return true;
            }
            return false;
        }
        // With no user the check returns true.
        return true;
    }

    //图片数量开关
    public static boolean checkHasImageRight() {
        MyUserServer user = MyApplication.getAuthor();
        // The image count is queried even when there is no user. Exactly 50 images still passes,
        // while 51 without a right fails.
        boolean b = manager.getImageQuery().getAllExistImages().size() > 50;
        if (user != null) {
            return checkHasRight() || !b;
        }
        return true;
    }

    //过期开关
    public static boolean checkHasReviewReght() {
        MyUserServer user = MyApplication.getAuthor();
        if (user == null) {
            return true;
        }
        String createdAt = user.getUserCreatedAt();
        // Uses getUserCreatedAt, falling back to getCreatedAt only when that is null, and parses
        // it into millis.
        long creatTime = TimeUtilsNew.getLongFromStrinig(createdAt == null ? user.getCreatedAt() : createdAt);
        long l = System.currentTimeMillis();
        // True once the time since creation exceeds the fixed limit 889032704 ms. The check then
        // passes only if checkHasRight does.
        boolean b = l - creatTime > 889032704L;
        if (user != null) {
            return checkHasRight() || !b;
        }
        return true;
    }

    //创建笔记总开关
    public static boolean checkHasCreatNoteRight() {
        MyUserServer user = MyApplication.getAuthor();
        // Counts rows from getAllNeedInitSortData. Up to 300 passes without a right, and 301 needs
        // checkHasRight.
        boolean b = manager.getNoteQuery().getAllNeedInitSortData().size() > 300;
        if (user != null) {
            return checkHasRight() || !b;
        }
        return true;
    }

    /**
     * Shows a non-cancelable notice with txt as its body and cancel and confirm buttons. Only the
     * ok button acts: it opens UpdateAccountActivity with the extra "position" set to "payMonth6".
     */
    public static void showDialogue(Context context, String txt) {
        DialogueUtils utils = new DialogueUtils(context);
        utils.setTitle(context.getString(R.string.account_notice_update));
        utils.setBody(txt);
        utils.setFoot(context.getString(R.string.cancel), context.getString(R.string.account_konw_pro));
        utils.setColour(false);
        utils.showDiaNoCancel();
        utils.registerListenser(new DialogueUtils.ClickListenser() {
            @Override
            public void onDialogueClick(int id, int position, int which, AlertDialog dia) {
                if (id == R.id.btn_ok) {
                    Intent intent = new Intent(context, UpdateAccountActivity.class);
                    intent.putExtra("position", "payMonth6");
                    context.startActivity(intent);
                }
            }

            @Override
            public void onListViewItemClick(int id, int position, int which, AlertDialog dia) {
            }

            @Override
            public void onTextChangeListenser(String text, int position) {
            }
        });
    }


    private static void startService() {
        // Uses the context inherited from BaseDao, since this static method has no Context
        // parameter.
        Intent intent = new Intent(context, AccountUpdateFailedIntentService.class);
        context.startService(intent);
    }


}
