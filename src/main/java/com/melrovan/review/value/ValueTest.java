/*
 * Names the object key of the starting database; both constants hold the same string.
 */
package com.melrovan.review.value;

public class ValueTest {
    /** Object key of the database that a new account starts from. */
    public static final String ORIGIN_DATABASE_NAME = "data/origin.database";
    /** Address of that database; only its last segment is used. */
    public static final String ORIGIN_DATABASE = ORIGIN_DATABASE_NAME;
}
