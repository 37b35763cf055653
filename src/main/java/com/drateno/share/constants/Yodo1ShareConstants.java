/*
 * Maps each share platform to the package of its app and checks whether that app is installed;
 * both Weixin types share the WeChat package.
 */
package com.drateno.share.constants;

import android.content.Context;
import android.content.pm.PackageManager;

public class Yodo1ShareConstants {

	/**
	 * The package of the app that shares to this platform; null for None and All.
	 */
	public static String getPackageName(Yodo1SNSType type) {
		switch (type) {
			case Yodo1SNSTypeWeixinMoments:
			case Yodo1SNSTypeWeixinContacts:
				return "com.tencent.mm";
			case Yodo1SNSTypeTencentQQ:
				return "com.tencent.mobileqq";
			case Yodo1SNSTypeSinaWeibo:
				return "com.sina.weibo";
			case Yodo1SNSTypeFacebook:
				return "com.facebook.katana";
			case Yodo1SNSTypeInstagram:
				return "com.instagram.android";
			case Yodo1SNSTypeTwitter:
				return "com.twitter.android";
			default:
				return null;
		}
	}

	public static boolean isShareChannelInstall(Context context, Yodo1SNSType type) {
		String packageName = getPackageName(type);
		// None and All have no package, so they count as not installed instead of reaching the
		// package lookup.
		if (packageName == null) {
			return false;
		}
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
