/*
 * Rounds a Double to one decimal place, half up; for example, 2.25 becomes 2.3. A null argument
 * throws when it is unboxed.
 */
package com.jj.reviewnote.app.utils;

import java.math.BigDecimal;

public class DoubleUtils {


    /**
     * 保留一位小数（四舍五入）
     *
     * @param doubleData
     * @return
     */
    public static Double getData(Double doubleData) {
        BigDecimal b = new BigDecimal(doubleData);
        Double db = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        return db;
    }


}
