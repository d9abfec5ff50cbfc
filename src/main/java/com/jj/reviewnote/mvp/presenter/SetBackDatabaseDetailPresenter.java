/*
 * Builds the backup list in two stages. initData first scans the local backup folder synchronously
 * and shows those rows at once, then asks ProxyOssFileManager for the server copies and appends
 * them when its callback fires, moving to the main thread before touching the adapter. The adapter
 * is given the same list object the callback later fills, so adding to it and calling
 * notifyDataSetChanged is what makes the server rows appear. Any tapped row goes through
 * askRecover's dialog before recover acts.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;
import android.os.Environment;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.proxy.action.ProxyOssFileManager;
import com.jj.reviewnote.app.uientity.OssFileManagerEntity;
import com.jj.reviewnote.app.utils.BackUpUtils;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.SortListUtils;
import com.jj.reviewnote.mvp.contract.BackDatabaseDetailContract;
import com.jj.reviewnote.mvp.ui.activity.setting.SetBackDatabaseDetailActivity;
import com.jj.reviewnote.mvp.ui.adapter.SetBackDatabaseDetailAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.MyApplication;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.functionutils.DownlandDatabaseUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the signed-in user's database backups, the local copies first and then the ones on the
 * server; a tapped copy, once confirmed, replaces the user's database.
 */
@ActivityScope
public class SetBackDatabaseDetailPresenter extends BasePresenter<BackDatabaseDetailContract.Model, BackDatabaseDetailContract.View> {

    @Inject
    public SetBackDatabaseDetailPresenter(BackDatabaseDetailContract.Model model, BackDatabaseDetailContract.View rootView, Application application) {
        super(model, rootView);
    }

    public void initData(final SetBackDatabaseDetailActivity activity) {
        final List<OssFileManagerEntity> list = new ArrayList<>();
        // Requires a signed-in author, since its email is read directly; MatcherUtils turns it
        // into the prefix that local backup names must start with.
        final String name = MatcherUtils.getNameFromEmail(MyApplication.getAuthor().getEmail());
        File[] files = new File(Environment.getExternalStorageDirectory(), "review/database").listFiles();
        // listFiles returns null when the folder is missing or not a directory, and that case
        // becomes an empty list, so a user with no local backups still gets the server rows.
        List<File> fileList = new ArrayList<>(files == null ? new ArrayList<File>() : Arrays.asList(files));
        // Sorting before filtering means the local rows keep SortByFileTime order.
        Collections.sort(fileList, new SortListUtils.SortByFileTime());
        for (File file : fileList) {
            // The trailing dot keeps names apart that merely begin alike: for the prefix "abc",
            // "abc.db" matches but "abcd.db" does not.
            if (file.getName().startsWith(name + ".")) {
                OssFileManagerEntity entity = new OssFileManagerEntity(file.getPath(), file.lastModified());
                entity.setSize(file.length());
                list.add(entity);
            }
        }
        final SetBackDatabaseDetailAdapter adapter = new SetBackDatabaseDetailAdapter(list);
        adapter.setOnItemClickListener(new MyDefaultAdapter.OnRecyclerViewItemClickListener<OssFileManagerEntity>() {
            @Override
            public void onItemClick(View view, int viewType, OssFileManagerEntity data, int position) {
                askRecover(activity, data);
            }
        });
        mRootView.setAdapter(adapter);
        // The loading indicator stays up until one of the two callbacks ends, whether it succeeds
        // or fails.
        mRootView.showRefreshLoading();
        new ProxyOssFileManager().getUserFileEntity(new ProxyOssFileManager.OssFileCallback() {
            @Override
            public void getDatabaseDataSuccess(final List<OssFileManagerEntity> entities) {
                AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                    @Override
                    public void run() {
                        // Only the server entries are sorted, with their own comparator, and they
                        // are appended after the local ones, so local copies always stay on top.
                        Collections.sort(entities, new SortListUtils.SortByOssObjectTime());
                        list.addAll(entities);
                        adapter.notifyDataSetChanged();
                        hideRefresh();
                    }
                });
            }

            @Override
            public void onFailed(String msg) {
                AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                    @Override
                    public void run() {
                        hideRefresh();
                    }
                });
            }
        });
    }

    private void hideRefresh() {
        // The answer can arrive after the screen is gone; the check skips the view call whenever
        // mRootView is null.
        if (mRootView != null) {
            mRootView.hidRefrehLoading();
        }
    }

    private void askRecover(SetBackDatabaseDetailActivity activity, final OssFileManagerEntity data) {
        MyDialogueUtils dialogue = new MyDialogueUtils(activity, MyDialogueUtils.DialogueType.NORMAL, new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String text) {
                // Only the positive button leads to recover; closing the dialog any other way
                // leaves the database as it is.
                recover(data);
            }
        });
        dialogue.setTitle("恢复数据");
        dialogue.setBody("当前数据将被这份备份替换，是否继续？");
        dialogue.setFoot("取消", "恢复");
        dialogue.showDia();
    }

    /**
     * A server copy is fetched by DownlandDatabaseUtils; a local one is copied over the database,
     * which is closed meanwhile and opened again after.
     */
    private void recover(OssFileManagerEntity data) {
        // A server copy is handed off and the method returns at once; the message only reports
        // that the download has started.
        if (data.isServer()) {
            DownlandDatabaseUtils.downLandDatabse(MyApplication.getContext(), data.getFileName());
            mRootView.showMessage("正在下载备份数据");
            return;
        }
        // The email is read before the switch to "temp", so both callbacks reopen the same account
        // whatever the outcome, on success and on failure alike.
        final String user = MyApplication.getAuthor().getEmail();
        OperationDao.getOperation().sWitchOperation("temp");
        new BackUpUtils().transToDatabaseFolder(new File(data.getFileName()), new BackUpUtils.TransferDataListenser() {
            @Override
            public void onSuccess() {
                OperationDao.getOperation().sWitchOperation(user);
                mRootView.showMessage("数据恢复成功");
            }

            @Override
            public void onFail(String err, int type) {
                OperationDao.getOperation().sWitchOperation(user);
                mRootView.showMessage(err);
            }
        });
    }
}
