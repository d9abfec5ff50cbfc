/*
 * Holds the two choices an import needs, the target type and a cached copy of the picked file, and
 * turns them into notes. initView must run before an import so mType starts at the default type,
 * and selectType can replace it from a list dialog. handleResult sets mFilePath, and
 * generateNoteByExcel then reads both, parses the file with ExcelUtils and inserts every note in
 * one insertAll call.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.utils.ExcelUtils;
import com.jj.reviewnote.mvp.contract.SetExcelContract;
import com.jj.reviewnote.mvp.ui.activity.setting.SetExcelActivity;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.UpdateAccountHelper;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Type;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import javax.inject.Inject;

/**
 * Excel import: the chosen sheet's rows (title, content) become notes of the chosen type.
 */
@ActivityScope
public class SetExcelPresenter extends BasePresenter<SetExcelContract.Model, SetExcelContract.View> {
    private Application mApplication;
    private Type mType;
    /**
     * Stays null until a file has been copied in without error; generateNoteByExcel refuses to
     * import while it is null.
     */
    private String mFilePath;

    @Inject
    public SetExcelPresenter(SetExcelContract.Model model, SetExcelContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    public void initView() {
        mType = QueryManager.getManager().getTypeQuery().getDefaultTypeEntity();
        mRootView.setSelectType(mType.getType_name());
    }

    public void selectType(SetExcelActivity activity) {
        final List<Type> types = QueryManager.getManager().getTypeQuery().getAllTypes();
        String[] names = new String[types.size()];
        // names[i] lines up with types.get(i), so the position the dialog reports indexes straight
        // back into types.
        for (int i = 0; i < names.length; i++) {
            names[i] = types.get(i).getType_name();
        }
        MyDialogueUtils dialogue = new MyDialogueUtils(activity, MyDialogueUtils.DialogueType.LIST, new MyDialogueUtilsListenser() {
            @Override
            public void onListViewItemClick(int position, int type, int code, AlertDialog alertDialog) {
                mType = types.get(position);
                mRootView.setSelectType(mType.getType_name());
            }
        });
        dialogue.setTitle("选择分类");
        dialogue.setBody(names);
        dialogue.showDia();
    }

    /**
     * Copies the picked file into the cache, so content and file URIs are read alike.
     */
    public void handleResult(Intent data) {
        if (data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // The cache file has a fixed name, so each new pick overwrites the previous copy.
        File file = new File(mApplication.getCacheDir(), "excel.xls");
        // Both streams are closed even when the copy fails; any failure, such as an unopenable URI
        // or a read or write error, returns before mFilePath is set, so that field stays
        // unchanged.
        try (InputStream in = mApplication.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at end of stream, and only the bytes actually read are written: a
            // 10000-byte file goes out as one 8192-byte chunk and one of 1808.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            mRootView.showMessage("文件读取失败");
            return;
        }
        mFilePath = file.getPath();
        mRootView.setSelectFileItemData(uri.getLastPathSegment(), mFilePath);
    }

    public void generateNoteByExcel(SetExcelActivity activity) {
        // The rights check runs first, so a user without the right sees the upgrade dialog even
        // before a file is picked.
        if (!UpdateAccountHelper.checkHasCreatNoteRight()) {
            UpdateAccountHelper.showDialogue(activity, mApplication.getString(R.string.update_excel_message));
            return;
        }
        if (mFilePath == null) {
            mRootView.showMessage("请先选择Excel文件");
            return;
        }
        try {
            // Parsing and inserting share one catch, so a malformed file and a failed insert show
            // the same message.
            List notes = new ExcelUtils().getXlsData(mFilePath, mType);
            QueryManager.getManager().getNoteQuery().insertAll(notes);
            mRootView.showMessage("已导入" + notes.size() + "条笔记");
        } catch (Exception e) {
            mRootView.showMessage("导入失败，请检查文件格式");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }
}
