/*
 * Derives a date and a server table name for the current or a given user. The date methods read
 * the data URL's last six characters as a yyMMdd stamp, and getTableName picks one of three
 * bucketing rules from the user's type to turn getCreatedAt into a numbered table name.
 */
package com.melrovan.review.functionutils;

import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.utils.BinaryUtils;
import com.melrovan.review.utils.TimeUtilsNew;

import timber.log.Timber;

public class CloudUtils {
    /**
     * Unlike getServerDatabaseLongData, the URL is not trimmed and six characters are enough, so
     * URLs of six to ten characters are parsed here but get the fallback there.
     */
    public static String getServierDatabaseData() {
        String url = MyApplication.getAuthor().getDataUrl();

        // The last six characters of the data URL are read as a two-digit year plus month and day,
        // and "20" is put in front, so a URL ending in "170221" gives "20170221". A URL shorter
        // than six characters uses the fallback date of getServerDatabaseLongData.
        if (url.length() < 6) {
            return TimeUtilsNew.getAllStringTimelByLong(getServerDatabaseLongData());
        }
        return TimeUtilsNew.getAllStringTimelByLong(TimeUtilsNew.getLongFromStrinig("20" + url.substring(url.length() - 6, url.length()), "yyyyMMdd"));
    }

    /**
     * Only trimmed URLs longer than ten characters are parsed, and if parsing throws, the current
     * system time is returned.
     */
    public static long getServerDatabaseLongData() {
        String url = MyApplication.getAuthor().getDataUrl().trim();
        String time;
        if (url.length() > 10) {
            time = "20" + url.substring(url.length() - 6, url.length());
        } else {
            time = "20170221";
        }
        try {
            Timber.tag(ValueOfTag.Tag_DataCloud).i("---------------" + time + "--url--" + url);
            return TimeUtilsNew.getLongFromStrinig(time, "yyyyMMdd");
        }catch (Exception e) {
            e.printStackTrace();
            Timber.tag(ValueOfTag.Tag_DataCloud).i("--------------- @@@@@ DataError");
            return  System.currentTimeMillis();
        }
    }

    /**
     * A null user maps to MessageLineServer. Position 2 is checked before position 1, so a type
     * that passes both takes the third rule.
     */
    public static String getTableName(MyUserServer yund, long offset) {
        if(yund == null) {
            return "MessageLineServer";
        }
        if(BinaryUtils.getStatueOfInt(yund.getUserType(), 2)) {
            return getThirdVersionUserChangeTable(yund, offset);
        }else if(BinaryUtils.getStatueOfInt(yund.getUserType(), 1)) {
            return getSecondVersionUserChangeTable(yund, offset);
        }else {
            return getFirstVersionUserChangeTable(yund, offset);
        }
    }

    private static String getFirstVersionUserChangeTable(MyUserServer yund, long offset) {
        if(yund.getDataUrl().length() > 10) {
            long date = 1814400000;
            long when = TimeUtilsNew.getLongFromStrinig(yund.getCreatedAt());
            long index = when / date;
            // An index below 826 folds into the range 832 to 847. For example, when = 800 ×
            // 1814400000 with offset 0 gives 810, and 810 % 16 = 10, so the result is
            // TableSecond842.
            index = index + 10 + offset;
            if (index < 826) {
                return "TableSecond" + (832 + (index % 16));
            } else {
                return "TableSecond" + index;
            }
        }else {
            return "MessageLineServer";
        }
    }

    private static String getSecondVersionUserChangeTable(MyUserServer yund, long offset) {
        if(yund.getDataUrl().length() > 10) {
            // A long URL folds the count of 604800000 steps into the range 832 to 847, while a
            // short one uses the raw count with the Table prefix.
            return "TableSecond" + (832 + (TimeUtilsNew.getLongFromStrinig(yund.getCreatedAt()) / 604800000 % 16));
        } else {
            return "Table" + TimeUtilsNew.getLongFromStrinig(yund.getCreatedAt()) / 604800000;
        }
    }

    private static String getThirdVersionUserChangeTable(MyUserServer yund, long offset) {
        long date = 1814400000;
        long when = TimeUtilsNew.getLongFromStrinig(yund.getCreatedAt());
        long index = when / date;
        index = index + 10 + offset;
        // Here the wrap runs the other way: indexes above 847 fold, so 850 gives 832 + 2, which is
        // TableSecond834. No URL length check applies in this rule.
        if (index > 847) {
            return "TableSecond" + (832 + (index % 16));
        } else {
            return "TableSecond" + index;
        }
    }
}
