/*
 * Public static fields rather than constants, so any code can change a price at run time; each
 * price is a whole number of yuan.
 */
package com.melrovan.review.part.ipayutils;

/**
 * Prices in yuan of the paid plans; a price stored for the user marks the plan as bought.
 */
public class IPayHelper {
    public static int Pay_Month_6_Price = 35;
    public static int Pay_Year_1_Price = 55;
    public static int Pay_ManyYearPrice = 129;
}
