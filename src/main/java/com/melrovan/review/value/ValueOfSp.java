package com.melrovan.review.value;

/**
 * Keys of values kept in SharedPreferences.
 */
public class ValueOfSp {
    /** Time of the last upload of the database to the cloud. */
    public static final String UUPLOAD_DATABASE = "UUPLOAD_DATABASE";
}
