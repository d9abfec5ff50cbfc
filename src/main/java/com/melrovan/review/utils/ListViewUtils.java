/*
 * Maps an adapter position to its visible child view by subtracting the first visible position.
 */
package com.melrovan.review.utils;

import android.view.View;
import android.widget.ListView;

public class ListViewUtils {
	public static View getItemView(int index, ListView listView){
		return listView.getChildAt(index - listView.getFirstVisiblePosition());
	}
}
