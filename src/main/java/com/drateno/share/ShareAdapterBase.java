package com.drateno.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.drateno.share.callback.Yodo1ShareCallback;
import com.drateno.share.constants.Yodo1SNSType;
import com.drateno.share.constants.Yodo1ShareConstants;
import com.drateno.share.entry.ChannelShareInfo;

import java.io.File;

/**
 * A share channel. shareTo hands the share to the platform's own app.
 */
public abstract class ShareAdapterBase {

	/** WeChat's screen that posts to Moments rather than to a contact. */
	public static final String WEIXIN_MOMENTS_UI = "com.tencent.mm.ui.tools.ShareToTimeLineUI";

	public abstract String getShareCode();

	public abstract void showShare(Activity activity, ChannelShareInfo info, Yodo1ShareCallback callback);

	/**
	 * Sends the text and link, and the image when there is one, to the platform's app with
	 * ACTION_SEND; reports 1 when the app took it, 0 with the reason when it could not.
	 */
	public void shareTo(Activity activity, Yodo1SNSType type, ChannelShareInfo info, Yodo1ShareCallback callback) {
		String packageName = Yodo1ShareConstants.getPackageName(type);
		Intent intent = new Intent(Intent.ACTION_SEND);
		if (info.isShareMoments() && type == Yodo1SNSType.Yodo1SNSTypeWeixinMoments) {
			intent.setClassName(packageName, WEIXIN_MOMENTS_UI);
		} else {
			intent.setPackage(packageName);
		}
		intent.putExtra(Intent.EXTRA_SUBJECT, info.getTitle());
		intent.putExtra(Intent.EXTRA_TEXT, info.getDesc() + " " + info.getShareUrl());
		if (TextUtils.isEmpty(info.getImgPath())) {
			intent.setType("text/plain");
		} else {
			intent.setType("image/*");
			intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(info.getImgPath())));
		}
		try {
			activity.startActivity(intent);
			if (callback != null) {
				callback.onResult(1, "success", type);
			}
		} catch (Exception e) {
			if (callback != null) {
				callback.onResult(0, String.valueOf(e.getMessage()), type);
			}
		}
	}
}
