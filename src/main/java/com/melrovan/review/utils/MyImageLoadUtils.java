/*
 * Wraps the shared Universal Image Loader. The first getInstance call builds the configuration and
 * initializes ImageLoader. Each display method then loads into an ImageView with its own
 * placeholder and caching options. Display methods are reached only through the object getInstance
 * returns, so initialization always comes first. The context passed on later getInstance calls is
 * ignored.
 */
package com.melrovan.review.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.melrovan.review.R;

import java.io.File;

public class MyImageLoadUtils {

	private static MyImageLoadUtils instance;

	public static synchronized MyImageLoadUtils getInstance(Context mContext) {
		// To make sure self only has a instance
		if (instance == null) {
			instance = new MyImageLoadUtils();
			ImageLoader.getInstance().init(getConfig(mContext));
		}
		return instance;
	}

	private MyImageLoadUtils() {

	}

	protected static ImageLoaderConfiguration getConfig(Context mContext) {
		// Cached files go in review/cachImage under external storage, and the folder is created
		// here if missing.
		File file = new File(Environment.getExternalStorageDirectory().toString() + "/review/cachImage/");
		if (!file.exists()) {
			file.mkdirs();
		}
		// Decoded bitmaps kept in memory are capped at 480x800, and the 2 MB memory cache evicts
		// the least frequently used. Three loader threads take the newest queued request first
		// (LIFO). Downloads time out after 5 s to connect and 30 s to read. Disk file names are
		// hash codes of the URI.
		return new ImageLoaderConfiguration.Builder(mContext)
				.memoryCacheExtraOptions(480, 800).threadPoolSize(3)
				.threadPriority(3)
				.denyCacheImageMultipleSizesInMemory()
				.memoryCache(new UsingFreqLimitedMemoryCache(2 * 1024 * 1024))
				.memoryCacheSize(2 * 1024 * 1024)
				.diskCacheSize(500 * 1024 * 1024)
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.diskCache(new UnlimitedDiscCache(file))
				.diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
				.defaultDisplayImageOptions(DisplayImageOptions.createSimple())
				.imageDownloader(new BaseImageDownloader(mContext, 5 * 1000, 30 * 1000))
				.writeDebugLogs().build();

	}
	
	public void displayFromSDCardOptions(String corImage, ImageView im) {
		DisplayImageOptions options = new DisplayImageOptions.Builder()
		.showImageForEmptyUri(R.drawable.ic_launcher)
		.showImageOnFail(R.drawable.ic_launcher)
		.cacheInMemory(true)
		.cacheOnDisk(false)
		.considerExifParams(true)
		.build();
		
		String uri = "file://"+corImage;
		ImageLoader.getInstance().displayImage(uri, im, options);
	}
	
	/**
	 * Caches in both memory and the disk folder set up in getConfig; image_failed covers empty
	 * URIs and failures.
	 */
	public void displayFromService(String uri, ImageView imageView){
		DisplayImageOptions options = new DisplayImageOptions.Builder()
		.showImageForEmptyUri(R.drawable.image_failed)
		.showImageOnFail(R.drawable.image_failed)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.build();
		ImageLoader.getInstance().displayImage(uri, imageView, options);
	}

	/**
	 * Passes corImage unchanged, so it must already carry a scheme; the image is kept on disk but
	 * not in memory.
	 */
	public void displayFromSd(String corImage, ImageView imageView) {

		DisplayImageOptions options = new DisplayImageOptions.Builder()
		.showImageForEmptyUri(R.drawable.home_henad)
		.showImageOnFail(R.drawable.home_henad)
		.cacheInMemory(false)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.build();
		ImageLoader.getInstance().displayImage(corImage, imageView, options);

	}
	
	public void displayFromDrawable(int resid, ImageView imageView){
		
		DisplayImageOptions options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.luncher_h) //设置图片在下载期间显示的图片   
		.showImageForEmptyUri(R.drawable.luncher_h)//设置图片Uri为空或是错误的时候显示的图片   
		.showImageOnFail(R.drawable.luncher_h) //设置图片加载/解码过程中错误时候显示的图片   
		.cacheInMemory(true)//设置下载的图片是否缓存在内存中   
		.cacheOnDisk(true)//设置下载的图片是否缓存在SD卡中   
		.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.resetViewBeforeLoading(true)
		.displayer(new RoundedBitmapDisplayer(20))
		.displayer(new FadeInBitmapDisplayer(100))
		.build();//构建完成   
		
		ImageLoader.getInstance().displayImage("drawable://"+resid, imageView, options);
		
	}

}
