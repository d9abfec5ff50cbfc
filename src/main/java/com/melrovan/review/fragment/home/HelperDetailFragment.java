/*
 * Shows one help entry: a title and an answer picked by index from the question and answer string
 * arrays, plus an image from the drawable named tea_ followed by index plus one. setIndex must be
 * called before the view is created, because setView reads index straight away.
 */
package com.melrovan.review.fragment.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.melrovan.review.R;
import com.melrovan.review.utils.MyImageLoadUtils;

import java.lang.reflect.Field;

public class HelperDetailFragment extends Fragment {


    @ViewInject(R.id.iv_tec)
    private ImageView iv_tec;

    @ViewInject(R.id.tv_title)
    private TextView tv_title;
    @ViewInject(R.id.tv_content)
    private TextView tv_content;

    private Context context;

    /**
     * Zero-based. It must be a valid position in both string arrays, or setView throws.
     */
    private int index;

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragn_content_help_detail, null);
        ViewUtils.inject(this, view);
        setView();
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    private void setView() {
        String[] ques = getResources().getStringArray(R.array.question);
        String[] ans = getResources().getStringArray(R.array.answer);
        // The image is loaded in a posted runnable, so it runs after the view is attached; context
        // is set in onAttach.
        iv_tec.post(new Runnable() {
            @Override
            public void run() {
                MyImageLoadUtils.getInstance(context).displayFromDrawable(getResourceByReflect("tea_" + (index + 1)), iv_tec);
            }
        });
        tv_title.setText(ques[index]);
        tv_content.setText(ans[index]);
    }


    /**
     * Looks up the static R.drawable field by name and reads its id; for example, index 2 looks up
     * tea_3. Any lookup failure falls back to ic_action_before. The argument to getInt is ignored
     * because the field is static.
     */
    public int getResourceByReflect(String imageName) {
        Class drawable = R.drawable.class;
        Field field = null;
        int r_id;
        try {
            field = drawable.getField(imageName);
            r_id = field.getInt(field.getName());
        } catch (Exception e) {
            r_id = R.drawable.ic_action_before;
        }
        return r_id;
    }

}
