/*
 * Fixes DownlandListEntity's row type to Time for this download.
 */
package com.jj.reviewnote.app.futils.okhttp.entity;

import de.greenrobot.daoreview.Time;

public class DownlandReviewTimeEntity extends DownlandListEntity<Time> {
}
