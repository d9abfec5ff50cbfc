/*
 * Checks that Robolectric starts the app with MyApplication as its Application and that onCreate
 * has set up the static context, the app component and the signed-out defaults.
 */
package com.melrovan.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void hostCreatesMyApplicationAndRunsItsOnCreate() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        // getContext and the app component's application both return the very instance Robolectric
        // created.
        assertSame(app, MyApplication.getContext());
        assertSame(app, ((MyApplication) app).getAppComponent().application());
        // Nobody is signed in on a fresh install: no author, and the guest's cloud table.
        assertNull(MyApplication.getAuthor());
        assertEquals("MessageLineServer", MyApplication.getTableName());
    }
}
