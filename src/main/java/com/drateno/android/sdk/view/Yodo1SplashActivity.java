/*
 * Shows the splash logo for SPLASH_TIME milliseconds, then starts the activity whose class the
 * mainClassName setting names and finishes; a name that cannot be loaded gives an install-error
 * toast instead, and the splash still finishes.
 */
package com.drateno.android.sdk.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.Toast;

import com.drateno.sdk.kit.RR;
import com.drateno.sdk.kit.YLog;
import com.drateno.sdk.kit.Yodo1PropertiesUtils;

/**
 * Shows the logo, then starts the class that mainClassName names and finishes.
 */
public class Yodo1SplashActivity extends Activity {

	/**
	 * In milliseconds: 2000 means the game starts two seconds after onCreate.
	 */
	public static final long SPLASH_TIME = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageView logo = new ImageView(this);
		logo.setImageResource(RR.drawable(this, "drateno_splash_logo"));
		setContentView(logo);
		// Without a looper argument the Handler uses the creating thread's, here the main one, so
		// goMainActivity runs on the main thread.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				goMainActivity();
			}
		}, SPLASH_TIME);
	}

	private void goMainActivity() {
		String mainClassName = Yodo1PropertiesUtils.getInstance().getBasicConfigValue("mainClassName");
		try {
			startActivity(new Intent(this, Class.forName(mainClassName)));
			YLog.i("Yodo1SplashActivity, MainClassName = " + mainClassName);
		} catch (ClassNotFoundException e) {
			Toast.makeText(this, RR.stringTo(this, "drateno_string_install_error"), Toast.LENGTH_SHORT).show();
		}
		// Outside the try so the splash leaves the back stack whether or not the game started.
		finish();
	}
}
