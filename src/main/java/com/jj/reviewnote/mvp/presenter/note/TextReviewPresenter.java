/*
 * Builds a recitation view for a piece of note text. HTML and the text marker are stripped, the
 * text is split into clauses at punctuation, and each clause is rendered under a rule in which "A"
 * marks the one visible position in each repeating group. Each render is done twice: the main view
 * shows hidden characters as blue clickable "*", and the reminder view shows them underlined. The
 * bottom bar toggles the reminder view and changes text size, and the rule dialog re-renders both
 * views from the kept original text.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.AlertDialog;
import android.app.Application;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.view.ToolBottomBarView;
import com.jj.reviewnote.mvp.contract.TextReviewContract;
import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 文本显示
 *
 */
@ActivityScope
public class TextReviewPresenter extends BasePresenter<TextReviewContract.Model, TextReviewContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Never read in the shown code; rendering appends straight to the TextViews.
     */
    List<SpannableString> datas = new ArrayList<>();
    private AppCompatActivity compatActivity;
    /**
     * Text size sent to the view, starting at 20; each bar click moves it by 1 with no bound
     * either way.
     */
    private int curContentSize = 20;
    /**
     * The cleaned text, kept so a new rule re-renders from the source and not from already masked
     * output.
     */
    private String mOriginData;
    //规则
    private String[] mRules = new String[]{"A*", "A**", "A***", "A****", "A*****", "A******",
            "*A", "**A", "***A", "****A", "*****A"};

    @Inject
    public TextReviewPresenter(TextReviewContract.Model model, TextReviewContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 初始化
     * @param activity
     * @param textView
     */
    public void initView(AppCompatActivity activity, TextView textView,TextView remindView) {
        this.compatActivity = activity;
        //获取内容，去掉html标签
        String data = activity.getIntent().getStringExtra("data");
        // Stripping HTML before the marker removal means markup around the marker does not block
        // the replace.
        data = MatcherUtils.filterHtmlCode(data);
        //去掉文字标记
        data = data.replace(CreatNoteTPresenter.ADD_TEXT,"");

        mOriginData = data;
        // The default rule "A_" has a group length of 2, so in each two characters of a clause the
        // first is shown and the second hidden. "_" is treated like "*", since only the position
        // of "A" matters.
        getDataShowDataByRule2(data, "A_", textView,false);
        getDataShowDataByRule2(data, "A_", remindView,true);

        //设置文字大小
        mRootView.setContentTextSize(curContentSize);
    }

    /**
     * 初始化底部view
     * @param toolBottomBarView
     */
    public void initBottomView(ToolBottomBarView toolBottomBarView) {
        // Icons for the first three buttons: toggle reminder, smaller text, larger text.
        toolBottomBarView.initView(R.mipmap.ic_invisiable,R.mipmap.ic_text_reduce,R.mipmap.ic_text_add);

        toolBottomBarView.setOnItemClickListenser(new ToolBottomBarView.OnBottomItemClickCallback() {
            @Override
            public void onItemOneClick() {
                mRootView.switchRemindView();
            }

            @Override
            public void onItemTwoClick() {
                curContentSize--;
                mRootView.setContentTextSize(curContentSize);
            }

            @Override
            public void onItemThreeClick() {
                curContentSize++;
                mRootView.setContentTextSize(curContentSize);
            }

            @Override
            public void onItemFourClick() {

            }
        });
    }

    /**
     * 设置规则
     */
    public void showSetRulerDis(final AppCompatActivity context, final TextView textView, final TextView textViewRemind) {
        // The dialog lists mRules, so the clicked position indexes mRules directly.
        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 3);
        myDialogueUtils.clear(true, true);
        myDialogueUtils.setBody(mRules);
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onListViewItemClick(int position, int Type, int ChooseType, AlertDialog dialog) {
                String rule = mRules[position];
                // Both views are redrawn from mOriginData with the chosen rule; each redraw clears
                // its view first.
                getDataShowDataByRule2(mOriginData, rule, textView,false);
                getDataShowDataByRule2(mOriginData, rule, textViewRemind,true);
            }
        });

    }


    /**
     * 通过规则处理数据
     *
     * @param data
     * @param rule
     * @param textView
     */
    private void getDataShowDataByRule2(String data, String rule, TextView textView, Boolean isUnderline) {
        // The view is cleared because everything below appends to it.
        textView.setText("");
        // A "|" is put after every Chinese and ASCII punctuation mark, with "." and "?" escaped
        // for the regex, so the split keeps each mark at the end of its clause.
        String replaceAll = data.replaceAll("、", "、|").replaceAll("，", "，|").replaceAll("。", "。|").
                replaceAll("；", "；|").replaceAll("？", "？|").replaceAll("！", "！|").replaceAll(",", ",|").
                replaceAll("\\.", ".|").replaceAll(";", ";|").replaceAll("\\?", "?|").
                replaceAll("!", "!|");
        String[] split = replaceAll.split("\\|");
        // Offset of the shown character inside each group: "A**" gives 0 and "**A" gives 2.
        int mAIndex = rule.indexOf("A");
        for (int i = 0; i < split.length; i++) {
            //A向后移
            int ruleLength = rule.length();
            String s = split[i];
            // One pass more than the whole groups covers the trailing partial group. Trace for
            // rule "A*" and clause "abc，": groups at 0 and 2 show "a" and "c", hide "b", keep "，"
            // plain, and the third pass stops at the clause end.
            int groupNums = s.length() / ruleLength;
            //每次A出现的位置
            for (int j = 0; j < groupNums + 1; j++) {
                int index = mAIndex + j * ruleLength;
                //添加*
                for (int k = 0 + j * ruleLength; k < index; k++) {
                    // Stops once the clause is used up inside a group.
                    if (k + 1 > s.length()) {
                        break;
                    }
                    String substring = s.substring(k, k+1);
                    SpannableString spannable = generateString(substring, isUnderline);
                    textView.append(spannable);
                }
                //添加 A
                if (index + 1 <= s.length()) {
                    String substring1 = s.substring(index, index + 1);
                    substring1 = " " + substring1 + " ";
                    SpannableString spannableString = new SpannableString(substring1);
                    textView.append(spannableString);
                }
                //添加*
                for (int m = index + 1; m < (rule.length() + j * ruleLength); m++) {
                    if (m + 1 > s.length()) {
                        break;
                    }
                    String charAt = s.substring(m, m+1);
                    SpannableString spannable = generateString(charAt, isUnderline);
                    textView.append(spannable);
                }
            }
            textView.append(new SpannableString("\n"));
            // Needed so the ClickableSpan taps reach onClick; it is set again after each clause.
            textView.setMovementMethod(new LinkMovementMethod());
        }
    }

    /**
     * 生成SpannableString
     * @param value
     * @param isUnderline
     * @return
     */
    private SpannableString generateString(String value,Boolean isUnderline){
        // Punctuation stays plain and unclickable in both views.
        if(checkIsMark(value)){
            return new SpannableString(value);
        }

        // The main view shows "*" in place of the character; the reminder view shows the character
        // itself underlined.
        String substring = isUnderline?value:"*";
        substring = " " + substring + " ";
        SpannableString spannable = new SpannableString(substring);
        if(isUnderline) {
            spannable.setSpan(new UnderlineSpan(), 0, spannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // Tapping a hidden or underlined character shows the real character through the view's
        // showMessage.
        spannable.setSpan(new MyClickAbleSpan(value) {
            @Override
            public void onClick(String value) {
                mRootView.showMessage(value);
            }
        }, 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.BLUE), 0, spannable.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }
    private boolean checkIsMark(String value){
        // Each value passed here is one character, so this tests whether that character is one of
        // the split marks.
        return "，。？！；、,.;?!".contains(value);
    }
    /**
     * Click span that holds one character. The View callback forwards to the String overload,
     * which does nothing unless overridden, as generateString does.
     */
    public class MyClickAbleSpan extends ClickableSpan {
        private String data;

        public MyClickAbleSpan(String data) {
            this.data = data;
        }

        @Override
        public void onClick(@NonNull View view) {
            onClick(data);
        }

        public void onClick(String data) {

        }
    }
}
