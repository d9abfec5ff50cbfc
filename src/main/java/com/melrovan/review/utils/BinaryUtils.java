/*
 * Reads and sets single bits of an int, counting positions from the lowest bit.
 */
package com.melrovan.review.utils;

public class BinaryUtils {

	public static boolean getStatueOfInt(int i, int position) {
		// The mask is 2 to the power of position; for example, position 3 gives 8, so i = 10
		// (binary 1010) reports true.
		int z = (int)Math.pow(2, position);
		if ((i & z) == z) {
			return true;
		} else {
			return false;
		}
	}

	public static int setPositionTrue(int i, int position) {
		int z = (int)Math.pow(2, position);
		i = i | z;
		return i;
	}
	
	public static int setPositionTrue(int i) {
		i = i | i;
		return i;
	}
}
