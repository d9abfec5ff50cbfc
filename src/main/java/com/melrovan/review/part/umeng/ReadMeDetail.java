/*
 * Declares an empty class in the umeng package with no members.
 */
package com.melrovan.review.part.umeng;

public class ReadMeDetail {

}
