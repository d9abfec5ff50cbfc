/*
 * Base for screens without the shared title bar. Each instance takes a QueryManager from
 * QueryManager.getManager() when it is constructed.
 */
package com.melrovan.review.activity.base;

import android.support.v7.app.AppCompatActivity;

import com.melrovan.review.dao.base.QueryManager;

/**
 * Base of the screens without the common title bar; manager reaches the open database.
 */
public class BaseNoActivity extends AppCompatActivity {
    protected QueryManager manager = QueryManager.getManager();
}
