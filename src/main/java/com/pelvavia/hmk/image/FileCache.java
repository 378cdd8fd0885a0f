/*
 * Manages one cache directory and maps URLs to files in it by the decimal string of the URL's
 * hashCode. The constructor resolves the directory once into dirString and creates it. clear
 * deletes that tree and recreates it. getFile resolves the directory again on each call, so a
 * change in mount state can make it point elsewhere than dirString.
 */
package com.pelvavia.hmk.image;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;

/**
 * Cache directory helper. It uses "/pcdd/" on external storage when that is mounted, otherwise a
 * "pcdd" subdirectory of the app's internal files directory.
 */
public class FileCache {

	private Context context;

	private String dirString;

	public FileCache(Context context) {
		this.context = context;
		dirString = getCacheDir();
		Log.e("", "FileHelper.createDirectory:" + dirString + ", ret = "
				+ createDirectory(dirString));
	}

	public File getFile(String url) {
		// Names are hashCode values in decimal and can be negative, such as "-12345"; two URLs
		// with equal hashes share one file. No directory is created here.
		String filename = String.valueOf(url.hashCode());
		String path = getCacheDir() + filename;
		File f = new File(path);
		return f;
	}

	public String getCacheDir() {

		if (hasSDCard()) {
			File sdCardDir = Environment.getExternalStorageDirectory(); // 获取SDCard目录
			return sdCardDir.getAbsolutePath() + "/pcdd/";
		} else {
			return context.getFilesDir().getAbsolutePath() + "/pcdd/";
		}
	}

	// 判断SD是否存在
	public boolean hasSDCard() {
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	public void clear() {
		deleteDirectory(dirString);
		createDirectory(dirString);
	}

	/**
	 * Deletes children, recursing into subdirectories, before the directory itself, because
	 * File.delete fails on a non-empty directory. Returns false only for a null or missing path
	 * and true otherwise, even if some deletes failed.
	 */
	public boolean deleteDirectory(String filePath) {
		if (null == filePath) {
			Log.e("", "Invalid param. filePath: " + filePath);
			return false;
		}

		File directory = new File(filePath);

		if (!directory.exists()) {
			return false;
		}

		if (directory.isDirectory()) {
			File[] fileList = directory.listFiles();

			for (int i = 0; i < fileList.length; ++i) {
				Log.d("", "delete filePath: " + fileList[i].getAbsolutePath());

				if (fileList[i].isDirectory()) {
					deleteDirectory(fileList[i].getAbsolutePath());
				}
				else {
					fileList[i].delete();
				}
			}
		}

		Log.d("", "delete filePath: " + directory.getAbsolutePath());
		directory.delete();
		return true;
	}

	/**
	 * Returns true if the directory already exists or if mkdirs created it together with any
	 * missing parents.
	 */
	public boolean createDirectory(String dirName) {
		if (null == dirName) {
			return false;
		}

		File directory = new File(dirName);
		if (directory.exists()) {
			return true;
		}

		return directory.mkdirs();
	}

}
