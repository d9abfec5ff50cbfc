/*
 * Fixes DownlandListEntity's row type to Model for this download.
 */
package com.jj.reviewnote.app.futils.okhttp.entity;

import de.greenrobot.daoreview.Model;

public class DownlandReviewModelEntity extends DownlandListEntity<Model> {
}
