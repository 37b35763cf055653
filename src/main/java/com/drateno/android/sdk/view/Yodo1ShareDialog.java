/*
 * Shows a modal dialog with a grid of share targets, keeping only requested types whose app
 * Yodo1ShareConstants reports as installed. The constructor builds and shows the AlertDialog right
 * away, then puts its own layout in the dialog window and wires the close button and grid. The
 * listener is read at click time, so setExitListener may be called after construction. The close
 * button dismisses and notifies the listener; a grid tap passes the chosen type to callShare.
 */
package com.drateno.android.sdk.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageButton;

import com.drateno.sdk.adapter.view.Yodo1CashierGridView;
import com.drateno.sdk.kit.RR;
import com.drateno.sdk.kit.YLog;
import com.drateno.share.constants.Yodo1SNSType;
import com.drateno.share.constants.Yodo1ShareConstants;

import java.util.ArrayList;
import java.util.List;

public class Yodo1ShareDialog {

	private Context mContext;
	private List<Yodo1SNSType>  shareTypes;
	/**
	 * Set to null by dismiss, which marks the dialog as closed.
	 */
	AlertDialog ad;
	private ShareExitListener listener;

	public Yodo1ShareDialog(Context context, List<Yodo1SNSType> shareTypes) {

		this.mContext = context;
		this.shareTypes = shareTypes;
		// The dialog is shown before its window content is replaced. AlertDialog installs its
		// default layout when shown, so setting the custom layout first would be overwritten.
		ad = new AlertDialog.Builder(context).create();
		// The back key and outside taps cannot close it; only the close button does.
		ad.setCancelable(false);
		ad.show();
		Window window = ad.getWindow();
		window.setContentView(RR.layout(context, "drateno_games_layout_share"));
		window.setGravity(Gravity.CENTER);

		initView(window);
	}

	/**
	 * 设置对话框关闭按钮的监听器
	 */
	public void setExitListener(ShareExitListener listener) {
		this.listener = listener;
	}

	/**
	 * A second call does nothing because ad is nulled after the first dismiss.
	 */
	public void dismiss() {
		if (ad != null) {
			ad.dismiss();

			ad = null;
		}
	}

	private void initView(final Window window) {

		ImageButton btn_close = window.findViewById(RR.id(mContext, "cashier_btn_share_exit"));

		btn_close.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The dialog is dismissed before the listener runs, so the listener sees it
				// closed.
				dismiss();
				if (listener != null) {
					listener.onExit();
				}
			}
		});

		Yodo1CashierGridView gridView = window.findViewById(RR.id(mContext, "cashier_gv_btns_share"));

		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));

		// Buttons follow the order of shareTypes. Types that are not installed or not among the
		// seven handled below are skipped. Duplicates repeat: [Twitter, QQ, Twitter] with both
		// apps installed gives three buttons in that order.
		final ArrayList<Yodo1ShareGridViewAdapter.ShareTypeBean> data = new ArrayList<Yodo1ShareGridViewAdapter.ShareTypeBean>();

		// shareTypes must be non-null; size() is called without a check.
		for (int i = 0; i < shareTypes.size(); i++) {

			// Every branch follows one pattern (install check, log, bean with type, icon and
			// label); adding a platform means adding a branch with its own drawable and string
			// names.
			if (shareTypes.get(i) == Yodo1SNSType.Yodo1SNSTypeSinaWeibo ) {
				if(Yodo1ShareConstants.isShareChannelInstall(mContext, Yodo1SNSType.Yodo1SNSTypeSinaWeibo)){
					YLog.i("yodo1share, 初始化对话框按钮" + i + ", type = " + String.valueOf(shareTypes.get(i)));
					Yodo1ShareGridViewAdapter.ShareTypeBean bean = new Yodo1ShareGridViewAdapter.ShareTypeBean();
					bean.shareType = shareTypes.get(i);
					bean.image = RR.drawable(mContext, "drateno_sdk_share_icon_sinaweibo");
					bean.name = RR.stringTo(mContext, "drateno_string_share_sina");
					data.add(bean);
				}
			} else if (shareTypes.get(i) == Yodo1SNSType.Yodo1SNSTypeWeixinContacts) {
				if(Yodo1ShareConstants.isShareChannelInstall(mContext, Yodo1SNSType.Yodo1SNSTypeWeixinContacts)){
					YLog.i("yodo1share, 初始化对话框按钮" + i + ", type = " + String.valueOf(shareTypes.get(i)));
					Yodo1ShareGridViewAdapter.ShareTypeBean bean = new Yodo1ShareGridViewAdapter.ShareTypeBean();
					bean.shareType = shareTypes.get(i);
					bean.image = RR.drawable(mContext, "drateno_sdk_share_icon_wechat");
					bean.name = RR.stringTo(mContext, "drateno_string_share_wechat");
					data.add(bean);
				}
			} else if (shareTypes.get(i) == Yodo1SNSType.Yodo1SNSTypeWeixinMoments) {
				if(Yodo1ShareConstants.isShareChannelInstall(mContext, Yodo1SNSType.Yodo1SNSTypeWeixinMoments)){
					YLog.i("yodo1share, 初始化对话框按钮" + i + ", type = " + String.valueOf(shareTypes.get(i)));
					Yodo1ShareGridViewAdapter.ShareTypeBean bean = new Yodo1ShareGridViewAdapter.ShareTypeBean();
					bean.shareType = shareTypes.get(i);
					bean.image = RR.drawable(mContext, "drateno_sdk_share_icon_wechatmoments");
					bean.name = RR.stringTo(mContext, "drateno_string_share_moments");
					data.add(bean);
				}
			} else if (shareTypes.get(i) == Yodo1SNSType.Yodo1SNSTypeTencentQQ ) {
				if(Yodo1ShareConstants.isShareChannelInstall(mContext, Yodo1SNSType.Yodo1SNSTypeTencentQQ)){
					YLog.i("yodo1share, 初始化对话框按钮" + i + ", type = " + String.valueOf(shareTypes.get(i)));
					Yodo1ShareGridViewAdapter.ShareTypeBean bean = new Yodo1ShareGridViewAdapter.ShareTypeBean();
					bean.shareType = shareTypes.get(i);
					bean.image = RR.drawable(mContext, "drateno_sdk_share_icon_qq");
					bean.name = RR.stringTo(mContext, "drateno_string_share_qq");
					data.add(bean);
				}
			} else if (shareTypes.get(i) == Yodo1SNSType.Yodo1SNSTypeFacebook ) {
				if(Yodo1ShareConstants.isShareChannelInstall(mContext, Yodo1SNSType.Yodo1SNSTypeFacebook)){
					YLog.i("yodo1share, 初始化对话框按钮" + i + ", type = " + String.valueOf(shareTypes.get(i)));
					Yodo1ShareGridViewAdapter.ShareTypeBean bean = new Yodo1ShareGridViewAdapter.ShareTypeBean();
					bean.shareType = shareTypes.get(i);
					bean.image = RR.drawable(mContext, "drateno_sdk_share_icon_facebook");
					bean.name = RR.stringTo(mContext, "drateno_string_share_facebook");
					data.add(bean);
				}
			}else if (shareTypes.get(i) == Yodo1SNSType.Yodo1SNSTypeInstagram ) {
				if(Yodo1ShareConstants.isShareChannelInstall(mContext, Yodo1SNSType.Yodo1SNSTypeInstagram)){
					YLog.i("yodo1share, 初始化对话框按钮" + i + ", type = " + String.valueOf(shareTypes.get(i)));
					Yodo1ShareGridViewAdapter.ShareTypeBean bean = new Yodo1ShareGridViewAdapter.ShareTypeBean();
					bean.shareType = shareTypes.get(i);
					bean.image = RR.drawable(mContext, "drateno_sdk_share_icon_instagram");
					bean.name = RR.stringTo(mContext, "drateno_string_share_instagram");
					data.add(bean);
				}
			}else if (shareTypes.get(i) == Yodo1SNSType.Yodo1SNSTypeTwitter ) {
				if(Yodo1ShareConstants.isShareChannelInstall(mContext, Yodo1SNSType.Yodo1SNSTypeTwitter)){
					YLog.i("yodo1share, 初始化对话框按钮" + i + ", type = " + String.valueOf(shareTypes.get(i)));
					Yodo1ShareGridViewAdapter.ShareTypeBean bean = new Yodo1ShareGridViewAdapter.ShareTypeBean();
					bean.shareType = shareTypes.get(i);
					bean.image = RR.drawable(mContext, "drateno_sdk_share_icon_twitter");
					bean.name = RR.stringTo(mContext, "drateno_string_share_twitter");
					data.add(bean);
				}
			}
		}

		// The adapter is built only after data is complete, so its positions match the filtered
		// list.
		final Yodo1ShareGridViewAdapter adapter = new Yodo1ShareGridViewAdapter(mContext, data);
		gridView.setAdapter(adapter);

		gridView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int index, long arg3) {
				// index refers to the filtered button list, not to the position in shareTypes.
				callShare(adapter.getShareType(index));

			}
		});
	}

	public void callShare(Yodo1SNSType type) {

	}

	/**
	 * Called after the close button has dismissed the dialog.
	 */
	public interface ShareExitListener {
		public void onExit();
	}

}
