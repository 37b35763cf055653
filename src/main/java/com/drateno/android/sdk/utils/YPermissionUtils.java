/*
 * Works out which storage permissions the app declares in its manifest but does not yet hold, asks
 * the system for them, and shows toast hints. checkPermission and check both read the manifest's
 * requested permissions from PackageManager and pass them through getRequestPermission, which
 * keeps only entries of permissionList that are not granted. request hands that array to
 * ActivityCompat with RESULT_CODE_PERMISSON, which Yodo1PermissionActivity matches in its result
 * callback.
 */
package com.drateno.android.sdk.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.drateno.sdk.kit.RR;
import com.drateno.sdk.kit.YLog;

import java.util.ArrayList;

public class YPermissionUtils {
	
	/**
	 * Yodo1PermissionActivity.REQUEST_CODE is defined from this value, so the sent code and the
	 * checked code change together.
	 */
	public static final int RESULT_CODE_PERMISSON = 5014;
	public static final String FLAG = "hint_permisson_flag";
	
	/**
	 * A manifest permission is only considered if it also appears here; every other declared
	 * permission is ignored by both check paths.
	 */
	private static String[] permissionList = new String[]{
		Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
	};
	
	/**
	 * Returns null both when nothing is missing and when the package lookup fails, so callers must
	 * treat null like an empty array.
	 */
	public static String[] checkPermission(Activity activity) {
		PackageManager pm = activity.getPackageManager();
		String[] strs = null;
		try {
			PackageInfo pack = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
			String[] permissionStrings = pack.requestedPermissions;
			strs = YPermissionUtils.getRequestPermission(activity, permissionStrings);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return strs;
	}
	
	/**
	 * Yodo1PermissionActivity.REQUEST_CODE takes this request code, and its
	 * onRequestPermissionsResult compares against it.
	 */
	public static void request(Activity activity, String[] strs) {
		if (strs != null && strs.length > 0) {
			ActivityCompat.requestPermissions(activity, strs, RESULT_CODE_PERMISSON);
		}
	}
	
	
	/**
	 * Only acts on API 23 and above; it shows a long hint toast when any listed permission is
	 * missing but requests nothing itself.
	 */
	public static void check(Context activity) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			//6.0才用动态权限
			PackageManager pm = activity.getPackageManager();
			try {
				PackageInfo pack = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
				// 获取app清单文件所以的权限
				String[] permissionStrings = pack.requestedPermissions;
				String[] strs = getRequestPermission(activity, permissionStrings);
				if (strs != null && strs.length > 0) {
					// 获取app需要被允许的权限
					
					Toast.makeText(activity, RR.stringTo(activity, "drateno_string_permisson_hint"), Toast.LENGTH_LONG).show();
					
				}
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 返回需要请求的权限
	 * 
	 * @param activity
	 * @param permissionStrings
	 *            所有被清单文件的权限
	 * @return
	 */
	private static String[] getRequestPermission(Context activity, String[] permissionStrings) {
		ArrayList<String> lst = new ArrayList<String>();
		// Results keep manifest order: if the manifest lists WRITE before READ and both are
		// denied, the array is [WRITE, READ].
		for (int i = 0; i < permissionStrings.length; i++) {
			String str = permissionStrings[i];
			for (int j = 0; j < permissionList.length; j++) {
				if (str.equals(permissionList[j])) {
					int permissionResult = ContextCompat.checkSelfPermission(activity, str);
					if (permissionResult != PackageManager.PERMISSION_GRANTED) {
						lst.add(str);
						YLog.i("getRequestPermission , add : " + str);
					}
				}
			}
		}
		// Stays null instead of an empty array when every listed permission is granted.
		String[] ss = null;
		if (lst.size() > 0) {
			ss = new String[lst.size()];
			ss = lst.toArray(ss);
		}
		return ss;
	}
		
	
	
	/**
	 * Shows a long toast, then cancels it after time milliseconds, so the toast can be shorter
	 * than the long duration; with time 1500 it disappears after 1.5 s. The no-argument Handler
	 * binds to the calling thread's Looper, so this must run on a looper thread such as the UI
	 * thread.
	 */
	public static void setToatBytTime(Context c, String info, int time) {
		final Toast toast = Toast.makeText(c, info, Toast.LENGTH_LONG);
		toast.show();
		Handler handler = new Handler();
		Runnable runnable = new Runnable() {

			@Override
			public void run() {
				toast.cancel();
			}
		};
		handler.postDelayed(runnable, time);
	}
	
}
