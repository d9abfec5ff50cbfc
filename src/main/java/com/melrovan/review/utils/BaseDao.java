/*
 * Keeps static handles to the application context and to the OperationDao and QueryManager
 * instances, fetched when the class first loads; resetData re-fetches only the two DAO handles.
 */
package com.melrovan.review.utils;

import android.content.Context;

import com.melrovan.review.MyApplication;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;

public class BaseDao {
	public static Context context;
	public static OperationDao operate;
	public static QueryManager manager;
	
	static{
		context =  MyApplication.getContext();
		operate = OperationDao.getOperation();
		manager = QueryManager.getManager();
		
	}
	
	public static void resetData(){
		operate = OperationDao.getOperation();
		manager = QueryManager.getManager();
	}
	
	
}
