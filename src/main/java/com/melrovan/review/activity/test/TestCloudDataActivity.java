/*
 * A debug screen whose public methods take the clicked View, and each runs one storage or cloud
 * check. Most hand the work to a helper test class, some start a background service, and a few
 * build or query message and model records directly. Local reads go through the `manager`
 * inherited from the base activity. The `uuid` field links building a test message to the query
 * that filters on it.
 */
package com.melrovan.review.activity.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.bmob.v3.BmobQuery;

import com.google.gson.Gson;
import com.jj.reviewnote.app.utils.BackUpUtils;
import com.lidroid.xutils.util.LogUtils;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseTwoActivity;
import com.melrovan.review.cloud.bean.MessageLineServer;
import com.melrovan.review.cloud.centrehandler.CloudMessageHandler;
import com.melrovan.review.cloud.datafactory.MessageLineUtils;
import com.melrovan.review.cloud.service.ImageUploadIntentService;
import com.melrovan.review.cloud.service.OperateLocalMessageLineIntentService;
import com.melrovan.review.utils.LogUtilsForSp;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.MessageLine;
import de.greenrobot.daoreview.Model;

import funtests.convert.TestLoadAllData;
import funtests.entitytest.EntityTest;
import funtests.logintest.TestLogin;
import funtests.ordertest.TestDownLandMessage;
import funtests.ordertest.TestFirstMessage;
import funtests.ordertest.TestUploadItem;
import funtests.typetest.TypeTest;

import java.util.ArrayList;
import java.util.List;

public class TestCloudDataActivity extends BaseTwoActivity {
	/**
	 * Set to a fresh value each time a test message is built and read by the uuid query, so it is
	 * null until a message has been built.
	 */
	private String uuid;
	private String id;
	//显示更新状态的控件
	private TextView tv_statue;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test_cloud);
		tv_statue=(TextView) findViewById(R.id.tv_statue);
		
	}
	/**
	 * 测试构建消息
	* @param view
	 */
	public void addModel(View view){
        testMessageLine(this);
	}
	
	public void update(View view){
		testInsertLocal();
	}
	
	public void testDownloaddata(View view){
		// Fetches one batch of local message lines starting at offset 0 and converts it to server
		// beans. Only the sizes are reported and nothing is sent.
		List<MessageLine> messageLines= manager.getMessageLineQuery().get50Message(0);
		List<MessageLineServer> listMessageLinServer= MessageLineUtils.localToServer(messageLines);
		// A duration of 0 is Toast.LENGTH_SHORT. The text is the local count followed by three
		// asterisks, e.g. 7 lines shows "7***".
		Toast.makeText(MyApplication.getContext(), messageLines.size()+"***", 0).show();
		LogUtils.i("查询到的条目"+"listMessageLinServer"+listMessageLinServer.size());
	}
	
	/**
	 * 将已上传的数据标记为未上传
	* @param view
	 */
	public void delAlldata(View view){
		updateNotUpload();
	}
	public void home(View view){
		//备份数据
		new BackUpUtils().backUpData(this, "tester@mail.example", new BackUpUtils.TransferDataListenser() {
			
			@Override
			public void onSuccess() {
				Toast.makeText(TestCloudDataActivity.this, "s", 0).show();
				
			}
			
			@Override
			public void onFail(String str, int code) {
				Toast.makeText(TestCloudDataActivity.this, "f", 0).show();
				
			}
		},"tester@mail.example");
		
	}
	
	public void testCloudNodataUpload(View view){
		new TestFirstMessage().testFirstUploadData();
	}
	/**
	 *  测试最后一条数据
	* @param view
	 */
	public void testLastData(View view){
		toast("testLastData");
		new TestFirstMessage().logcatLocalAndServerLastData();
	}
	
	/**
	 * 测试上传500条数据
	* @param view
	 */
	public void upload500ItemTest(View view){
		toast("upload500ItemTest");
		new TestUploadItem().upload500Item();
	}
	
	/**
	 * 测试下载不足50条数据的情况
	* @param view
	 */
	public void downlandLessData(View view){
		toast("less");
		new TestDownLandMessage().downlandLess50Messages();
	}
	
	/**
	 * 测试添加类型
	* @param view
	 */
	public void downlandLotData(View view){
		toast("lot");
		new TypeTest().testAddType();
	}

	/**
	 * 删除本地类型
	* @param view
	 */
	public void downlandMuchData(View view){
		toast("much");
		new TypeTest().delLocalType();
	}
	
	/**
	 * 下载类型数据的测试
	* @param view
	 */
	public void downlandType(View view){
		toast("down");
		new TypeTest().downLandData();
		
	}

	/**
	 * 启动操作本地消息的服务
	* @param view
	 */
	public void testService(View view){
		toast("testService");
		// Starts the local message-line service with no extras, so this screen passes it no
		// parameters.
		Intent intentService=new Intent(this,OperateLocalMessageLineIntentService.class);
		startService(intentService);
	}
	public void updateType(View view){
		toast("update");
		new TypeTest().updateType();
	}
	
	/**
	 * 登录A功能
	* @param view
	 */
	public void loginA(View view){
		new TestLogin().loginA();
	}
	/**
	 * 登录B功能
	* @param view
	 */
	public void loginB(View view){
		new TestLogin().loginB();
	}
	/**
	 * 登录C功能
	* @param view
	 */
	public void loginC(View view){
		new TestLogin().loginC();
	}

	@Override
	public void subTitleOne(View view) {
		new TestLogin().clearData();
	}

	@Override
	public void subTitleTwo(View view) {
		
	}

	public void getMessage(View v){
		// Opens the cloud data service through the shared handler instance, with this activity as
		// the context.
		CloudMessageHandler.getInstance().openCloudDataService(this);
	}
	
	public void searchItem(View vi){

	}
	/**
	 * 测试添加model 
	* @param view
	 */
	public void testAddData(View view){
		new EntityTest().addModelAnddTime();
	}
	
	/**
	 * 测试保存日志信息
	* @param view
	 */
	public void testRelations(View view){
		// Eight entries with the same first argument 1 are written in a fixed order, so the log
		// store's handling of repeated writes under one key can be seen.
		LogUtilsForSp.saveInfo(1, "11");
		LogUtilsForSp.saveInfo(1, "112");
		LogUtilsForSp.saveInfo(1, "113");
		LogUtilsForSp.saveInfo(1, "114");
		LogUtilsForSp.saveInfo(1, "115");
		LogUtilsForSp.saveInfo(1, "116");
		LogUtilsForSp.saveInfo(1, "117");
		LogUtilsForSp.saveInfo(1, "118");
	}
	
	/**
	 * 上传图片测试
	* @param view
	 */
	public void uploadImage(View view){
		Intent intent=new Intent(this,ImageUploadIntentService.class);
		startService(intent);
	}
	
	/**
	 * 删除数据库
	* @param view
	 */
	public void delData(View view){
		new TestLogin().delDatabase();
	}
	
	/**
	 * 查看当前的数据库中的数据
	* @param view
	 */
	public void curDatabase(View view){
		new TestLoadAllData().switchDataBase();
	}
	
	/**
	 * 查看以前备份的数据库中的数据
	* @param view
	 */
	public void oldDatabase(View view){
		new TestLoadAllData().switchOlderDataBase();
	}
	
	/**
	 * 查看当前切换数据库中的信息
	* @param view
	 */
	public void typeCounts(View view){
		new TestLoadAllData().loadAllType();
	}

	/**
	 * 将所有已上传的数据标记为未上传（不写回数据库）
	 */
	private void updateNotUpload(){
		// Each loaded line has its upload flag cleared and is collected into a new list. The toast
		// shows the count, e.g. 12 lines gives "12sss".
		List<MessageLine> listUpload=manager.getMessageLineQuery().loadAllUploadData();
		toast(listUpload.size()+"sss");
		List<MessageLine> listNoUpload=new ArrayList<MessageLine>();
		for(MessageLine messageLine :listUpload){
			messageLine.setMessage_upload(false);
			listNoUpload.add(messageLine);
		}
	}
	/**
	 * 构建一个测试用的Model
	 */
	private void testInsertLocal(){
		// Fixed sample values plus the current time, so two models built at different moments
		// differ only in the all-time field.
		Model model=new Model();
		model.setModel_name("sb");
		model.setModel_tip("ss");
		model.setModel_count(11);
		model.setModel_default(true);
		model.setModel_del(false);
		model.setModel_sort(11);
		model.setModel_update(false);
		model.setModel_alltime(System.currentTimeMillis());
	}
	/**
	 * 构建一个测试用的消息
	* @param context
	 */
	private void testMessageLine(Context context){
		// A new uuid replaces the field on every call. The entity is the JSON from
		// getObjectString, so the message carries a sample model.
		uuid=UUIDUtils.getUUId();
		MessageLineServer mServer=new MessageLineServer();
		mServer.setDel(0);
		mServer.setOperateMethod(0);
		mServer.setUuid(uuid);
		mServer.setDevice("ss");
		mServer.setEntity(getObjectString());
				
	}
	private void testGetMessageAndInser(){
		//按uuid构建查询条件
		BmobQuery<MessageLineServer> messageLineSQuery=new BmobQuery<MessageLineServer>();
		// Matches server message lines whose "uuid" column equals the field set when the last test
		// message was built.
		messageLineSQuery.addWhereEqualTo("uuid", uuid);
	}
	
	/**
	 * Serialises a sample Model to JSON with Gson. insert parses that format back, so a string
	 * from here gives a model with the same field values.
	 */
	private String getObjectString(){
		Model model=new Model();
		model.setModel_name("sb");
		model.setModel_tip("ss");
		model.setModel_count(11);
		model.setModel_default(true);
		model.setModel_del(false);
		model.setModel_sort(11);
		model.setModel_update(false);
		model.setModel_alltime(System.currentTimeMillis());
		return new Gson().toJson(model);
	}
	private void insert(String str){
		// Gson rebuilds the Model from the JSON string, and the local model query then stores it.
		Model model=new Gson().fromJson(str, Model.class);
		manager.getModelQuery().insert(model);
	}
}
