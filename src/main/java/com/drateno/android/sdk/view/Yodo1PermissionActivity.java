/*
 * Gates app launch on the storage permissions found by YPermissionUtils, then opens
 * Yodo1SplashActivity or the configured main class. onCreate loads config and goes straight on
 * below Android 6 or when nothing is missing. onResume re-checks every time the screen returns: it
 * shows a go-to-settings view after a recorded denial with no rationale, or otherwise
 * Yodo1PermissionDialog, whose callback issues the request. onRequestPermissionsResult continues
 * when all are granted, or stores the denial flag. goMainActivity finishes this activity on every
 * path.
 */
package com.drateno.android.sdk.view;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.drateno.android.sdk.utils.YPermissionUtils;
import com.drateno.sdk.adapter.callback.ChannelSDKCallback;
import com.drateno.sdk.kit.RR;
import com.drateno.sdk.kit.YLog;
import com.drateno.sdk.kit.Yodo1PropertiesUtils;
import com.drateno.sdk.kit.Yodo1SharedPreferences;

public class Yodo1PermissionActivity extends Activity {

	/**
	 * The code that YPermissionUtils.request() sends.
	 */
	public static final int REQUEST_CODE = YPermissionUtils.RESULT_CODE_PERMISSON;
	/**
	 * SharedPreferences flag; this class only ever writes it as true, on any result that is not
	 * fully granted.
	 */
	public static final String KEY_SHARE_PERMISSION_DENIED = "drateno_permission_denied";
	
	String MainClassName;
	String var_isShowSplash;
	//点击对话框的确认按钮后置为false
	private boolean isFirst =true;
	//禁止之后显示的视图
	private Button btn_goSet;
	private TextView tv_txt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features must be requested before setContentView, which comes later in onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// Properties may not be loaded yet on a cold start; if the key is empty they are
		// initialised and the value is read again.
		MainClassName = Yodo1PropertiesUtils.getInstance().getBasicConfigValue("mainClassName");
		if (TextUtils.isEmpty(MainClassName)) {
			Yodo1PropertiesUtils.getInstance().initProperties(this);
			MainClassName = Yodo1PropertiesUtils.getInstance().getBasicConfigValue("mainClassName");
		}
		// Only the exact string "true" routes to the splash screen in goMainActivity.
		var_isShowSplash = Yodo1PropertiesUtils.getInstance().getBasicConfigValue("isshow_drateno_logo");
		
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			goMainActivity();
		}else{
			// Null means nothing is missing or the package lookup failed, and both cases move on.
			String[] permissons = YPermissionUtils.checkPermission(this);
			if(permissons != null && permissons.length > 0){
				setContentView(RR.layout(this,"drateno_games_permission_layout"));
				// The layout is set with its hint and button hidden; onResume, which runs next,
				// decides what to show.
				initView(); 
			}else{
				goMainActivity();
			}
			
		}
	}
	
	private void initView(){
		btn_goSet = findViewById(RR.id(this,"drateno_permission_gosetting"));
		btn_goSet.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent localIntent = new Intent();
				// Opens this package's system settings page so the user can grant permissions by
				// hand; returning triggers onResume, which re-checks.
				localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
				localIntent.setData(Uri.fromParts("package", getPackageName(), null));
				startActivity(localIntent);
			}
		});
		tv_txt = findViewById(RR.id(this,"drateno_permission_txt"));
		// INVISIBLE keeps the views' space in the layout while hiding them.
		isShowView(false);	
	}
	
	
	private void isShowView(boolean isShow){
		if(isShow){
			btn_goSet.setVisibility(View.VISIBLE);
			tv_txt.setVisibility(View.VISIBLE);
		}else{
			btn_goSet.setVisibility(View.INVISIBLE);
			tv_txt.setVisibility(View.INVISIBLE);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		YLog.i("yodo1Permission, onResume ");
		// onResume also runs after the system permission dialog closes, so the check repeats after
		// every request.
		final String[] permissons = YPermissionUtils.checkPermission(this);
		if(permissons != null && permissons.length > 0){
			boolean result = false;
			// A rationale is offered after a plain denial but not before the first request or
			// after the user stopped asking. With the stored flag this separates the cases: flag
			// false goes to the dialog, and flag true with no rationale for any permission goes to
			// the settings view.
			for(int i=0 ; i<permissons.length ; i++){
				boolean r = ActivityCompat.shouldShowRequestPermissionRationale(this, permissons[i]);
				YLog.i("yodo1Permission, shouldShowRequestPermissionRationale, permissons = " + permissons[i] + ", isShould = " + r);
				if(r){
					result = true;
					break;
				}
			}
			boolean isDenied = Yodo1SharedPreferences.getBoolean(this, Yodo1PermissionActivity.KEY_SHARE_PERMISSION_DENIED);
			if(isDenied && !result){
				isShowView(true);
			}else{
				// The callback ignores status, errorCode and params, and requests the permissions
				// on any result.
				Yodo1PermissionDialog.show(this, new ChannelSDKCallback() {
					@Override
					public void onResult(int status, int errorCode, String params) {
						isFirst = false;
						YLog.i("yodo1Permission, call YPermissionUtils.request");
						YPermissionUtils.request(Yodo1PermissionActivity.this, permissons);
					}
				});
			}
		}else{
			goMainActivity();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// An interrupted request delivers empty arrays: a cancellation, so onResume asks again.
		if (requestCode == REQUEST_CODE && (grantResults == null || grantResults.length == 0)) {
			return;
		}
		// Stays true only when the code matches and every grant entry is PERMISSION_GRANTED; a
		// foreign request code counts as not granted.
		boolean result = true;
		if(requestCode == REQUEST_CODE){
			for (int i = 0; i < permissions.length; i++) {
				YLog.i("yodo1Permission, onRequestPermissionsResult, permissionName = " + permissions[i]);
			}
			if (grantResults != null) {
				int length = grantResults.length;
				if (length > 0) {
					for (int i = 0; i < length; i++) {
						YLog.i("yodo1Permission, onRequestPermissionsResult, grantResults = " + grantResults[i]);
						if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
							result = false;
							break;
						}
					}

				}
			}
		}else{
			result = false;
		}
		
		if(result){
			goMainActivity();
		}else {
			// After storing the flag the activity stays open; the next onResume picks the dialog
			// or the settings view.
			Yodo1SharedPreferences.put(this, KEY_SHARE_PERMISSION_DENIED, true);
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	/**
	 * The splash flag is checked first. If MainClassName is missing or cannot be loaded,
	 * Class.forName throws, the exception is caught, goClass stays null, and an install-error
	 * toast is shown instead.
	 */
	private void goMainActivity() {
		Class<?> goClass = null;
		if("true".equals(var_isShowSplash)){
		    goClass = Yodo1SplashActivity.class;
		}else{
			try {
				goClass = Class.forName(MainClassName);
				YLog.i("yodo1Permission, MainClassName = " + MainClassName);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
		
		if (goClass!=null) {
			Intent intent = new Intent(Yodo1PermissionActivity.this, goClass);
			startActivity(intent);
		}else{
			Toast.makeText(this, RR.stringTo(this, "drateno_string_install_error"), Toast.LENGTH_SHORT).show();
		}
		
		// Runs on every path, so the gate never remains in the back stack.
		finish();
	}

}
