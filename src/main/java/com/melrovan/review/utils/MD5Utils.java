/*
 * Another entry point only; the digest and its format are those of FileUtils.getFileMD5.
 */
package com.melrovan.review.utils;

import com.jj.reviewnote.app.utils.FileUtils;

import java.io.File;

public class MD5Utils {

    public static String getFileMD5(File file) {
        return FileUtils.getFileMD5(file);
    }
}
