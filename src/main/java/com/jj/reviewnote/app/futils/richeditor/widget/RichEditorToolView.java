/*
 * Builds a horizontal toolbar of rich-text buttons for a WebView editor and passes HTML back out
 * of it. initRichEditor must run first, because it creates the RichEditorAction that every button,
 * colour swatch and getHtmlDataOnMainThread call goes through. It also loads the editor page,
 * registers the JavaScript callback object and adds the menu fragment. Buttons are added in a
 * fixed order: undo, redo, the saved colour swatches, then each format tool not hidden by a stored
 * ShareSaveUtils value. Clicking a saved swatch applies its colours through the editor and copies
 * them into the main sv_set_color swatch, which keeps the last pair used.
 */
package com.jj.reviewnote.app.futils.richeditor.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.easyandroidanimations.library.SlideOutAnimation;
import com.even.mricheditor.ActionType;
import com.even.mricheditor.RichEditorAction;
import com.even.mricheditor.RichEditorCallback;
import com.even.mricheditor.ui.ActionImageView;
import com.jj.reviewnote.app.futils.richeditor.fragment.EditorMenuFragment;
import com.jj.reviewnote.app.futils.richeditor.innerclass.MOnActionPerformListener;
import com.jj.reviewnote.app.futils.richeditor.innerclass.MRichEditorCallback;
import com.jj.reviewnote.app.futils.richeditor.innerclass.MyCustomWebChromeClient;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.R;
import com.melrovan.review.utils.ShareSaveUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

/**
 * 用于操作富文本内容的常用工具集合
 */
public class RichEditorToolView extends LinearLayout {
    /**
     * Created in initRichEditor; page scripts reach it under the name MRichEditor, and
     * getHtmlDataOnMainThread passes it to refreshHtml.
     */
    private RichEditorCallback mRichEditorCallback;//富文本的分类接口集合
    /**
     * Null until initRichEditor runs; every button and swatch listener dereferences it only at
     * click time.
     */
    private RichEditorAction mRichEditorAction;//富文本操作的辅助类
    /**
     * Cleared and refilled on each initRichEditor call.
     */
    private LinearLayout linearLayout;//操作按钮都在这里
    private Context context;
    private ImageView iv_hid;
    /**
     * Main swatch: clicking it applies its colours, and clicking any saved swatch copies that
     * swatch's colours into it.
     */
    private SetTextColorView sv_set_color;
    /**
     * Order matters: entry i is paired by position with icon i and with visibility key i.
     */
    private List<ActionType> mActionTypeList = Arrays.asList
            (
                    ActionType.BOLD,
                    ActionType.ITALIC,
                    ActionType.UNDERLINE,
                    ActionType.STRIKETHROUGH,
                    ActionType.SUBSCRIPT,
                    ActionType.SUPERSCRIPT,
                    ActionType.NORMAL,
                    ActionType.H1,
                    ActionType.H2,
                    ActionType.H3,
                    ActionType.H4,
                    ActionType.H5,
                    ActionType.H6,
                    ActionType.INDENT,
                    ActionType.OUTDENT,
                    ActionType.JUSTIFY_LEFT,
                    ActionType.JUSTIFY_CENTER,
                    ActionType.JUSTIFY_RIGHT,
                    ActionType.JUSTIFY_FULL,
                    ActionType.ORDERED,
                    ActionType.UNORDERED,
                    ActionType.LINE,
                    ActionType.BLOCK_CODE,
                    ActionType.BLOCK_QUOTE,
                    ActionType.CODE_VIEW
            );
    /**
     * 匹配图标，也是受{@link #mActionTypeList}的限制的，有多少就匹配多少
     */
    private List<Integer> mActionTypeIconList = Arrays.asList
            (
                    R.drawable.ic_format_bold, R.drawable.ic_format_italic, R.drawable.ic_format_underlined, R.drawable.ic_format_strikethrough,
                    R.drawable.ic_format_subscript, R.drawable.ic_format_superscript, R.drawable.ic_format_para,
                    R.drawable.ic_format_h1, R.drawable.ic_format_h2, R.drawable.ic_format_h3, R.drawable.ic_format_h4, R.drawable.ic_format_h5, R.drawable.ic_format_h6,
                    R.drawable.ic_format_indent_decrease, R.drawable.ic_format_indent_increase,
                    R.drawable.ic_format_align_left, R.drawable.ic_format_align_center, R.drawable.ic_format_align_right, R.drawable.ic_format_align_justify,
                    R.drawable.ic_format_list_numbered, R.drawable.ic_format_list_bulleted, R.drawable.ic_line, R.drawable.ic_code_block, R.drawable.ic_format_quote, R.drawable.ic_code_review
            );
    /**
     * A stored int other than 0 under key i hides button i. The button loop in initRichEditor runs
     * over this list's size, so this list decides how many entries of the other two lists are
     * used.
     */
    private List<String> mToolKeyList = Arrays.asList
            (//用于保存这些工具是否显示的key值
                    "Rich_sv_bold", "Rich_sv_italic", "Rich_sv_underlined",
                    "Rich_sv_strikethrough", "Rich_sv_subscript", "Rich_sv_superscript", "Rich_sv_para",
                    "Rich_sv_h1", "Rich_sv_h2", "Rich_sv_h3", "Rich_sv_h4", "Rich_sv_h5",
                    "Rich_sv_h6", "Rich_sv_indent_decrease", "Rich_sv_indent_increase"
                    , "Rich_sv_align_left", "Rich_sv_align_center",
                    "Rich_sv_align_right", "Rich_id_align_justify", "Rich_sv_list_numbered",
                    "Rich_sv_list_bulleted", "Rich_sv_line", "code_black", "Rich_sv_quote"
            );

    /**
     * Only wires the inflated children; mRichEditorAction is still null here, so the main swatch
     * must not be clicked before initRichEditor.
     */
    public RichEditorToolView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as the root attaches the layout and returns this, so the hide
        // animation below slides out the whole bar.
        final View view = inflater.inflate(R.layout.view_rich_tool, this);
        linearLayout = (LinearLayout) view.findViewById(R.id.ll_action_bar_container);
        iv_hid = (ImageView) view.findViewById(R.id.iv_hid);
        sv_set_color = (SetTextColorView) view.findViewById(R.id.sv_set_color);
        sv_set_color.setContentClickListenser(new SetTextColorView.SelectColorListenser() {
            @Override
            public void getIntColors(int backColor, int textColor) {

            }

            @Override
            public void getColors(String backColor, String foreColor) {
                mRichEditorAction.backColor(backColor);
                mRichEditorAction.foreColor(foreColor);
            }
        });

        ((ImageView)view.findViewById(R.id.iv_hid)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new SlideOutAnimation(view).setDirection(1).setDuration(300).animate();
            }
        });
    }

    /**
     * 在主线程中反馈html数据
     * @param mOnGetHtmlListener
     */
    public void getHtmlDataOnMainThread(final RichEditorCallback.OnGetHtmlListener mOnGetHtmlListener) {
        // refreshHtml asks the page for its HTML; the answer is checked on a computation thread
        // and handed to the caller on the main thread, so the listener may touch views.
        mRichEditorAction.refreshHtml(mRichEditorCallback, new RichEditorCallback.OnGetHtmlListener() {
            @Override
            public void getHtml(final String html) {
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> e) throws Exception {
                        // When filterHtmlCode leaves nothing, the caller gets "" instead of the
                        // markup, so an editor holding only empty markup reads as empty.
                        if (MatcherUtils.filterHtmlCode(html).length() == 0){
                            e.onNext ("");
                        }else {
                            e.onNext ( html );
                        }

                    }
                }).subscribeOn ( Schedulers.computation () )
                        .observeOn ( AndroidSchedulers.mainThread () )
                        .subscribe ( new Consumer<String> () {
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull String s) throws Exception {
                                mOnGetHtmlListener.getHtml ( s );
                            }
                        } );

            }
        });




    }

    /**
     * 清除所有html在数据
     */
    public void clearHtmlData() {
        // Passes an empty string to insertHtml; like every other call here, it needs
        // initRichEditor to have run first.
        mRichEditorAction.insertHtml("");
    }

    /**
     * 使用默认的图标来添加对富文本的操作
     * @param activity    所在的activity
     * @param webView     所在的控件
     * @param html        指定的默认html
     */
    public void initRichEditor(AppCompatActivity activity, WebView webView, String html) {
        // The default page is richEditor.html from the app's assets.
        initRichEditor(activity, webView, html, "file:///android_asset/richEditor.html");

    }

    /**
     * 添加对富文本的操作
     *
     * @param activity    所在的activity
     * @param webView     所在的控件
     * @param html        指定的默认html
     * @param url         加载富文本的地址，一般用的是assets里面的html
     */
    public void initRichEditor(AppCompatActivity activity, WebView webView, String html, String url) {
        // Clearing first lets initRichEditor run again without duplicating buttons.
        linearLayout.removeAllViews();//全部删除再添加
        MyLog.log(ValueOfTag.Tag_Rich_Editor, "dta__+" + html, 1);
        mRichEditorAction = new RichEditorAction(webView);
        EditorMenuFragment firstFragment = new EditorMenuFragment();
        // The fragment's listener gets the RichEditorAction built on the line above, together with
        // the button container.
        firstFragment.setActionClickListener(new MOnActionPerformListener(mRichEditorAction, linearLayout));//添加操作的点击事件，用来刷新布局
        // The fragment goes into R.id.fl_action through the activity's fragment manager; commit
        // only schedules the transaction, so the fragment attaches later.
        activity.getSupportFragmentManager().beginTransaction().
                add(R.id.fl_action, firstFragment, EditorMenuFragment.class.getName()).commit();
        webView.loadUrl(url);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setDomStorageEnabled(true);
        mRichEditorAction = new RichEditorAction(webView);
        // JavaScript must be on for the page editor and for the MRichEditor bridge to work.
        webView.getSettings().setJavaScriptEnabled(true);

        //加载富文本链接的工具类
        MyCustomWebChromeClient webChromeClient = new MyCustomWebChromeClient(activity, html, mRichEditorAction);

        //设置有关的回调
        webView.setWebChromeClient(webChromeClient);
        mRichEditorCallback = new MRichEditorCallback(firstFragment, linearLayout,sv_set_color);//加载监听回调
        // The callback also holds the fragment, the container and the main swatch, so that
        // messages from the page can update them.
        webView.addJavascriptInterface(mRichEditorCallback, "MRichEditor");//添加回调

        // Converts dp to pixels. At density 3.0, 48dp becomes 144px and 14dp becomes 42px; 14dp of
        // padding on each side leaves a 20dp icon.
        int px_48 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        int px_14 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());

        ActionImageView actionImageBack = new ActionImageView(context);//添加后退按钮
        actionImageBack.setLayoutParams(new LinearLayout.LayoutParams(px_48, px_48));
        actionImageBack.setPadding(px_14, px_14, px_14, px_14);
        actionImageBack.setActivatedColor(R.color.orange);//设置激活时的颜色
        actionImageBack.setDeactivatedColor(R.color.black);
        actionImageBack.setRichEditorAction(mRichEditorAction);
        actionImageBack.setBackgroundResource(R.drawable.listview_click_whilte);
        actionImageBack.setImageResource(R.drawable.ic_undo);
        actionImageBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mRichEditorAction.undo();
            }
        });
        linearLayout.addView(actionImageBack);

        ActionImageView actionImageNextt = new ActionImageView(context);//添加前进按钮
        actionImageNextt.setLayoutParams(new LinearLayout.LayoutParams(px_48, px_48));
        actionImageNextt.setPadding(px_14, px_14, px_14, px_14);
        actionImageNextt.setActivatedColor(R.color.orange);//设置激活时的颜色
        actionImageNextt.setDeactivatedColor(R.color.black);
        actionImageNextt.setRichEditorAction(mRichEditorAction);
        actionImageNextt.setBackgroundResource(R.drawable.listview_click_whilte);
        actionImageNextt.setImageResource(R.drawable.ic_redo);
        actionImageNextt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mRichEditorAction.redo();
            }
        });
        linearLayout.addView(actionImageNextt);
        //创建颜色选择框
        final int countColors = ShareSaveUtils.getIntFromTable("Rich_Color_Count");
        for (int i = 0; i < countColors; i++){
            SetTextColorView setTextColorView = new SetTextColorView(context);
            int bgColor = ShareSaveUtils.getIntFromTable("Rich_Color_Count"+i +"bg");
            int textColor = ShareSaveUtils.getIntFromTable("Rich_Color_Count"+i +"text");
            // Both stored values must differ from -1; otherwise the swatch keeps its layout
            // defaults.
            if(bgColor != -1 && textColor != -1){
                setTextColorView.setTextColor(textColor);
                setTextColorView.setBackgroundColor(bgColor);
            }
            // A final copy of i, so each listener saves to its own swatch's keys.
            final int cur = i;
            setTextColorView.setContentClickListenser(new SetTextColorView.SelectColorListenser() {
                @Override
                public void getColors(String backColor, String foreColor) {
                    // SetTextColorView calls getColors before getIntColors, so the editor is
                    // styled before the pair is copied and saved.
                    mRichEditorAction.backColor(backColor);
                    mRichEditorAction.foreColor(foreColor);
                }

                @Override
                public void getIntColors(int backColor, int textColor) {
                    // Copies the pair into the main swatch, then stores it under this swatch's
                    // index so it survives the next initRichEditor.
                    sv_set_color.setBackgroundColor(backColor);
                    sv_set_color.setTextColor(textColor);
                    ShareSaveUtils.saveIntInTable("Rich_Color_Count"+cur +"bg",backColor);
                    ShareSaveUtils.saveIntInTable("Rich_Color_Count"+cur +"text",textColor);
                }
            });
            linearLayout.addView(setTextColorView);
        }

        int size = mToolKeyList.size();
        for (int i = 0; i < size; i++) {
            // A non-zero stored value skips tool i; the same index i picks its action type and
            // icon.
            if (ShareSaveUtils.getIntFromTable(mToolKeyList.get(i)) != 0) {
                continue;
            }
            final ActionImageView actionImageView = new ActionImageView(context);
            actionImageView.setLayoutParams(new LinearLayout.LayoutParams(px_48, px_48));
            actionImageView.setPadding(px_14, px_14, px_14, px_14);
            actionImageView.setActionType(mActionTypeList.get(i));
            // The tag holds the ActionType, so the button can be located by type inside
            // linearLayout.
            actionImageView.setTag(mActionTypeList.get(i));
            actionImageView.setActivatedColor(R.color.orange);//设置激活时的颜色
            actionImageView.setDeactivatedColor(R.color.black);
            actionImageView.setRichEditorAction(mRichEditorAction);

            actionImageView.setBackgroundResource(R.drawable.listview_click_whilte);
            actionImageView.setImageResource(mActionTypeIconList.get(i));
            actionImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // command() acts through the RichEditorAction and ActionType set on this view
                    // above.
                    actionImageView.command();
                }
            });
            linearLayout.addView(actionImageView);

        }

    }

    /**
     * Toggles only the hide button; GONE also frees the space it took.
     */
    public void showOperateVeiw(boolean show){
        if (show){
            iv_hid.setVisibility(VISIBLE);
        }else {
            iv_hid.setVisibility(GONE);
        }
    }





}
