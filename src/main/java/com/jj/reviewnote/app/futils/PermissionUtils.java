/*
 * Checks runtime permissions through RxPermissions and, when any is missing, leads the user
 * through dialogs. An explanation dialog leads to the system request, and a refusal leads to a
 * reminder dialog that can request again. The flow ends in the caller's onGetPermissionSuccess or
 * onGetPermissionFailed. The public checkPermission is the entry point, and the static check can
 * also be used on its own.
 */
package com.jj.reviewnote.app.futils;

import android.app.Activity;
import android.os.Build;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class PermissionUtils {

    /**
     * Below Android 6.0 (API 23) permissions are granted at install, so the method returns true;
     * otherwise it returns false at the first permission not granted. With no permissions the loop
     * never runs and the result is false.
     */
    public static boolean checkHasPermission(Activity activity, String... permissions){
        if(android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }else {
            RxPermissions rxPermissions = new RxPermissions(activity);
            boolean isGranted = false;
            for(String str :permissions){
                isGranted = rxPermissions.isGranted(str);
                if (!isGranted)
                    return false;
            }
            return isGranted;
        }
    }


    /**
     * 获取权限
     * */
    public void checkPermission(final Activity activity, final String store, final String denyMes, final CheckPermissionStatue checkPermissionStatue, final String... permissions){
        // If everything is already granted, success is reported at once and no dialog is shown.
        if(checkHasPermission(activity,permissions)){
            checkPermissionStatue.onGetPermissionSuccess();
        }else {
            MyDialogueUtils dia = new MyDialogueUtils(activity, MyDialogueUtils.DialogueType.NORMAL, new MyDialogueUtilsListenser() {
                @Override
                public void onPositiveClick(String data) {
                    super.onPositiveClick(data);
                    // This four-argument call resolves to the private overload, which requests the
                    // permissions; the store text is not needed again.
                    checkPermission(activity,denyMes,checkPermissionStatue,permissions);
                }

                @Override
                public void onNegetiveClick(String data) {
                    super.onNegetiveClick(data);
                    // Declining the explanation is not yet a failure; the deny dialog still offers
                    // a retry.
                    showDenyPermissionMesage(activity,denyMes,checkPermissionStatue,permissions);
                }
            });
            dia.setFoot("不给你","给你权限");
            dia.setColour(false);
            dia.setTitle("温馨提示");
            dia.setBody(store);
            dia.showDia();
        }
    }

    /**
     * 请求权限
     * */
    private void checkPermission(final Activity activity, final String denyMes, final CheckPermissionStatue checkPermissionStatue, final String... permissions){
        // request emits a single Boolean that is true only when every requested permission was
        // granted.
        new RxPermissions(activity).request(permissions).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean )throws Exception {
                // A refusal always goes to the deny dialog rather than straight to
                // onGetPermissionFailed.
                if(aBoolean)
                    checkPermissionStatue.onGetPermissionSuccess();
                else
                    showDenyPermissionMesage(activity,denyMes,checkPermissionStatue,permissions);
            }
        });
    }

    /**
     * 显示拒绝权限后的提示
     * */
    private void showDenyPermissionMesage(final Activity activity, final String denyMes , final CheckPermissionStatue checkPermissionStatue ,final String ... permissions){
        MyDialogueUtils dia = new MyDialogueUtils(activity, MyDialogueUtils.DialogueType.NORMAL, new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String data) {
                super.onPositiveClick(data);
                // A retry goes back to the request, so the request and deny dialog repeat until
                // the permissions are granted or the user picks the left button.
                checkPermission(activity,denyMes,checkPermissionStatue,permissions);
            }

            @Override
            public void onNegetiveClick(String data) {
                super.onNegetiveClick(data);
                // The only path that reports failure to the caller.
                checkPermissionStatue.onGetPermissionFailed();
            }
        });
        dia.setColour(false);
        dia.setFoot("我知道了","再次申请权限");
        dia.setTitle("提醒");
        dia.setBody(denyMes);
        dia.showDia();
    }

    /**
     * 申请权限结果回调接口
     * */
    public interface CheckPermissionStatue{
        /**
         * 获取权限成功
         * */
        void onGetPermissionSuccess();

        /**
         * 获取权限失败
         * */
        void onGetPermissionFailed();
    }
}
