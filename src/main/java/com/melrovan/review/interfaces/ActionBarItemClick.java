/*
 * Callback receiving the position of a clicked action bar item.
 */
package com.melrovan.review.interfaces;

/**
 * 描述:actionbar 按钮的点击回调
 */

public interface ActionBarItemClick {
    void actionBarClickItem(int position);
}
