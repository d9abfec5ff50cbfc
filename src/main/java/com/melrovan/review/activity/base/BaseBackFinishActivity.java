package com.melrovan.review.activity.base;

/**
 * A BaseTwoActivity whose back icon finishes the screen.
 */
public abstract class BaseBackFinishActivity extends BaseTwoActivity {
}
