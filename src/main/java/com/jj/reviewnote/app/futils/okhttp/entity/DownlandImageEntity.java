/*
 * Fixes DownlandListEntity's row type to PureNoteWithImage for this download.
 */
package com.jj.reviewnote.app.futils.okhttp.entity;

public class DownlandImageEntity extends DownlandListEntity<PureNoteWithImage> {
}
