/*
 * Ends every pay request at once: it logs the product code as unpaid under the account-update tag,
 * shows a short toast, and calls nothing else.
 */
package com.jj.reviewnote.app.futils.wxpay;

import android.content.Context;
import android.widget.Toast;

import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;

/**
 * Stand-in for WeChat pay (the service can't be had): every order ends unpaid and the account is
 * left as it is.
 */
public class PayExcuterUtils {

    public static void payMoney(Context context, String productCode) {
        MyLog.log(ValueOfTag.Tag_AccountUpdate, "pay_unpaid_" + productCode, 3);
        Toast.makeText(context, "微信支付不可用，未完成支付", Toast.LENGTH_SHORT).show();
    }
}
