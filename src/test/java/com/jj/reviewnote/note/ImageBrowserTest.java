/*
 * Opens the image browser under Robolectric in two ways: with an explicit list of paths, and with
 * no list so that it shows an Image row stored in the user's database. Both tests swap RxJava's
 * computation and Android main-thread schedulers for the trampoline, so work the browser schedules
 * runs at once on the test thread. reset restores the schedulers after each test.
 */
package com.jj.reviewnote.note;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.jj.reviewnote.mvp.ui.activity.FileMyImageBrowserActivity;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Image;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageBrowserTest {

    @After
    public void reset() {
        // Clears the scheduler overrides so they do not leak into later tests.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void browsesTheGivenImagesFromTheChosenOne() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        OperationDao.getOperation().sWitchOperation("u1@test.com");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileMyImageBrowserActivity.class)
                .putExtra("isAddImage", true)
                .putExtra("currIndex", 1)
                .putExtra("dataList", new ArrayList<>(Arrays.asList("/sdcard/a.png", "/sdcard/b.png", "/sdcard/c.png")));
        Activity browser = Robolectric.buildActivity(FileMyImageBrowserActivity.class, intent).setup().get();
        ViewPager pager = browser.findViewById(R.id.vp_image_browser);
        TextView title = browser.findViewById(R.id.tv_image_title);
        // currIndex selects the starting page, and the title shows position plus one over the list
        // size. Index 1 of 3 reads 2/3, and moving to index 2 reads 3/3.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", title.getText().toString());
        pager.setCurrentItem(2);
        assertEquals("3/3", title.getText().toString());
    }

    @Test
    public void browserOpenedOnItsFirstImageTurnsIt() throws IOException {
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        OperationDao.getOperation().sWitchOperation("u1@test.com");
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "a.png");
        // Creates an empty file so the stored path points at a file that exists.
        new FileWriter(photo).close();
        Image image = new Image();
        image.setId("img1");
        image.setImage_md5("md5");
        image.setImage_path("file://" + photo);
        image.setImage_path_trans("file://" + photo);
        image.setImage_size(0d);
        image.setImage_uploadImage(false);
        QueryManager.getManager().getImageQuery().insert(image);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileMyImageBrowserActivity.class)
                .putExtra("isNote", false).putExtra("currIndex", 0);
        Activity browser = Robolectric.buildActivity(FileMyImageBrowserActivity.class, intent).setup().get();
        browser.findViewById(R.id.iv_image_turn).performClick();
        SubsamplingScaleImageView view = browser.findViewById(R.id.bigImageView);
        // One click on the turn button leaves the view's orientation at 270 degrees.
        assertEquals(270, view.getOrientation());
    }
}
