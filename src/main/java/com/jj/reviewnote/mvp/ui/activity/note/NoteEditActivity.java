/*
 * Creates or edits a note's title and content, with an image strip, a grid for reordering images,
 * a rich-text toolbar and a child screen for editing one part. initData limits input lengths,
 * hides controls not used here and passes the noteId extra to EditNotePresenter. onStart then
 * hands the title field, content field and toolbar to the presenter on every start. The presenter
 * fills the screen back through the contract setters. Results from NoteEditPartActivity and the
 * picture selector come in through onActivityResult and go on to the presenter. The back key goes
 * through a fixed order: the edit panel, then the sort view, then the presenter.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.easyandroidanimations.library.SlideInAnimation;
import com.easyandroidanimations.library.SlideOutAnimation;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.futils.recycle.CallbackWrap;
import com.jj.reviewnote.app.futils.recycle.OnTouchListener;
import com.jj.reviewnote.app.futils.richeditor.keyboard.KeyboardUtils;
import com.jj.reviewnote.app.futils.richeditor.widget.RichEditorToolView;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.CreatNoteContentView;
import com.jj.reviewnote.app.view.FastEditContenView;
import com.jj.reviewnote.di.component.DaggerEditNoteComponent;
import com.jj.reviewnote.di.module.EditNoteModule;
import com.jj.reviewnote.mvp.contract.EditNoteContract;
import com.jj.reviewnote.mvp.presenter.note.EditNotePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.CreatNoteSortAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.melrovan.review.R;
import com.melrovan.review.utils.NameLengthFilter;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.StatusBarUtils;

import java.util.List;

public class NoteEditActivity extends MyBaseActivity<EditNotePresenter>
        implements EditNoteContract.View {

    @BindView(R.id.tv_set_time)
    ImageView tv_set_time;

    // 自定义的笔记文本框
    @BindView(R.id.cv_content)
    CreatNoteContentView cv_content;

    @BindView(R.id.li_bottom)
    LinearLayout li_bottom;

    @BindView(R.id.lin_edit_content)
    FastEditContenView lin_edit_content;

    @BindView(R.id.tv_note_time)
    TextView tv_note_time;

    @BindView(R.id.re_model)
    RelativeLayout re_model;

    @BindView(R.id.lin_jp)
    RelativeLayout lin_jp;

    // 标题
    @BindView(R.id.et_note_title)
    EditText et_note_title;

    // 内容
    @BindView(R.id.tv_content)
    EditText et_content;

    @BindView(R.id.id_recyclerview_horizontal_use)
    RecyclerView recyclerView;

    @BindView(R.id.lin_sortImage)
    LinearLayout lin_sortImage;

    @BindView(R.id.rv_sortView)
    RecyclerView rv_sortView;

    @BindView(R.id.iv_add_text_image_high)
    ImageView iv_add_text_image_high;

    /**
     * 改变笔记类型
     */
    @BindView(R.id.tv_change_type)
    TextView tv_change_type;

    /**
     * 改变笔记模式
     */
    @BindView(R.id.tv_change_model)
    TextView tv_change_model;

    /**
     * Only compared in onActivityResult; it must differ from 188, the picture selector's request
     * code handled in the same switch.
     */
    private static final int EDIT_NOTE_PART_REQUESTCODE = 100;

    // Rich——编辑器
    @BindView(R.id.lin_rice_tool_content)
    RichEditorToolView lin_rice_tool;

    @BindView(R.id.iv_show_rich_tool)
    ImageView iv_show_rich_tool;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // 注入
        DaggerEditNoteComponent.builder().appComponent(appComponent)
                .editNoteModule(new EditNoteModule(this))
                .build().inject(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Logs the current thread id so it can be matched with the "_creatID" log in
        // setContentData.
        MyLog.log(ValueOfTag.Tag_Rich_Editor_Thread, Thread.currentThread().getId() + "_begin", 4);
        // 初始化编辑者
        mPresenter.initEditText(et_note_title, et_content, lin_rice_tool);
    }

    @Override
    public void initData() {

        // 标题长度限制
        InputFilter[] inputFilters = new InputFilter[1];
        inputFilters[0] = new NameLengthFilter(240);
        // setFilters replaces every filter the layout may have set, so this one-element array is
        // the field's only filter.
        et_note_title.setFilters(inputFilters);

        // 内容长度限制
        InputFilter[] inputFiltersC = new InputFilter[1];
        inputFiltersC[0] = new NameLengthFilter(32048);
        et_content.setFilters(inputFiltersC);

        lin_jp.addOnLayoutChangeListener(onLayoutChangeListener);
        // These time and mode controls are not used on this screen, so they are hidden and the
        // time text is made unclickable.
        re_model.setVisibility(View.GONE);
        tv_set_time.setVisibility(View.GONE);
        tv_note_time.setClickable(false);

        StatusBarUtils.setWindowStatusBarColor(this,R.color.gray);

        // getStringExtra gives null when the intent has no "noteId", and that null goes to the
        // presenter as it is.
        mPresenter.initView(this,getIntent().getStringExtra("noteId"));
    }

    /**
     * 给图片添加文字
     *
     * @param view
     */
    public void addTextToImage(View view) {
        mPresenter.addTextToImage(cv_content);
    }

    @Override
    public void hiddenEditContentView() {
        // Slides the part-edit panel out over 300 ms and closes the soft keyboard, which may still
        // be open from typing in it.
        new SlideOutAnimation(lin_edit_content).setDuration(300)
                .setDirection(4).animate();
        // 收回键盘
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void showLoading() {
        MyUIUtils.showProgressDia(this);
    }

    @Override
    public void hideLoading() {
        MyUIUtils.hideProgressDia(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setType(String type) {
        tv_change_type.setText(type);
    }

    @Override
    public void setTitle(String title) {
        et_note_title.setText(title);
    }

    @Override
    public void setContent(String content) {
        et_content.setText(content);
    }

    @Override
    public void setTime(String time) {
        tv_note_time.setText(time);
    }

    @Override
    public void setAdapter(MyDefaultAdapter adapter) {
        // 线性显示
        LinearLayoutManager layoutManager_select = new LinearLayoutManager(this);
        layoutManager_select
                .setOrientation(LinearLayoutManager.HORIZONTAL);
        UiUtils.configRecycleView(recyclerView, layoutManager_select);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 设置排序的适配器
     *
     * @param creatNoteSortAdapter
     */
    @Override
    public void setSortAdapter(CreatNoteSortAdapter creatNoteSortAdapter, int finalShowAddImageSize) {
        // The reorder grid has three columns.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        UiUtils.configRecycleView(rv_sortView, layoutManager);
        rv_sortView.setAdapter(creatNoteSortAdapter);
        // CallbackWrap wraps the adapter so ItemTouchHelper drag moves act on its items, drawing a
        // bg_color background and a green drag colour.
        CallbackWrap callback = new CallbackWrap(creatNoteSortAdapter);
        callback.setBackgroundColor(getResources().getColor(R.color.bg_color));
        callback.setDragcolor(getResources().getColor(R.color.green));
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(rv_sortView);
        // The touch listener is built with rv_sortView, the same list it is added to.
        rv_sortView.addOnItemTouchListener(new OnTouchListener(rv_sortView) {
            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                // Long-press starts a drag everywhere except at position finalShowAddImageSize.
                // For example, with 5, positions 0 to 4 can be dragged but a long-press at 5 does
                // nothing.
                if (vh.getLayoutPosition() != finalShowAddImageSize)
                    helper.startDrag(vh);
            }
        });
    }

    @Override
    public void showSortView() {
        // Appears with no animation, while hiddenSortView slides it out over 300 ms.
        lin_sortImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void hiddenSortView() {
        new SlideOutAnimation(lin_sortImage).setDuration(300)
                .setDirection(4).animate();
    }

    /**
     * 跳转到编辑部分的窗口
     *
     * @param content
     */
    @Override
    public void showEditContentView(String content) {
        Intent intent = new Intent(this, NoteEditPartActivity.class);
        // The text travels under the "data" key, and onActivityResult reads the edited text back
        // from the same key.
        intent.putExtra("data", content);
        startActivityForResult(intent, EDIT_NOTE_PART_REQUESTCODE);
    }

    @Override
    public void setContentData(String content) {
        MyLog.log(ValueOfTag.Tag_Rich_Editor, "Content_Data" + content, 4);
        boolean isOpenRich;
        // A stored value of 0 turns the rich editor on; any other value turns it off.
        if (ShareSaveUtils.getIntFromTable("Rich_sv_open_rich") == 0) {
            isOpenRich = true;
        } else {
            isOpenRich = false;
        }
        MyLog.log(ValueOfTag.Tag_Rich_Editor_Thread,
                Thread.currentThread().getId() + "_creatID", 4);

        // The content view gets the mode, the text, the shared toolbar and this activity all at
        // once, so the rich mode is fixed each time content is set.
        cv_content.initView(isOpenRich, content, lin_rice_tool, this);

        // The toolbar toggle icon shows only in rich mode.
        if (isOpenRich) {
            iv_show_rich_tool.setVisibility(View.VISIBLE);
        } else {
            iv_show_rich_tool.setVisibility(View.GONE);
        }
    }

    /**
     * 显示笔记类型的弹框
     *
     * @param view
     */
    @OnClick(R.id.tv_change_type)
    public void showTypePopuWindow(View view) {
        mPresenter.showTypeDia(et_content);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancel, is dropped before the request code is
        // checked, so data is only read from successful results.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case EDIT_NOTE_PART_REQUESTCODE:
                String content = data.getStringExtra("data");
                mPresenter.editImageText(content);
                break;
            // 图片选择器的请求码
            case 188:
                // Reads the list of chosen media from the picture selector's result intent and
                // hands it to the presenter.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                mPresenter.showImage(selectList);
                break;
            default:
                break;
        }
    }

    /**
     * 点击保存按钮
     *
     * @param v
     */
    @OnClick(R.id.tv_save)
    public void saveNote(View v) {
        mPresenter.saveNote(cv_content);
    }

    /**
     * super is never called, so the screen never closes here directly. While the part-edit panel
     * is visible, back does nothing. While sorting, back confirms the new order. Otherwise the
     * presenter decides what happens.
     */
    @Override
    public void onBackPressed() {
        // 显示文本信息
        if (lin_edit_content.getVisibility() == View.VISIBLE) {
            return;
        }
        // 处于排序状态
        if (lin_sortImage.getVisibility() == View.VISIBLE) {
            mPresenter.sortSure();
            return;
        }
        mPresenter.onBackground();
    }

    /**
     * 点击取消排序
     *
     * @param view
     */
    @OnClick(R.id.iv_sort_cancle)
    public void sortCancel(View view) {
        mPresenter.sortCancel();
    }

    /**
     * 点击关闭富文本工具栏
     *
     * @param view
     */
    @OnClick(R.id.iv_hidden_rich_tool_content)
    public void switchRichToolBar(View view) {
        // Slides the rich toolbar out over 300 ms; showRichTool slides it back in with the same
        // direction and duration.
        new SlideOutAnimation(lin_rice_tool).setDirection(1).
                setDuration(300).animate();
    }

    /**
     * 显示显示编辑栏
     *
     * @param view
     */
    @OnClick(R.id.iv_show_rich_tool)
    public void showRichTool(View view) {
        new SlideInAnimation(lin_rice_tool).setDuration(300)
                .setDirection(1).animate();
    }


    /**
     * 开始改变图片的顺序
     *
     * @param v
     */
    public void showSortView(View v) {
        // The grid is shown before the presenter fills it, and the keyboard is closed so it does
        // not cover the grid.
        lin_sortImage.setVisibility(View.VISIBLE);
        mPresenter.showSortRecycleView();
        KeyboardUtils.hideSoftInput(this);
    }


    @Override
    public int initView() {
        return R.layout.aarm_activity_creat_note;
    }

    View.OnLayoutChangeListener onLayoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
        }
    };
}
