/*
 * Fixes DownlandListEntity's row type to Note for this download.
 */
package com.jj.reviewnote.app.futils.okhttp.entity;

import de.greenrobot.daoreview.Note;

public class DownlandNoteEntity extends DownlandListEntity<Note> {
}
