/*
 * A debug screen that, once during creation, shows message-line counts from the local query. It
 * also shows the uuid of the last-dated message together with the current table name. The text
 * views are bound by xUtils annotation injection.
 */
package com.melrovan.review.activity.test;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseTwoActivity;

public class TestUpdateStatueAcitivity extends BaseTwoActivity {
	@ViewInject(R.id.tv_count)
	private TextView tv_count;
	@ViewInject(R.id.tv_last_id)
	private TextView tv_last_id;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test_statue);
		// Has to follow setContentView, because injection looks the annotated ids up in the
		// inflated layout and the fields stay null before that.
		ViewUtils.inject(this);
		long needUpload=manager.getMessageLineQuery().getAllNeedUploadDataCount();
		long notNeedUpload=manager.getMessageLineQuery().getAllNeedUploadDataCount();
		tv_count.setText("所有的数据条目："+needUpload+"——————————"+notNeedUpload);
		
		String uuid=manager.getMessageLineQuery().getLastDateUUid();
		// The two newlines put the table-name line below the uuid, with a blank line between them.
		String lastDate=uuid+"\n"+"\n"+"当前表单"+MyApplication.getTableName();
		tv_last_id.setText("最后一条消息的ID："+lastDate);
		
						
	}
	@Override
	public void subTitleOne(View view) {
		
	}
	@Override
	public void subTitleTwo(View view) {
		
	}

}
