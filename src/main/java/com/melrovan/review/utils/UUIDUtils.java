/*
 * Random version 4 UUIDs: 36 characters with dashes, or 32 hex characters from getShortUUId.
 */
package com.melrovan.review.utils;

import java.util.UUID;

/**
 * Random ids for rows and file names.
 */
public class UUIDUtils {

	public static String getUUId() {
		return UUID.randomUUID().toString();
	}

	/** The same random id without its dashes. */
	public static String getShortUUId() {
		return getUUId().replace("-", "");
	}
}
