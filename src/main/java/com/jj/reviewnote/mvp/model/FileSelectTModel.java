/*
 * Sorts a list of file entries in place for a file picker and returns the same list. The sort key
 * is chosen by sortType: 2 compares the getImage value and breaks ties by name, 0 sorts by name, 1
 * by date, and any other value, including 3, by size. Names that start with a Chinese character
 * are compared by their pinyin spelling. Every comparator passes its raw result through sortOrder,
 * which applies the ascending or descending direction.
 */
package com.jj.reviewnote.mvp.model;

import android.annotation.SuppressLint;
import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.app.futils.selectfiles.FileItem;
import com.jj.reviewnote.mvp.contract.FileSelectTContract;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import net.sourceforge.pinyin4j.PinyinHelper;

@ActivityScope
public class FileSelectTModel extends BaseModel implements FileSelectTContract.Model {
    /**
     * Sort type codes matched against excuteSortData's sortType argument.
     */
    private static int SORT_TYPE = 2;
    private static int SORT_NAME = 0;
    private static int SORT_TIME = 1;
    private static int SORT_SIZE = 3;
    private Gson mGson;
    private Application mApplication;


    @Inject
    public FileSelectTModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public List<FileItem> excuteSortData(int sortType, boolean isDes, List<FileItem> fileItems) {
        // Set before sorting to use the legacy merge sort.
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");

        if (sortType == SORT_TYPE) {
            Collections.sort(fileItems, new Comparator<FileItem>() {
                @Override
                @SuppressLint("DefaultLocale")
                public int compare(FileItem item1, FileItem item2) {
                    int result = 0;
                    // Only the sign of the getImage difference is used; equal values fall through
                    // to the name comparison.
                    result = item1.getImage() - item2.getImage();
                    if (result != 0) {
                        result = sortOrder(isDes, result);
                    } else {
                        // Names are lowercased and converted to pinyin where they qualify, then
                        // compared as plain strings.
                        String name1 = toPinYinString(item1.getName().toLowerCase());
                        String name2 = toPinYinString(item2.getName()).toLowerCase();
                        result = name1.compareTo(name2);

                        result = sortOrder(isDes, result);
                    }
                    return result;
                }
            });
        } else if (sortType == SORT_NAME) {
            Collections.sort(fileItems, new Comparator<FileItem>() {
                @Override
                @SuppressLint("DefaultLocale")
                public int compare(FileItem item1, FileItem item2) {
                    int result = 0;
                    String name1 = toPinYinString(item1.getName().toLowerCase());
                    String name2 = toPinYinString(item2.getName()).toLowerCase();
                    result = name1.compareTo(name2);
                    result = sortOrder(isDes, result);
                    return result;
                }


            });

        } else if (sortType == SORT_TIME) {
            Collections.sort(fileItems, new Comparator<FileItem>() {
                @Override
                @SuppressLint("DefaultLocale")
                public int compare(FileItem item1, FileItem item2) {
                    int result;
                    // Compares the dates as longs so large gaps keep their sign.
                    result = Long.compare(item1.getDate(), item2.getDate());

                    result = sortOrder(isDes, result);
                    return result;
                }

            });
        } else {
            // Fallback for sortType 3 and for any unrecognised code.
            Collections.sort(fileItems, new Comparator<FileItem>() {
                @Override
                @SuppressLint("DefaultLocale")
                public int compare(FileItem item1, FileItem item2) {
                    int result;
                    // Compares the full sizes.
                    result = Long.compare(item1.getData(), item2.getData());

                    result = sortOrder(isDes, result);
                    return result;
                }
            });
        }
        return fileItems;
    }

    private String toPinYinString(String msg) {

        // Matches only strings whose first character is in the CJK range U+4E00 to U+9FA5,
        // followed by at least one more character and no whitespace. A single character, or a name
        // containing a space, is returned unchanged.
        String reg = "^[\u4E00-\u9FA5]\\S+$";

        if (Pattern.compile(reg).matcher(msg).matches()) {
            StringBuilder sb = new StringBuilder();

            for (int i = 0; i < msg.length(); i++) {
                // Every reading of a character is appended, so a character with several readings
                // contributes several spellings; characters with no reading, such as Latin letters
                // or digits, are dropped.
                String[] pinYins = PinyinHelper.toHanyuPinyinStringArray(msg.charAt(i));
                if (pinYins != null && pinYins.length > 0) {
                    for (String py : pinYins) {
                        sb.append(py);
                    }
                }
            }
            return sb.toString();
        }
        return msg;
    }


    /**
     * Maps any result to ±1, reversed when descending; a tie gives 0.
     */
    private int sortOrder(boolean isDes, int result) {
        // With isDes true, a raw result of 5 becomes -1 and a raw result of -3 becomes 1.
        if (result == 0) {
            return 0;
        } else if (isDes) {
            if (result > 0) {
                result = -1;
            } else {
                result = 1;
            }
        } else {
            if (result > 0) {
                result = 1;
            } else {
                result = -1;
            }
        }
        return result;
    }
}
