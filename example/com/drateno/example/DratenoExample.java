// The example run: starts the app from its launcher as a player would, grants the storage prompt,
// passes the splash and reaches the game, printing each step and the SDK's log.
package com.drateno.example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.drateno.android.sdk.view.Yodo1PermissionActivity;
import com.drateno.android.sdk.view.Yodo1SplashActivity;
import com.drateno.sdk.DratenoApplication;
import com.drateno.sdk.basic.SdkConfigLenovo;
import com.drateno.sdk.kit.YLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Drives the whole start in one test on Robolectric's simulated Android, where each screen is
 * built from the intent the screen before it started. Nothing runs on its own here: the test
 * clicks, grants and delivers results by hand. It also idles the main looper to run queued work
 * and moves the looper clock past the splash delay.
 */
@RunWith(RobolectricTestRunner.class)
public class DratenoExample {

	@Test
	public void play() {
		// Robolectric creates the application from the manifest, so the cast holds only while the
		// manifest names DratenoApplication.
		DratenoApplication app = (DratenoApplication) RuntimeEnvironment.getApplication();
		System.out.println("1. start: " + app.getClass().getSimpleName() + " created channel " + app.getChannelAdapter().getChannelCode()
				+ " (APP_ID " + SdkConfigLenovo.APP_ID + ", mode " + SdkConfigLenovo.NETWORKING + ") and ads " + app.getInterstitialAdapter().getAdvertCode());

		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// setup() takes the gate through create, start and resume, so the prompt it shows is
		// already the latest dialog.
		Yodo1PermissionActivity gate = Robolectric.buildActivity(Yodo1PermissionActivity.class, launch).setup().get();
		AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
		System.out.println("2. launcher " + launch.getComponent().getShortClassName() + " asks: " + shadowOf(prompt).getMessage());
		prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs anything the click posted to the main looper, so the permission request is recorded
		// before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		String[] asked = shadowOf(gate).getLastRequestedPermission().requestedPermissions;
		System.out.println("3. confirmed; requested " + String.join(", ", asked));

		// No system permission dialog appears here, so the grant is set on the shadow and the
		// result is delivered by hand with the gate's request code and the names it asked for.
		shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		gate.onRequestPermissionsResult(Yodo1PermissionActivity.REQUEST_CODE, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
		// Takes the first intent the gate started and removes it from the shadow's queue.
		Intent splash = shadowOf(gate).getNextStartedActivity();
		System.out.println("4. granted; gate starts " + splash.getComponent().getShortClassName());

		Yodo1SplashActivity logo = Robolectric.buildActivity(Yodo1SplashActivity.class, splash).setup().get();
		// Advances the looper clock by SPLASH_TIME milliseconds and runs the delayed tasks that
		// come due, so a start the splash delays by that much happens.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Yodo1SplashActivity.SPLASH_TIME));
		Intent game = shadowOf(logo).getNextStartedActivity();
		System.out.println("5. splash shown, then starts " + game.getComponent().getShortClassName());

		Robolectric.buildActivity(DratenoGameActivity.class, game).setup();
		System.out.println("6. the game runs; the SDK's log:");
		// Gives every item logged under the SDK's tag since the test began, in logging order.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(YLog.TAG)) {
			System.out.println("   " + item.msg);
		}
	}
}
