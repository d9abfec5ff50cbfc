/*
 * Runs the screen for creating and editing a note. It hands almost all logic to the
 * Dagger-injected CreatNoteTPresenter, which calls back through the CreatNoteTContract.View
 * methods to fill in labels, lists, the content view and the panels. initData sets input limits,
 * asks the presenter to build its parts, and starts a KeyboardHeightProvider. That provider's
 * observer is attached in onResume and removed in onPause, where the note is also auto-saved
 * unless the presenter turned that off. Picker and part-edit results, clicks and back presses are
 * all forwarded to the presenter.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.easyandroidanimations.library.FadeOutAnimation;
import com.easyandroidanimations.library.SlideInAnimation;
import com.easyandroidanimations.library.SlideOutAnimation;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.futils.recycle.CallbackWrap;
import com.jj.reviewnote.app.futils.recycle.OnTouchListener;
import com.jj.reviewnote.app.futils.richeditor.keyboard.KeyboardHeightObserver;
import com.jj.reviewnote.app.futils.richeditor.keyboard.KeyboardHeightProvider;
import com.jj.reviewnote.app.futils.richeditor.keyboard.KeyboardUtils;
import com.jj.reviewnote.app.futils.richeditor.widget.RichEditorToolView;
import com.jj.reviewnote.app.utils.TapTargetUtils;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.CreatNoteContentView;
import com.jj.reviewnote.app.view.FastEditContenView;
import com.jj.reviewnote.di.component.DaggerCreatNoteTComponent;
import com.jj.reviewnote.di.module.CreatNoteTModule;
import com.jj.reviewnote.mvp.contract.CreatNoteTContract;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDragerAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.melrovan.review.R;
import com.melrovan.review.utils.NameLengthFilter;

import java.util.List;

import org.simple.eventbus.Subscriber;

/*
 * 创建笔记
 * 编辑笔记
 * 查看笔记图片
 * */
public class NoteCreatTActivity extends MyBaseActivity<CreatNoteTPresenter> implements CreatNoteTContract.View, KeyboardHeightObserver {

    /**
     * Request code for NoteEditPartActivity; onActivityResult matches it to route the edited text
     * to editImageText.
     */
    private static final int EDIT_NOTE_PART_REQUESTCODE = 1000;
    @BindView(R.id.id_recyclerview_horizontal_use)
    RecyclerView recyclerView;
    @BindView(R.id.tv_change_model)
    TextView tv_change_model;
    @BindView(R.id.tv_change_type)
    TextView tv_change_type;
    @BindView(R.id.et_note_title)
    EditText et_note_title;
    @BindView(R.id.tv_content)
    EditText et_content;
    @BindView(R.id.re_model)
    RelativeLayout re_model;
    @BindView(R.id.tv_note_time)
    TextView tv_note_time;
    @BindView(R.id.lin_sortImage)
    LinearLayout lin_sortImage;
    @BindView(R.id.rv_sortView)
    RecyclerView rv_sortView;
    @BindView(R.id.lin_jp)
    RelativeLayout lin_jp;
    @BindView(R.id.li_bottom)
    LinearLayout li_bottom;
    @BindView(R.id.lin_rice_tool_content)
    RichEditorToolView lin_rice_tool;
    /*
    * 快速编辑笔记内容窗口
    * */
    @BindView(R.id.lin_edit_content)
    FastEditContenView lin_edit_content;
    @BindView(R.id.fl_action)
    FrameLayout flAction;
    @BindView(R.id.cv_content)
    CreatNoteContentView cv_content;
    @BindView(R.id.iv_show_rich_tool)
    ImageView iv_show_rich_tool;
    @BindView(R.id.iv_stu_image)
    ImageView iv_stu_image;
    View.OnLayoutChangeListener onLayoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        }
    };
    private boolean isKeyboardShowing;
    /**
     * Created in initData and started once lin_jp has been posted to. Its observer is set in
     * onResume, cleared in onPause, and it is closed in onDestroy.
     */
    private KeyboardHeightProvider keyboardHeightProvider;
    /**
     * Defaults to true, so leaving the screen saves title and content; the presenter can switch it
     * off through setAutoSave.
     */
    private boolean isAutoSave = true;//是否自动保存

    /**
     * Builds the component with a module holding this view and injects mPresenter, which every
     * presenter call below relies on.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCreatNoteTComponent
                .builder()
                .appComponent(appComponent)
                .creatNoteTModule(new CreatNoteTModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData() {

        // Caps the title at 100 and the content at 32048, each measured by NameLengthFilter's own
        // rule.
        InputFilter[] filters2 = {new NameLengthFilter(100)};
        et_note_title.setFilters(filters2);
        InputFilter[] filters = {new NameLengthFilter(32048)};
        et_content.setFilters(filters);
        // getStringExtra gives null when the launcher set no "typeId", and the presenter receives
        // that null as is.
        String typeId = getIntent().getStringExtra("typeId");
        mPresenter.initView(this, typeId);
        mPresenter.initImageRecycle();
        mPresenter.initCombineNote(this);
        lin_jp.addOnLayoutChangeListener(onLayoutChangeListener);
        keyboardHeightProvider = new KeyboardHeightProvider(this);
//開始監聽鍵盤信息
        findViewById(R.id.lin_jp).post(new Runnable() {
            public void run() {
                keyboardHeightProvider.start();
            }
        });

        // Shows a tap-target hint on iv_stu_image under the tag Tea_Touch_Type; tapping the target
        // opens the same type dialog as the re_type click.
        TapTargetUtils.showTagTarget(ValueOfTag.Tea_Touch_Type, this, iv_stu_image, "快速设置类别为默认类别", "点击显示类别表单后，长按类别条目，可以快速将该类别设置为默认类别！", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.showTypeDia(et_content);
            }
        });

       // Runs after initView, initImageRecycle and initCombineNote, and is followed by
       // initEditText, which gets the title, the content and the rich tool view together.
       mPresenter.initContentView();
        mPresenter.initEditText(et_note_title, et_content, lin_rice_tool);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void initContentView(boolean isRichText, String typeId) {

        if (isRichText)
            iv_show_rich_tool.setVisibility(View.VISIBLE);
        else iv_show_rich_tool.setVisibility(View.GONE);
        cv_content.initView(isRichText, "", lin_rice_tool, this);
    }

    /**
     * Auto-save runs on every pause, including before another activity such as the picker opens.
     * An INVISIBLE flAction is switched to GONE so it no longer takes layout space.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isAutoSave)
            mPresenter.autoSaveData(et_note_title, cv_content);
        keyboardHeightProvider.setKeyboardHeightObserver(null);
        if (flAction.getVisibility() == View.INVISIBLE)
            flAction.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the provider created in initData; after this no height callbacks can arrive.
        keyboardHeightProvider.close();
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
        // Throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause clearing the observer, so height changes are delivered only while
        // the activity is in the foreground.
        keyboardHeightProvider.setKeyboardHeightObserver(this);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * EventBus handler: any String posted with this tag finishes the activity; the payload s is
     * ignored.
     */
    @Subscriber(tag ="Ev_CloseCreatNoteActivity")
    public void close(String s) {
        killMyself();
    }


    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {

    }

    @Override
    public void setType(String typeName) {
        tv_change_type.setText(typeName);
    }

    @Override
    public void setModel(String modelName) {
        tv_change_model.setText(modelName);
    }

    @Override
    public void setTime(String time) {
        tv_note_time.setText(time);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_creat_note;
    }

    @Override
    public void setAdapter(MyDefaultAdapter adapter) {
        // Horizontal linear list that shows the presenter's default adapter in recyclerView.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        UiUtils.configRecycleView(recyclerView, layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setSortAdapter(final MyDragerAdapter adapter, final int count) {
        UiUtils.configRecycleView(rv_sortView, new GridLayoutManager(this, 3));
        //通过GridLayoutManager设置3列
        rv_sortView.setAdapter(adapter);
        // CallbackWrap drives the ItemTouchHelper moves on the adapter, using bg_color as the
        // resting background and green while dragging.
        CallbackWrap mMyItemTouchHelperCallback = new CallbackWrap(adapter);
        mMyItemTouchHelperCallback.setBackgroundColor(getResources().getColor(R.color.bg_color));
        mMyItemTouchHelperCallback.setDragcolor(getResources().getColor(R.color.green));
        final ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mMyItemTouchHelperCallback);
        mItemTouchHelper.attachToRecyclerView(rv_sortView);
        // The touch listener is built from rv_sortView, the grid it is added to.
        rv_sortView.addOnItemTouchListener(new OnTouchListener(rv_sortView) {
            @Override
            public void onLongClick(RecyclerView.ViewHolder viewHolder) {
                // Layout position is compared, so only the slot currently at index count is kept
                // from dragging.
                if (viewHolder.getLayoutPosition() != count)
                    mItemTouchHelper.startDrag(viewHolder);
            }
        });
    }

    @OnClick(R.id.re_type)
    public void showTypePopuWindow(View view) {
        mPresenter.showTypeDia(et_content);
    }

    public void addTextToImage(View view) {
        mPresenter.addTextToImage(cv_content );
    }

    @Override
    public void showSortView() {
        lin_sortImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void hiddenSortView() {
        // Hides the sort panel by a 300 ms slide-out animation rather than a direct visibility
        // change.
        new SlideOutAnimation(lin_sortImage).setDuration(300).setDirection(4).animate();
    }

    @Override
    public void showEditContentView(String content) {
        // The content goes out as the "data" extra, and the edited text comes back under the same
        // key in onActivityResult.
        Intent intent = new Intent(this, NoteEditPartActivity.class).putExtra("data", content);
        startActivityForResult(intent, EDIT_NOTE_PART_REQUESTCODE);
    }

    @Override
    public void hiddenEditContentView() {
        new SlideOutAnimation(lin_edit_content).setDuration(300).setDirection(4).animate();
    }

    @Override
    public void setAutoSave(boolean isAutoSave) {
        this.isAutoSave=isAutoSave;
    }

    /**
     * Fades out the quick-edit panel and closes the soft keyboard; onBackPressed calls it when
     * that panel is visible.
     */
    public void cancelEditContent() {
        new FadeOutAnimation(lin_edit_content).setDuration(300).animate();
        KeyboardUtils.hideSoftInput(this);
    }

    @OnClick(R.id.re_model)
    public void showModelPopuWindow(View view) {
        mPresenter.showModelDia(et_content);
    }

    @OnClick(R.id.rv_set_time)
    public void changBeginTimeClick(View view) {
        mPresenter.changeCreatNoteTime();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so cancelled picks or edits change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The selection is read with PictureSelector.obtainMultipleResult and added to the
                // note as a list.
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    mPresenter.addImages(selectList);
                    break;
                case EDIT_NOTE_PART_REQUESTCODE:
                    String result = data.getStringExtra("data");
                    mPresenter.editImageText(result);
                    break;
            }
        }
    }

    @OnClick(R.id.re_save)
    public void saveNote(View view) {
        mPresenter.saveNote(cv_content);
    }

    /**
     * Back closes the quick-edit panel first, then confirms the open sort panel. Only when neither
     * is visible does the presenter handle leaving with the current content.
     */
    @Override
    public void onBackPressed() {
        if (lin_edit_content.getVisibility() == View.VISIBLE) {
            cancelEditContent();
        } else if (lin_sortImage.getVisibility() == View.VISIBLE) {
            mPresenter.sortSure();
        } else {
            mPresenter.onBackground(cv_content);
        }
    }

    @OnClick(R.id.re_sort_cancel)
    public void sortCancel(View view) {
        mPresenter.sortCancel();
    }

    @OnClick(R.id.iv_show_rich_tool)
    public void showRichTool(View v) {
        new SlideInAnimation(lin_rice_tool).setDuration(300).setDirection(1).animate();
    }

    /**
     * Makes the sort panel visible, has the presenter fill its grid, and hides the keyboard so the
     * grid is not covered.
     */
    public void showSortView(View view) {
        lin_sortImage.setVisibility(View.VISIBLE);
        mPresenter.showSortRecycleView();
        KeyboardUtils.hideSoftInput(this);
    }
}
