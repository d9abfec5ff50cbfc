/*
 * Provides three raw Comparators that sort notes by sort value, files by last-modified time and
 * storage entries by creation time, all in descending order. Each casts its Object arguments, so a
 * list holding any other type throws ClassCastException during the sort.
 */
package com.jj.reviewnote.app.utils;

import com.jj.reviewnote.app.uientity.OssFileManagerEntity;

import de.greenrobot.daoreview.Note;

import java.io.File;
import java.util.Comparator;

public class SortListUtils {
    /**
     * Highest sort value first; equal keys compare as 0.
     */
    public static class SortByNoteSort implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            Note note1=(Note)o1;
            Note note2=(Note)o2;
            // 按排序值降序
            if (note1.getNote_sort() >note2.getNote_sort()) {
                // A negative result puts note1 first: sort values 5 and 3 return -1, so 5 comes
                // before 3.
                return -1;
            }else if (note1.getNote_sort() <note2.getNote_sort()) {
                return 1;
            }else
                return 0;
        }
    }

    /**
     * Newest file first; equal times compare as 0.
     */
    public static class SortByFileTime implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            File file1=(File)o1;
            File file2=(File)o2;
            // 按修改时间降序
            if (file1.lastModified() > file2.lastModified()) {
                return -1;
            }else if (file1.lastModified() < file2.lastModified()) {
                return 1;
            }else
                return 0;
        }
    }

    /**
     * Newest object first by creation time; ties return 0.
     */
    public static class SortByOssObjectTime implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            OssFileManagerEntity file1=(OssFileManagerEntity)o1;
            OssFileManagerEntity file2=(OssFileManagerEntity)o2;
            // 按创建时间降序
            if (file1.getCreatTime() > file2.getCreatTime()) {
                return -1;
            }else if (file1.getCreatTime() < file2.getCreatTime()) {
                return 1;
            }else
                return 0;
        }
    }
}
