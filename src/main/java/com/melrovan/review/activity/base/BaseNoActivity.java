package com.melrovan.review.activity.base;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the screens without the common title bar.
 */
public class BaseNoActivity extends AppCompatActivity {
}
