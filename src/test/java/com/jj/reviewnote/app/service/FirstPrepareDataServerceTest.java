package com.jj.reviewnote.app.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jj.reviewnote.app.futils.net.NetConstant;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.mvp.ui.activity.setting.SettingScreensTest;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.Type;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import reviewserver.ReviewServer;

@RunWith(RobolectricTestRunner.class)
public class FirstPrepareDataServerceTest {

    @Test
    public void startUpGivesTypesAndNotesTheirSortFields() throws Exception {
        ReviewServer server = ReviewServer.start();
        NetConstant.BaseHostIP = server.baseUrl();
        SettingScreensTest.signUp("u1@test.com");
        new File(ValueOfConstant.LocalDatabasePath).mkdirs();
        assertEquals(FirstPrepareDataServerce.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        Robolectric.buildIntentService(FirstPrepareDataServerce.class, new Intent()).handleIntent();

        Type type = (Type) QueryManager.getManager().getTypeQuery().getDefaultType().list().get(0);
        assertEquals(TimeUtilsNew.getLongFromStrinig("2010/12/21", "yyyy/MM/dd"), type.getType_sort());
        for (Note note : QueryManager.getManager().getNoteQuery().getAllNotes()) {
            assertEquals(note.getNote_time(), note.getNote_sort());
        }
        server.stop();
    }
}
