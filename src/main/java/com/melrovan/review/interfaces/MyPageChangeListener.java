/*
 * Callback receiving the position of a newly selected page.
 */
package com.melrovan.review.interfaces;

public interface MyPageChangeListener {

    void onPageSelected(int position);
}
