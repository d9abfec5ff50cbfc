/*
 * Plays short sounds from raw resources through one shared static MediaPlayer, and lists the
 * device's notification ringtones. Starting a sound releases any previous player first. The
 * completion listener releases the player and clears the shared reference. isPlaying decides
 * whether stopMusic acts. getRing caches ringtone titles in StaticValue.
 */
package com.melrovan.review.utils;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.util.Log;

import com.melrovan.review.value.StaticValue;

import java.util.ArrayList;

/**
 * 音乐播放工具
 * 
 */
public class MusicUtils {

	private static Context contextCur;
	/**
	 * Don't let anyone instantiate this class.
	 */
	public MusicUtils() {
		throw new UnsupportedOperationException("cannot be instantiated");
	}

	private static MediaPlayer mPlayer;
	static private boolean isPlaying ;
	private static String musicNmae ;
	public	static void playNewThread(final String musicNmae,final Context mContext) {
		// Each call spawns a new thread that runs playMusic, and nothing orders concurrent calls.
		new Thread() {
			public void run() {
				playMusic(musicNmae, mContext);
			}
		}.start();
	}
	
	public	static void playNewThread(final int musicNmae,final Context mContext) {
		new Thread() {
			public void run() {
				playMusic(musicNmae, mContext);
			}
		}.start();
	}

	

	public static void playMusic(final int musicResId, final Context mContext) {
		try {

			isPlaying = true;
			if (mPlayer != null) {
				mPlayer.release();
			}
			  mPlayer = MediaPlayer.create(mContext, musicResId);
			 mPlayer.start();
			 mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){

				@Override
				public void onCompletion(MediaPlayer arg0) {
					isPlaying = false;
					arg0.release();
					// Clears the shared field only if it still points at this player, so a player
					// started after this one is kept.
					if (mPlayer == arg0) {
						mPlayer = null;
					}
				}
				 
			 });
			

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void playMusic(final String musicResId, final Context mContext) {
		// The name-based variant only stops current playback.
		stopMusic();
	}

	public static void stopMusic(){
		if(isPlaying){
			mPlayer.stop();
		}
	}
	
	public static void getRing(Context context){
		// Runs only while the cached list is empty, so later calls reuse it.
		if (StaticValue.musicNmaes.size() == 0) {
			RingtoneManager ringToneManager = new RingtoneManager(context);
			ringToneManager.setType(RingtoneManager.TYPE_NOTIFICATION);
			Cursor cursor = ringToneManager.getCursor();
			StaticValue.ringToneManager = ringToneManager;
			int counts = cursor.getCount();
			Log.i("tag", counts + "消息音个数");

			ArrayList<String> names = new ArrayList<String>();
			
			// The default entry sits at index 0, so cursor ringtone i appears at index i+1.
			names.add("默认铃声");
			for (int assit = 0; assit < counts; assit++) {

				Ringtone ringtone = ringToneManager.getRingtone(assit);
				ringToneManager.getRingtoneUri(assit);
				names.add(ringtone.getTitle(context));

			}
			StaticValue.musicNmaes = names;

		}
	}
	
}
