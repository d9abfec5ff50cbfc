/*
 * Implementers refresh their data when updata1 is called; it takes no arguments.
 */
package com.melrovan.review.interfaces;

/**
 * 描述:用于数据更新的 监听器
 */
public interface PageUpdateListenser {

    void updata1();
}
