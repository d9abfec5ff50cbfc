/*
 * Offers one check, isUseJobService, which unconditionally returns true.
 */
package com.jj.reviewnote.app.utils;

public class TargetVersionUtils {

    public static boolean isUseJobService(){
        return true;
    }
}
