/*
 * About screen that puts the app name and this package's versionName into tv_des under a title
 * bar.
 */
package com.melrovan.review.activity.setting;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseTwoActivity;

/**
 * About page: the app's name and version.
 */
public class AboutUsActivity extends BaseTwoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        inItHead(R.drawable.ic_back_light, "关于我们");
        try {
            // Looks up this app's own package; a null versionName leaves just the name.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.tv_des)).setText("艾宾浩斯复习笔记 " + (version == null ? "" : version));
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, tv_des keeps whatever text the layout gives it.
            e.printStackTrace();
        }
    }

    @Override
    public void subTitleOne(View view) {
    }

    @Override
    public void subTitleTwo(View view) {
    }
}
