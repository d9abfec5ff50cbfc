/*
 * Named int codes, 1 through 8, for the screens a fragment switch can show; each value is
 * distinct, so callers can switch on them.
 */
package com.melrovan.review.utils;

public class ChangeFragmentItem {
	public static final int SHOW_SORT = 1;
	public static final int SHOW_TYPE = 2;
	public static final int SHOW_HOME = 3;
	public static final int SHOW_MODEL = 4;
	public static final int SHOW_PLAN = 5;
	public static final int SHOW_TYPE_DETAIL = 6;
	public static final int SHOW_REVIEW_MODEL = 7;
	public static final int SHOW_HOME_TWO = 8;
}
