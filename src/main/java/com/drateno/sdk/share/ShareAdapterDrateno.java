/*
 * Shares content through one or more social platforms chosen by a bit mask in the share info.
 * showShare decodes the mask with snsContents. A single platform is shared to directly; several
 * open a Yodo1ShareDialog whose choice runs the same steps; none reports an error to the callback.
 * Before sharing, the info is changed in place: the Moments type sets the moments flag, and when a
 * composite image is needed the image path is replaced by a poster built for that platform.
 */
package com.drateno.sdk.share;

import android.app.Activity;

import com.drateno.android.sdk.open.Yodo1Share;
import com.drateno.android.sdk.view.Yodo1ShareDialog;
import com.drateno.sdk.kit.YLog;
import com.drateno.share.ShareAdapterBase;
import com.drateno.share.callback.Yodo1ShareCallback;
import com.drateno.share.constants.Yodo1SNSType;
import com.drateno.share.entry.ChannelShareInfo;

import java.util.ArrayList;

/**
 * Yodo1渠道分享
 * 
 */
public class ShareAdapterDrateno extends ShareAdapterBase {

	@Override
    public String getShareCode() {
		//分享渠道名称，请不要修改此值
        return "Drateno";
    }
	
	@Override
	public void showShare(final Activity activity, final ChannelShareInfo info, final Yodo1ShareCallback callback) {
		
		final ArrayList<Yodo1SNSType> snsTypes = snsContents(info.getshareplatform());
		// snsContents never returns null, so in practice only an empty list reaches the error
		// branch, which reports status 2 with a null platform.
		if(snsTypes != null && snsTypes.size() > 0) {
			if(snsTypes.size() == 1) {
				final Yodo1SNSType type = snsTypes.get(0);
				YLog.i("ShareAdapterDrateno, 跳到指定分享 - " + snsTypes.get(0));
				if(type == Yodo1SNSType.Yodo1SNSTypeWeixinMoments) {
					info.setIsShareMoments(true);
				}
				if(info.isNeedCompositeImg()) {
					String path = resetShareImagePath(activity, info, type);
					info.setImgPath(path);
				}
				shareTo(activity, type, info, callback);
			} else {
				YLog.i("ShareAdapterDrateno, 打开分享对话框" + snsTypes.size());
				// With several platforms the callback fires only after the user picks one, through
				// shareTo, or leaves the dialog, through the exit listener below.
				Yodo1ShareDialog dialog = new Yodo1ShareDialog(activity, snsTypes) {
					@Override
					public void callShare(Yodo1SNSType type) {
						// Dismissed first; then the same moments flag and poster steps as the
						// single-platform branch run for the chosen type.
						dismiss();
						if(type == Yodo1SNSType.Yodo1SNSTypeWeixinMoments) {
							info.setIsShareMoments(true);
						}
						if(info.isNeedCompositeImg()) {
							String path = ShareAdapterDrateno.this.resetShareImagePath(activity, info, type);
							info.setImgPath(path);
						}
						ShareAdapterDrateno.this.shareTo(activity, type, info, callback);
					}
				};
				dialog.setExitListener(new Yodo1ShareDialog.ShareExitListener() {
					@Override
					public void onExit() {
						if(callback != null) {
							callback.onResult(0, "cancel", Yodo1SNSType.Yodo1SNSTypeNone);
						}
					}
				});
			}
		} else {
			YLog.e("ShareAdapterDrateno , 不支持此类型分享， 请正确设置info内shareplatform的值。 info.getshareplatform() = " + info.getshareplatform());
			if(callback != null) {
				callback.onResult(2, "没有可以用于分享的客户端平台", null);
			}
		}
	}

	private String resetShareImagePath(Activity activity, ChannelShareInfo info, Yodo1SNSType type) {
		// Builds the poster from the current image path, QR logo, icon name, share URL and QR text
		// for the given platform. The returned path replaces the image path in the caller.
		return Yodo1Share.getYodo1Poster(activity, info.getImgPath(), info.getQrShareLogo(), info.getIconName(), info.getShareUrl(), info.getQrText(), type);
	}

	/**
	 * @param type
	 *            分享平台的位组合，返回其中包含的分享类型
	 */
	private ArrayList<Yodo1SNSType> snsContents(int type) {
		ArrayList<Yodo1SNSType> contents = new ArrayList<Yodo1SNSType>();
		
		// Each test needs every bit of the type's value to be set in the mask. For example, a mask
		// made of only the Moments and QQ values, where those bits cover no other type's value,
		// yields Moments then QQ in this fixed order, so showShare opens the dialog.
		if ((Yodo1SNSType.Yodo1SNSTypeWeixinMoments.getValue() & type) == Yodo1SNSType.Yodo1SNSTypeWeixinMoments.getValue()) {
			contents.add(Yodo1SNSType.Yodo1SNSTypeWeixinMoments);
		}
		if ((Yodo1SNSType.Yodo1SNSTypeWeixinContacts.getValue() & type) == Yodo1SNSType.Yodo1SNSTypeWeixinContacts.getValue()) {
			contents.add(Yodo1SNSType.Yodo1SNSTypeWeixinContacts);
		}
		if ((Yodo1SNSType.Yodo1SNSTypeTencentQQ.getValue() & type) == Yodo1SNSType.Yodo1SNSTypeTencentQQ.getValue()) {
			contents.add(Yodo1SNSType.Yodo1SNSTypeTencentQQ);
		}
		if ((Yodo1SNSType.Yodo1SNSTypeSinaWeibo.getValue() & type) == Yodo1SNSType.Yodo1SNSTypeSinaWeibo.getValue()) {
			contents.add(Yodo1SNSType.Yodo1SNSTypeSinaWeibo);
		}
		if ((Yodo1SNSType.Yodo1SNSTypeFacebook.getValue() & type) == Yodo1SNSType.Yodo1SNSTypeFacebook.getValue()) {
			contents.add(Yodo1SNSType.Yodo1SNSTypeFacebook);
		}
		if ((Yodo1SNSType.Yodo1SNSTypeInstagram.getValue() & type) == Yodo1SNSType.Yodo1SNSTypeInstagram.getValue()) {
			contents.add(Yodo1SNSType.Yodo1SNSTypeInstagram);
		}
		if ((Yodo1SNSType.Yodo1SNSTypeTwitter.getValue() & type) == Yodo1SNSType.Yodo1SNSTypeTwitter.getValue()) {
			contents.add(Yodo1SNSType.Yodo1SNSTypeTwitter);
		}
		// When every bit of Yodo1SNSTypeAll is set, all seven types replace any matched above, so
		// none is listed twice.
		if ((Yodo1SNSType.Yodo1SNSTypeAll.getValue() & type) == Yodo1SNSType.Yodo1SNSTypeAll.getValue()) {
			contents.clear();
			contents.add(Yodo1SNSType.Yodo1SNSTypeWeixinContacts);
			contents.add(Yodo1SNSType.Yodo1SNSTypeWeixinMoments);
			contents.add(Yodo1SNSType.Yodo1SNSTypeTencentQQ);
			contents.add(Yodo1SNSType.Yodo1SNSTypeSinaWeibo);
			contents.add(Yodo1SNSType.Yodo1SNSTypeFacebook);
			contents.add(Yodo1SNSType.Yodo1SNSTypeInstagram);
			contents.add(Yodo1SNSType.Yodo1SNSTypeTwitter);
		}

		return contents;
	}
}
