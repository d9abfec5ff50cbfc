/*
 * A list adapter for picking notes. Each row shows the title, the date, a preview with HTML
 * removed, shortened and stripped of whitespace, and an icon that is selected when the note's id
 * is in the caller's checked set. Tapping the row's check area reports the position to the
 * listener. The adapter never changes the set, so an icon only changes when the row is bound again
 * after the set has changed.
 */
package com.melrovan.review.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jj.reviewnote.app.utils.MatcherUtils;
import com.melrovan.review.R;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Note;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TypeDetailSelectAdapter extends BaseAdapter
{
	private List<Note> listNote=new ArrayList<Note>();
	/**
	 * Scratch values for the row being bound, overwritten on every getView call.
	 */
	private String time;
	private Note note;
	private Context context;
	/**
	 * Held by reference and read on every bind, so changes the caller makes show up on the next
	 * refresh.
	 */
	private HashSet<String> hasChecked;
	private SelectPositionListenser listenser;
	/**
	 * @param context
	 * @param listNote 所有数据集合
	 * @param hasChecked  已经被选择过的数据的id
	 * @param listenser 选择某一位置时的回调
	 */
	public TypeDetailSelectAdapter(Context context, List<Note> listNote,HashSet<String> hasChecked,SelectPositionListenser listenser)
	{
		this.hasChecked=hasChecked;
		this.listenser=listenser;
		this.context = context;
		this.listNote = listNote;
	}

	@Override
	public int getCount()
	{
		return listNote.size();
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
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		ViewHolder viewHolder = null;
		if (convertView == null)
		{
			convertView = LayoutInflater.from(context).inflate(
					R.layout.list_type_detail_select, null);
			viewHolder = new ViewHolder();
			viewHolder.tv_note_detail_title = (TextView) convertView
					.findViewById(R.id.tv_note_detail_title);
			viewHolder.tv_note_detail_content = (TextView) convertView
					.findViewById(R.id.tv_note_detail_content);
			viewHolder.tv_note_detail_time = (TextView) convertView
					.findViewById(R.id.tv_note_detail_time);
			viewHolder.iv_select = (ImageView) convertView
					.findViewById(R.id.iv_select);
			viewHolder.re_checked = (RelativeLayout) convertView
					.findViewById(R.id.re_checked);
			convertView.setTag(viewHolder);
		} else
		{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// 获取对应的数据对象
		note = listNote.get(position);
		time = TimeUtilsNew.getStringTimeByLong(note.getNote_time(),"yy/MM/dd");
		viewHolder.tv_note_detail_time.setText(time);
		String noteCont = MatcherUtils
				.filterHtmlCode(note.getNote_content(), 2);
		// The content line repeats the date, then a space, then the filtered preview.
		viewHolder.tv_note_detail_content.setText(time+" "+stringFilter(noteCont));
		viewHolder.tv_note_detail_title.setText(note.getNote_title());
		//如果已经被添加过，则初始化状图片为已选择
		if(hasChecked.contains(listNote.get(position).getId())){
			viewHolder.iv_select.setImageResource(R.drawable.ic_selected);
		}else{
			viewHolder.iv_select.setImageResource(R.drawable.ic_circle_gray);
		}
		// A new listener is attached on every bind and captures the current position, so a
		// recycled row reports the note it now shows.
		viewHolder.re_checked.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A null listener is allowed, and taps are then ignored.
				if(listenser!=null){
					listenser.onSelectPosition(position);
				}
				
			}
		});
		return convertView;
	}
	/**
	 * 过滤截取字符串
	 */
	private String stringFilter(String oldStr) {

		String newStr;
		// Text longer than 35 characters keeps its first 34 and gets "..", e.g. 50 characters
		// become 36. The length is measured before whitespace is removed, so the shown text can be
		// shorter.
		if (oldStr.length() > 35) {
			 newStr = oldStr.subSequence(0, 34) + "..";
		} else {
			return replaceBlank(oldStr);
		}
		return replaceBlank(newStr);
	}

	private String replaceBlank(String str) {
		String dest = "";
		if (str != null) {
			// Removes every whitespace character, e.g. "a b\nc" becomes "abc". A null input gives
			// an empty string.
			Pattern p = Pattern.compile("\\s*|\t|\r|\n");
			Matcher m = p.matcher(str);
			dest = m.replaceAll("");
		}
		return dest;
	}
	/**
	 * 列表项的控件
	 */
	private class ViewHolder
	{
		private TextView tv_note_detail_title;
		private TextView tv_note_detail_content;
		private TextView tv_note_detail_time;
		private ImageView iv_select;
		private RelativeLayout re_checked;
	}
	/**
	 * 选择某一个数据的回调，
	 *
	 */
	public interface SelectPositionListenser{
		/**
		 * 对某一个位置进行判断
		 * @param position 选择的位置
		 */
		public void onSelectPosition(int position);
	}
}
