/*
 * Toggles a single app-wide popup: one call shows it anchored to PRent, and the next dismisses it.
 * The boo flag tracks which action is due. The dismiss listener resets boo and the cached window,
 * so a popup closed by an outside touch opens again on the next call.
 */
package com.melrovan.review.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.melrovan.review.R;

public class PopupWindowUtils {

	private static boolean boo = true;
	private static PopupWindow popupWindow;

	public static PopupWindow initPopWindow(View v, int type,View PRent,Context cntext) {
		if (boo) {
			boo = false;
		} else {
			
			boo = true;
			popupWindow.dismiss();
			return popupWindow;
		}
		if (popupWindow == null) {
			popupWindow = new PopupWindow(v, 
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			popupWindow.setBackgroundDrawable(cntext.getResources().getDrawable(
					R.drawable.list_choosen_background));
			popupWindow.setContentView(v);

			popupWindow.setOutsideTouchable(true);
			popupWindow.setFocusable(true);
			popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

				@Override
				public void onDismiss() {
					boo = true;
					popupWindow = null;

				}
			});
		}
		if (popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
		// Type 1 places it bottom-right, 50 dp up; any other type places it top-right, 5 dp down.
		if(type == 1){
			popupWindow.showAtLocation(PRent, Gravity.BOTTOM
					| Gravity.RIGHT, 0,
					DensityUtil.dip2px(cntext, 50));
		}else{
			popupWindow.showAtLocation(PRent, Gravity.TOP
					| Gravity.RIGHT, 0,
					DensityUtil.dip2px(cntext, 5));
		}

		return popupWindow;
	}

}
