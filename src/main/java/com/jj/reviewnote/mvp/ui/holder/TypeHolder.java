/*
 * Fills a row in the note-type list and forwards the row's two click areas to a listener with the
 * adapter position. The recycle-bin entry is recognized by an id containing "delete". It gets an
 * orange name, a synchronously counted number of deleted notes, and no default marker or more
 * button. Other types show the marker only when marked default, show the more button and a name
 * cut to 35 characters, and get a note count computed on a computation thread and delivered on the
 * main thread.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.InternationalUtils;

import de.greenrobot.daoreview.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class TypeHolder extends MyBaseHolder<Type> {
    @BindView(R.id.re_type_item)
    RelativeLayout re_type_item;
    @BindView(R.id.iv_default)
    ImageView iv_default;
    @BindView(R.id.re_type_click)
    RelativeLayout re_type_click;
    @BindView(R.id.tv_type_conten)
    TextView tv_type_conten;
    @BindView(R.id.tv_type_sub_content)
    TextView tv_type_sub_content;
    /**
     * Set it with setOnItemClickListenser before any click, since both handlers call it directly.
     */
    public OnItemMutiClickListenser listenser;


    public TypeHolder(View itemView) {
        super(itemView);
    }

    @OnClick(R.id.re_type_click)
    public void moreClick(View view) {
        listenser.onPositionOneClick(view, 0, getAdapterPosition());
    }

    @OnClick(R.id.re_type_item)
    public void wholeItemlick(View view) {
        listenser.onPositionTwoClick(view, 0, getAdapterPosition());
    }

    @Override
    public void setData(final Type type, int position) {
        // The id test is a substring match, so any id containing "delete" takes this branch.
        if (type.getId().contains("delete")) {//回收站
            tv_type_conten.setText(type.getType_name());
            String s = BaseDao.manager.getNoteQuery().getDeletedNote().size() + InternationalUtils.getString(R.string.note_type);
            tv_type_conten.setTextColor(MyApplication.getContext().getResources().getColor(R.color.orange));
            tv_type_sub_content.setText(s);
            iv_default.setVisibility(View.GONE);//强制隐藏默认
            re_type_click.setVisibility(View.GONE);//强制隐藏更多
        } else {
            // INVISIBLE rather than GONE keeps the marker's space in the layout for non-default
            // types.
            if (type.getType_default()) {
                iv_default.setVisibility(View.VISIBLE);
            } else {
                iv_default.setVisibility(View.INVISIBLE);
            }
            // Shown again because a recycled row may come from the recycle-bin branch, which hid
            // it.
            re_type_click.setVisibility(View.VISIBLE);
            tv_type_conten.setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_color));
            tv_type_conten.setText(stringFilter(type.getType_name()));
            getSubContent(type);
        }

    }

    private void getSubContent(final Type type) {
        Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                // Counts by loading the type's whole note list and taking its size, then appends
                // the localized suffix.
                String s = BaseDao.manager.getNoteQuery().getAllTypeNote(type.getId()).list().size() + InternationalUtils.getString(R.string.note_type);
                e.onNext(s);
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String sub) throws Exception {
                        tv_type_sub_content.setText(sub);
                    }
                });
    }

    private String stringFilter(String str) {
        // A 36-character name becomes its first 35 characters plus "..", 37 in total. A null name
        // throws.
        if (str.length() > 35) {
            return str.subSequence(0, 35) + "..";
        } else {
            return str;
        }
    }


    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }
}
