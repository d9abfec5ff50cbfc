/*
 * Combines a CreatNoteContentView and a RichEditorToolView into an HTML editing panel with confirm
 * and cancel controls. The constructors inflate nothing, so initRichTool must run before
 * addCancelClickListenser; it inflates the layout, picks rich or plain mode from a stored setting
 * and loads the content. On confirm, the edited HTML goes to the listener from
 * addGetHtmlDataListenser, which must be set by then. Content containing the
 * CreatNoteTPresenter.ADD_URL marker is treated as a link note: the text after the marker becomes
 * a link title, edited in a dialog before the result is passed on.
 */
package com.jj.reviewnote.app.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.even.mricheditor.RichEditorCallback;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.richeditor.keyboard.KeyboardUtils;
import com.jj.reviewnote.app.futils.richeditor.util.GetShowHtmlDataUtils;
import com.jj.reviewnote.app.futils.richeditor.widget.RichEditorToolView;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.ui.holder.Utils.HolderUtils;
import com.melrovan.review.R;
import com.melrovan.review.utils.ShareSaveUtils;

/**
 * 编辑Html文本
 */
public class FastEditContenView extends LinearLayout {
    private RelativeLayout re_sure_edit_concent;
    private CreatNoteContentView creatNoteContentView;
    private RichEditorToolView lin_rich_tool;
    private RelativeLayout re_sort_cancel_edit_content;
    /**
     * Kept unchanged so the confirm handler can test it for the link marker after the local html
     * has been cut down.
     */
    private String originHtmlData;
    private RichEditorCallback.OnGetHtmlListener getHtmlListener;
    private AppCompatActivity appCompatActivity;
    private RelativeLayout re_operate_bottom;
    /**
     * Text after the link marker in a link note, prefilled in the dialog. It is empty when nothing
     * follows the marker.
     */
    private String urlTitle;

    public FastEditContenView(Context context) {
        super(context);
    }

    public FastEditContenView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void initRichTool(AppCompatActivity appCompatActivity, String html) {

        View view = LayoutInflater.from(appCompatActivity).inflate(R.layout.view_edit_content, this);
        re_sure_edit_concent = (RelativeLayout) view.findViewById(R.id.re_sure_edit_concent);
        creatNoteContentView = (CreatNoteContentView) view.findViewById(R.id.cv_part_content);
        lin_rich_tool = (RichEditorToolView) view.findViewById(R.id.lin_rich_tool);
        re_sort_cancel_edit_content = (RelativeLayout) view.findViewById(R.id.re_sort_cancel_edit_content);
        lin_rich_tool.showOperateVeiw(false);

        re_operate_bottom = (RelativeLayout) view.findViewById(R.id.re_operate_bottom);

        // Rich editing is on only when the stored int under this key is 0, and the same flag shows
        // or hides the bottom operation bar.
        boolean isRich = ShareSaveUtils.getIntFromTable("Rich_sv_open_rich") == 0;
        if (isRich) re_operate_bottom.setVisibility(VISIBLE);
        else re_operate_bottom.setVisibility(GONE);



        this.originHtmlData =html;
        // 显示URL笔记,预览界面不给加 超链接
        if(originHtmlData.contains(CreatNoteTPresenter.ADD_URL)){
            String[]split = originHtmlData.split(CreatNoteTPresenter.ADD_URL);
            if(split.length>1)
                urlTitle = split[1];
            else
                urlTitle = "";

            // Link notes get no bottom operation bar even in rich mode, and only the part before
            // the marker is loaded into the editor.
            re_operate_bottom.setVisibility(GONE);

            html = split[0];
        }

        String htmlData = GetShowHtmlDataUtils.getHtmlDta(html);
        creatNoteContentView.initView(isRich, htmlData, lin_rich_tool, appCompatActivity);

        re_sure_edit_concent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                creatNoteContentView.getHtmlData(new RichEditorCallback.OnGetHtmlListener() {
                    @Override
                    public void getHtml(String html) {
                        MyLog.log(ValueOfTag.Tag_Rich_Editor, html, 3);
                        // 如果是超链接URL提醒显示界面
                        if(originHtmlData.contains(CreatNoteTPresenter.ADD_URL))
                            showUrlNoteDetail(appCompatActivity, html, urlTitle);
                        else
                            getHtmlListener.getHtml(html);
                    }
                });
            }
        });

        // Runs last, after the editor is set up, and hides any soft keyboard open in the activity.
        KeyboardUtils.hideSoftInput(appCompatActivity);
    }

    public void addGetHtmlDataListenser(RichEditorCallback.OnGetHtmlListener getHtmlListener) {
        this.getHtmlListener = getHtmlListener;
    }


    public void addCancelClickListenser(OnClickListener cancelClickListener) {
        re_sort_cancel_edit_content.setOnClickListener(cancelClickListener);
    }

    /**
     * The url parameter carries the link title shown in the dialog body. A positive click rebuilds
     * the note as HolderUtils.getImageTextData of the content, then the marker, then the new
     * title, which is the same layout initRichTool splits apart. getHtmlListener is called only on
     * that positive path.
     */
    private void showUrlNoteDetail(Context context, String html, String url) {
        MyDialogueUtils dialogueUtils = new MyDialogueUtils(context, 2);
        dialogueUtils.setTitle("设置链接显示文本");
        dialogueUtils.setBody(20, false,url );
        dialogueUtils.setFoot(context.getString(R.string.cancel),context.getString(R.string.ho_sure));
        dialogueUtils.showDiaNoCancel();
        dialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String newUrl) {
                getHtmlListener.getHtml(HolderUtils.getImageTextData(html)+ CreatNoteTPresenter.ADD_URL + newUrl);
            }
        });
    }
}
