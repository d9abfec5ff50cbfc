/*
 * Base for title-bar screens. onContentChanged runs after each setContentView, so ToolBarUtils
 * sees the new layout's views, and subclasses then call inItHead. subTitleOne and subTitleTwo are
 * public and take one View because layouts reach them by name; every subclass must declare both,
 * even as empty methods.
 */
package com.melrovan.review.activity.base;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jj.reviewnote.app.futils.ToolBarUtils;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;

/**
 * Base of the screens with a title bar, which ToolBarUtils fills once the layout is set: the left
 * icon (iv_head0) finishes the screen, and the two actions on the right are named in layouts as
 * android:onClick="subTitleOne" and "subTitleTwo".
 */
public abstract class BaseTwoActivity extends AppCompatActivity {
    /** The current user's database, as the test screens read it. */
    protected QueryManager manager = QueryManager.getManager();

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Runs after super so it sees the views of the layout just set; each setContentView
        // triggers it again.
        ToolBarUtils.setImages(this);
    }

    /**
     * Sets the title bar of the layout already set: its left icon and its title.
     */
    public void inItHead(int iconRes, String title) {
        ((ImageView) findViewById(R.id.iv_head0)).setImageResource(iconRes);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
    }

    public void onHomeClick(View view) {
        // Ends only this activity; the activity below it in the stack returns.
        finish();
    }

    public abstract void subTitleOne(View view);

    public abstract void subTitleTwo(View view);

    /**
     * Short toast on this activity's context.
     */
    public void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
