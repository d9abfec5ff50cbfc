/*
 * Fixes DownlandListEntity's row type to ReviewNote for this download.
 */
package com.jj.reviewnote.app.futils.okhttp.entity;

import de.greenrobot.daoreview.ReviewNote;

public class DownlandReviewNoteEntity extends DownlandListEntity<ReviewNote> {
}
