/*
 * Fixes DownlandListEntity's row type to Type for this download.
 */
package com.jj.reviewnote.app.futils.okhttp.entity;

import de.greenrobot.daoreview.Type;

public class DownlandTypeEntity extends DownlandListEntity<Type> {
}
