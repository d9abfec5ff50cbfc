/*
 * Fills a row in the note-type filter list and forwards its two click areas to a listener with the
 * row's adapter position. A type whose id contains "delete" is drawn as the recycle bin, with an
 * orange name, a deleted-note count read synchronously, and the default icon and more button
 * hidden. Any other type gets the normal text color, a name cut to 35 characters, and a note count
 * worked out on a computation thread and set on the main thread. Afterwards every row's icon shows
 * selected or a gray circle, depending on whether the saved "AttachTypeFilter" string contains the
 * type's id.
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
import com.melrovan.review.utils.ShareSaveUtils;

import de.greenrobot.daoreview.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class TypeFilterHolder extends MyBaseHolder<Type> {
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
     * Must be set through setOnItemClickListenser before the first click, because both click
     * handlers call it without a null check.
     */
    public OnItemMutiClickListenser listenser;


    public TypeFilterHolder(View itemView) {
        super(itemView);
    }

    @OnClick(R.id.re_type_click)
    public void moreClick(View view) {
        // The more area reports through the first callback and the whole row through the second,
        // each with 0 as the middle argument.
        listenser.onPositionOneClick(view, 0, getAdapterPosition());
    }

    @OnClick(R.id.re_type_item)
    public void wholeItemlick(View view) {
        listenser.onPositionTwoClick(view, 0, getAdapterPosition());
    }

    @Override
    public void setData(final Type type, int position) {
        if (type.getId().contains("delete")) {//回收站
            tv_type_conten.setText(type.getType_name());
            // The deleted-note count is queried on the calling thread here, unlike the count for
            // ordinary types.
            String s = BaseDao.manager.getNoteQuery().getDeletedNote().size() + InternationalUtils.getString(R.string.note_type);
            tv_type_conten.setTextColor(MyApplication.getContext().getResources().getColor(R.color.orange));
            tv_type_sub_content.setText(s);
            iv_default.setVisibility(View.GONE);//强制隐藏默认
            re_type_click.setVisibility(View.GONE);//强制隐藏更多
        }else {
            // The other branch hid re_type_click and iv_default, so a recycled row must show them again here.
            re_type_click.setVisibility(View.VISIBLE);
            iv_default.setVisibility(View.VISIBLE);
            tv_type_conten.setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_color));
            tv_type_conten.setText(stringFilter(type.getType_name()));
            getSubContent(type);
        }

        // This runs for both branches, so even the recycle-bin row's hidden icon gets an image.
        // The check is a substring test on the saved string.
        String stringFromTable = ShareSaveUtils.getStringFromTable("AttachTypeFilter");
        if (!stringFromTable.contains(type.getId())) {
            iv_default.setImageResource(R.drawable.ic_circle_gray);
        } else {
            iv_default.setImageResource(R.drawable.ic_selected);
        }

    }

    private void getSubContent(final Type type) {
        Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                // The count is the size of the fully loaded list of the type's notes, followed by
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
        // Names longer than 35 characters keep their first 35 and gain "..", so a 40-character
        // name shows as 37 characters. A null name throws.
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
