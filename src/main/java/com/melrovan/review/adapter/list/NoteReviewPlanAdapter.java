/*
 * A list adapter for a note's review plan, with one row per review. Each row shows the review's
 * 1-based number, its time as yy/MM/dd HH:mm, and a coloured status. Rows are recycled through a
 * view holder kept in each row's tag. The status depends on the done flag and on how the review
 * time compares with the start of today.
 */
package com.melrovan.review.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrovan.review.R;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.ReviewNote;

import java.util.ArrayList;
import java.util.List;

public class NoteReviewPlanAdapter extends BaseAdapter
{
	/**
	 * A scratch reference to the review being bound, overwritten on every getView call.
	 */
	private ReviewNote reviewNote;
	private List<ReviewNote> listReviewNote=new ArrayList<ReviewNote>();
	private Context context;
	//状态颜色
	private static int orange=0xffffcc00;
	private static int red=0xffff0000;
	private static int green=0xff009900;
	public NoteReviewPlanAdapter(Context context,
			List<ReviewNote> listReviewNote)
	{
		this.context = context;
		this.listReviewNote = listReviewNote;
	}

	@Override
	public int getCount()
	{
		
		return listReviewNote.size();
	}

	@Override
	public Object getItem(int position)
	{
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder viewHolder = null;
		// Inflates and caches the child views only for a new row. A recycled row reuses the holder
		// from its tag and skips the lookups.
		if (convertView == null)
		{
			convertView = LayoutInflater.from(context).inflate(
					R.layout.list_note_plan, null);
			viewHolder=new ViewHolder();
			viewHolder.tv_times = (TextView) convertView.findViewById(R.id.tv_times);
			viewHolder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
			viewHolder.tv_statue = (TextView) convertView.findViewById(R.id.tv_statue);
			convertView.setTag(viewHolder);
		} else
		{
			viewHolder=(ViewHolder) convertView.getTag();
		}
		reviewNote=listReviewNote.get(position);
		
		// Position 0 shows "1".
		viewHolder.tv_times.setText((position+1)+"");
		viewHolder.tv_date.setText(TimeUtilsNew.getStringTimeByLong(reviewNote.getReviewNote_time(), "yy/MM/dd HH:mm"));
		// A done flag of 1 wins first, so a finished review is green even if its time has passed.
		// An unfinished review is red when its time is before the start of today. Otherwise it is
		// orange, e.g. at 15:00 a review due at 08:00 today is still orange.
		if(reviewNote.getReviewNote_done()==1){
			setColour(viewHolder.tv_statue,green,InternationalUtils.getString(R.string.note_finished));
		}else if(reviewNote.getReviewNote_time()<TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis())){
			setColour(viewHolder.tv_statue,red,InternationalUtils.getString(R.string.note_unfinished));
		}else{
			setColour(viewHolder.tv_statue,orange,InternationalUtils.getString(R.string.ana_need_done));
		}
		return convertView;
	}
	private void setColour(TextView tv,int color,String cont){
		tv.setTextColor(color);
		tv.setText(cont);
	}
	/**
	 * 创建一个复习对象应该含有的控件
	 */
	private class ViewHolder
	{
		private TextView tv_times;
		private TextView tv_date;
		private TextView tv_statue;
	}
}
