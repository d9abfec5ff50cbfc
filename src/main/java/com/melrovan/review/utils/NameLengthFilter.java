/*
 * Caps a text field at max characters, and LengthFilter cuts any longer input.
 */
package com.melrovan.review.utils;

import android.text.InputFilter;

/**
 * 限制输入的字数
 */
public class NameLengthFilter extends InputFilter.LengthFilter {

    public NameLengthFilter(int max) {
        super(max);
    }
}
