/*
 * Builds and shows custom AlertDialogs from one inflated layout. A constructor inflates
 * common_dialog and wires the close area and both footer buttons. Setter methods then fill the
 * title, the footer text and a body, which can be plain text, a length-limited EditText or a
 * clickable list, and showDia attaches the current view and shows it. Clicks and text changes go
 * to a MyDialogueUtilsListenser together with the dialog type and the request code given at
 * construction. Setters must run before showDia, because showDia sets whatever the view field
 * holds at that moment, and the progress methods replace that field with a different layout.
 */
package com.jj.reviewnote.app.futils;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.melrovan.review.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyDialogueUtils {
    /**
     * The one dialog that every click handler dismisses; it is created once per instance.
     */
    private AlertDialog alertDialog;
    /**
     * The handlers read this field when a click or text change happens rather than capturing it,
     * so registerListenser may run after they are wired; the constructors that take no listener
     * leave it null.
     */
    private MyDialogueUtilsListenser listenser;
    private Context context;
    private View view;
    private RelativeLayout re_head, re_foot,re_back;
    private TextView tv_diaTitle, tv_body,tv_des;
    private TextView btn_cancel, btn_ok;
    private int textLong;
    /**
     * Sentinel meaning no confirmation text is required: while it equals "no", any non-empty input
     * enables the right button.
     */
    private String judgeText = "no";
    /**
     * The same views as btn_cancel and btn_ok, looked up again in setButtonClick to attach the
     * click handlers.
     */
    private Button btn_left, btn_right;
    /**
     * Latest EditText content, passed to onPositiveClick and onNegetiveClick; it stays null when
     * no edit body was set or nothing was typed.
     */
    private String textData;
    /**
     * Request code sent back in the list, text-change and dialog callbacks so one listener can
     * tell dialogs apart; it is 0 unless the four-argument constructor is used.
     */
    private int code;
    /**
     * Compared with DialogueType.EDIT (2) in setButtonClick and passed back in callbacks.
     */
    private int alertDialogType;
    private ProgressBar progressBar;
    private TextView tv_complete_percent;

    /**
     * Delegates with type 0, so the right button starts enabled and no listener is registered.
     */
    public MyDialogueUtils(Context context) {
        this(context, 0);
        this.context = context;
    }

    /**
     * 普通样式
     *
     * @param context
     * @param alertDialogType
     */
    public MyDialogueUtils(Context context, int alertDialogType) {
        this.alertDialogType=alertDialogType;
        this.context = context;
        // The dialog is created before the view exists; the view is attached only in showDia.
        alertDialog = new AlertDialog.Builder(context).create();
        view = View.inflate(context, R.layout.common_dialog, null);
        re_head = (RelativeLayout) view.findViewById(R.id.re_title);
        re_foot = (RelativeLayout) view.findViewById(R.id.re_foot);
        re_back=(RelativeLayout)view.findViewById(R.id.re_back);
        tv_diaTitle = (TextView) view.findViewById(R.id.tv_diaTitle);
        tv_body = (TextView) view.findViewById(R.id.tv_body);
        btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        btn_ok = (TextView) view.findViewById(R.id.btn_ok);
        // The close area dismisses the dialog without calling any listener method.
        re_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        // Wires the footer buttons; for type 2 this also leaves the right button disabled and
        // grey.
        setButtonClick();
    }

    /**
     * @param context
     * @param listenser 回调
     */
    public MyDialogueUtils(Context context, int alertDialogType, MyDialogueUtilsListenser listenser) {
        // The delegated constructor has already wired the buttons; setButtonClick runs again after
        // the listener is registered, replacing those handlers and reapplying the disabled state
        // for the EDIT type.
        this(context, alertDialogType);
        registerListenser(listenser);
        setButtonClick();
    }

    /**
     * @param context
     * @param listenser 回调
     * @param code      请求码
     */
    public MyDialogueUtils(Context context, int alertDialogType, MyDialogueUtilsListenser listenser, int code) {
        this(context, alertDialogType, listenser);
        this.code = code;
    }

    /**
     * 显示dialogue
     */
    public void showDia() {
        // The view is set on every show, so a layout swapped in by the progress methods is the one
        // displayed.
        alertDialog.setView(view);
        alertDialog.show();
    }

    public void showDiaNoCancel() {
        // The back key no longer dismisses the dialog, so only disMiss or a button closes it.
        alertDialog.setCancelable(false);
        showDia();
    }

    /**
     * 显示一个进度dialogue
     */
    public void showProgressDialogue() {
        // Replaces the view field; fields such as tv_body still point into the common_dialog
        // layout, so setters that use them no longer change what this dialog shows.
        view = View.inflate(context, R.layout.common_dia_progress, null);
        showDiaNoCancel();
    }

    /**
     * 显示一个条形进度dialogue
     */
    public void showProgressHoriDialogue() {
        view = View.inflate(context, R.layout.common_dia_hori_progress, null);
        // setProgress relies on these two lookups.
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        tv_complete_percent=(TextView)view.findViewById(R.id.tv_complete_percent);
        showDiaNoCancel();
    }

    /**
     * 设置进度百分比
     * @param progress 百分比
     */
    public void setProgress(long progress){
        // Requires showProgressHoriDialogue first, because that is what finds tv_complete_percent;
        // only the text changes, so progress 42 shows "42".
        tv_complete_percent.setText(""+progress);
    }

    /**
     * 不需要显示的内容 标题栏 底部按钮
     *
     * @param isHiddenTop
     * @param isHiddenFoot
     */
    public void clear(boolean isHiddenTop, boolean isHiddenFoot) {
        if (isHiddenTop) {
            re_head.setVisibility(View.GONE);
        }
        if (isHiddenFoot) {
            re_foot.setVisibility(View.GONE);
        }
    }

    /**
     * 设置底部按钮的文字说明
     *
     * @param strLeft  底部按钮左边文字说明
     * @param strRight 底部按钮右边文字说明
     */
    public void setFoot(String strLeft, String strRight) {
        btn_cancel.setText(strLeft);
        btn_ok.setText(strRight);
    }

    /**
     * 设置底部文字颜色
     *
     * @param isLeft true 向左设置  false向右设置
     */
    public void setColour(boolean isLeft) {
        if (isLeft) {
            // Only the chosen button gets the text_g colour; setTextColour later overrides the
            // right button's colour whenever its enabled state changes.
            btn_cancel.setTextColor(context.getResources().getColor(R.color.text_g));
        } else {
            btn_ok.setTextColor(context.getResources().getColor(R.color.text_g));
        }
    }

    /**
     * 设置Dia 标题
     *
     * @param strTitle
     */
    public void setTitle(String strTitle) {
        tv_diaTitle.setText(strTitle);
    }

    public void setTitle(String strTitle,int colour) {
        tv_diaTitle.setText(strTitle);
        // colour is a packed ARGB int, as setTextColor expects, not a resource id.
        tv_diaTitle.setTextColor(colour);
    }

    /**
     * 设置Dia 内容body
     *
     * @param strBody
     */
    public void setBody(String strBody) {
        tv_body.setText(strBody);
    }

    /**
     * 设置自定义头
     *
     * @param layoutId 样式文件id
     */
    public void setTitle(int layoutId) {
        // Replaces all children of re_title with the inflated layout.
        View cView = View.inflate(context, layoutId, null);
        RelativeLayout re = (RelativeLayout) view.findViewById(R.id.re_title);
        re.removeAllViews();
        re.addView(cView);
    }

    /**
     * 设置ListDia 的Body
     *
     * @param data 数据
     */
    public void setBody(List<Map<String, String>> data) {
        RelativeLayout re = (RelativeLayout) view.findViewById(R.id.re_body);
        re.removeAllViews();
        View listView = View.inflate(context, R.layout.common_dia_body_list, null);
        ListView lv=(ListView)listView.findViewById(R.id.lv_dia);
        // SimpleAdapter copies each row's "data" value into tv_dia_list_item.
        SimpleAdapter sa=new SimpleAdapter(context,data,R.layout.common_dia_body_list_item,new String[]{"data"},new int[]{R.id.tv_dia_list_item});
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Here the listener runs before the dialog is dismissed; setBody(String[])
                // dismisses first.
                listenser.onListViewItemClick(i,alertDialogType,code,alertDialog);
                alertDialog.dismiss();
            }
        });
        lv.setAdapter(sa);
        re.addView(listView);
    }

    /**
     * 设置 Body 为Edit text，并显示说明文字，输入内容与judgeText一致时右边按钮才可点击
     *
     * @param textLong
     */
    public void setBody(int textLong, String des, String judgeText) {
        // setBody(textLong) must run before tv_des is used, since that call finds tv_des in the
        // edit layout.
        this.judgeText = judgeText;
        setBody(textLong);
        tv_des.setVisibility(View.VISIBLE);
        tv_des.setText(des);
    }

    /**
     * 设置 Body 为Edit text
     *
     * @param textLong 最大长度
     */
    public void setBody(int textLong) {
        setBody(textLong, false);
    }

    /**
     * 设置Body为edittext
     *
     * @param textLong  最大长度
     * @param isInteger 是否是0-9的数字
     */
    public void setBody(int textLong, boolean isInteger) {
        this.textLong = textLong;
        RelativeLayout re = (RelativeLayout) view.findViewById(R.id.re_body);
        re.removeAllViews();
        View body = View.inflate(context, R.layout.common_dia_edit, null);
        EditText et = (EditText) body.findViewById(R.id.et_dia);
        tv_des=(TextView)body.findViewById(R.id.tv_des);
        // LengthFilter drops input past textLong characters; with 6, a seventh typed character is
        // rejected.
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(textLong)});
        if (isInteger) {
            // TYPE_CLASS_NUMBER asks for a numeric keyboard; the filter itself still limits only
            // length.
            et.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    textData = charSequence.toString();
                    listenser.onTextChangeListenser(charSequence.toString(),code);
                // The right button is enabled while input is non-empty and, when a judgeText is
                // required, matches it; a mismatch or clearing the text disables it again.
                if (charSequence.length() > 0) {
                    if (judgeText.equals("no")) {
                        setBtnRightClick();
                        setTextColour(true);
                    } else {
                        // Only judgeText is trimmed: with judgeText " ok ", typing "ok" enables
                        // the button and typing " ok " does not.
                        if (charSequence.toString().equals(judgeText.trim())) {
                            setBtnRightClick();
                            setTextColour(true);
                        } else {
                            btn_right.setClickable(false);
                            setTextColour(false);
                        }
                    }
                } else {
                    btn_right.setClickable(false);
                    setTextColour(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        re.addView(body);
    }

    public void setBody(int textLong, boolean isInteger,String defaultValue) {
        this.textLong = textLong;
        RelativeLayout re = (RelativeLayout) view.findViewById(R.id.re_body);
        re.removeAllViews();
        View body = View.inflate(context, R.layout.common_dia_edit, null);
        EditText et = (EditText) body.findViewById(R.id.et_dia);
        tv_des=(TextView)body.findViewById(R.id.tv_des);
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(textLong)});
        // The text is set before the watcher is added, so the default triggers no onTextChanged
        // call or listener notification; textData and the right button are set by hand instead.
        et.setText(defaultValue);
        if(defaultValue!=null&&defaultValue.length()>0){
            // Enabling here does not rewire the right button: it keeps the setButtonClick handler,
            // which calls only onPositiveClick, until the first text change installs
            // setBtnRightClick.
            btn_right.setClickable(true);
            setTextColour(true);
            textData = defaultValue;
        }
        if (isInteger) {
            et.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                textData = charSequence.toString();
                listenser.onTextChangeListenser(charSequence.toString(),code);
                if (charSequence.length() > 0) {
                    if (judgeText.equals("no")) {
                        setBtnRightClick();
                        setTextColour(true);
                    } else {
                        // Unlike setBody(int, boolean), input that differs from judgeText leaves
                        // the button state as it was instead of disabling it.
                        if (charSequence.toString().equals(judgeText.trim())) {
                            setBtnRightClick();
                            setTextColour(true);
                        }
                    }
                } else {
                    btn_right.setClickable(false);
                    setTextColour(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        re.addView(body);
    }

    public void setBody(String[] data) {
        RelativeLayout re = (RelativeLayout) view.findViewById(R.id.re_body);
        re.removeAllViews();
        View listView = View.inflate(context, R.layout.common_dia_body_list, null);
        ListView lv=(ListView)listView.findViewById(R.id.lv_dia);
        // dataChanger turns the array into the one-key maps the adapter reads.
        SimpleAdapter sa=new SimpleAdapter(context,dataChanger(data),R.layout.common_dia_body_list_item,new String[]{"data"},new int[]{R.id.tv_dia_list_item});
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The dialog is dismissed before the listener runs, the reverse of the List-based
                // setBody.
                alertDialog.dismiss();
                listenser.onListViewItemClick(i,alertDialogType,code,alertDialog);
                    }
        });

        lv.setAdapter(sa);
        re.addView(listView);
    }

    /**
     * 设置坐标轴
     * @param data
     */
    public void setBodyChart(String[] data) {
        RelativeLayout re = (RelativeLayout) view.findViewById(R.id.re_body);
        re.removeAllViews();
        // Same list body as setBody(String[]), but inside the commone_dia_body_list_chart
        // container.
        View listView = View.inflate(context, R.layout.commone_dia_body_list_chart, null);
        ListView lv=(ListView)listView.findViewById(R.id.lv_dia);
        SimpleAdapter sa=new SimpleAdapter(context,dataChanger(data),R.layout.common_dia_body_list_item,new String[]{"data"},new int[]{R.id.tv_dia_list_item});
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                alertDialog.dismiss();
                listenser.onListViewItemClick(i,alertDialogType,code,alertDialog);
            }
        });
        lv.setAdapter(sa);
        re.addView(listView);
    }

    /**
     * 取消Dialog显示
     */
    public void disMiss() {
        alertDialog.dismiss();
    }

    public void setCloseVisiable() {
        // re_back's handler dismisses with no callback.
        re_back.setVisibility(View.VISIBLE);
    }

    /**
     * Wraps each string in its own map under "data", so {"A","B"} becomes [{data=A}, {data=B}]; a
     * null array throws NullPointerException in the loop.
     */
    private List<Map<String, String>> dataChanger(String[] listData) {
        List<Map<String, String>> data = new ArrayList<>();
        for (String s : listData) {
            Map<String, String> map = new HashMap<>();
            map.put("data", s);
            data.add(map);
        }
        return data;

    }

    /**
     * 初始化按钮设置
     */
    private void setButtonClick() {
        // Both footer buttons report textData and then dismiss; setBtnRightClick later replaces
        // the right one's handler once edit input qualifies.
        btn_left = (Button) view.findViewById(R.id.btn_cancel);
        btn_right = (Button) view.findViewById(R.id.btn_ok);
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listenser.onNegetiveClick(textData);
                alertDialog.dismiss();
            }
        });
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listenser.onPositiveClick(textData);
                alertDialog.dismiss();
            }
        });
        // EDIT type: the right button starts disabled and grey until the text watcher enables it.
        if (alertDialogType == 2) {
            btn_right.setClickable(false);
            setTextColour(false);
        }
    }

    /**
     * 重新设置右边的回调接口
     */
    private void setBtnRightClick() {
        // setOnClickListener also makes the view clickable again, which is how a button disabled
        // with setClickable(false) is re-enabled.
        setTextColour(true);
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listenser.onPositiveClick(textData);
                // Only this handler also reports onDialogueClick, with the btn_ok id.
                listenser.onDialogueClick(R.id.btn_ok,alertDialogType,code,alertDialog);
                alertDialog.dismiss();
            }
        });
    }

    /**
     * 右边按钮设置字体颜色
     *
     * @param judge true 为高亮色，false 为灰色
     */
    private void setTextColour(boolean judge) {
        // true gives the fixed highlight colour and false gives gray; only the colour changes, and
        // callers set clickability separately.
        if (judge) {
            btn_right.setTextColor(0xFF0D91A0);
        } else {
            btn_right.setTextColor(Color.GRAY);
        }

    }

    /**
     * 注册回调
     *
     * @param listenser 回调接口
     */
    public void registerListenser(MyDialogueUtilsListenser listenser) {
        this.listenser = listenser;
    }


    /**
     * Type codes for the alertDialogType argument; inside this class only EDIT (2) is checked.
     */
    public class DialogueType {
        public static final int NORMAL = 1;
        public static final int EDIT = 2;
        public static final int LIST = 3;
    }


}
