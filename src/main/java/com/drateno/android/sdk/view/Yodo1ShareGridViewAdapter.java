/*
 * Backs a grid of share targets with a list of beans, drawing each cell with the cashier grid's
 * item view and mapping a clicked position back to its platform.
 */
package com.drateno.android.sdk.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.drateno.sdk.adapter.view.Yodo1CashierGridViewAdapter;
import com.drateno.share.constants.Yodo1SNSType;

import java.util.ArrayList;

/**
 * One button per share platform: its icon above its name.
 */
public class Yodo1ShareGridViewAdapter extends ArrayAdapter<Yodo1ShareGridViewAdapter.ShareTypeBean> {

	public Yodo1ShareGridViewAdapter(Context context, ArrayList<ShareTypeBean> data) {
		// Resource id 0 is harmless because getView is overridden and the adapter's own layout is
		// never inflated.
		super(context, 0, data);
	}

	public Yodo1SNSType getShareType(int index) {
		return getItem(index).shareType;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is passed on so the cashier's item view can reuse a recycled cell; image is
		// a drawable resource id.
		return Yodo1CashierGridViewAdapter.itemView(getContext(), convertView, getItem(position).image, getItem(position).name);
	}

	public static class ShareTypeBean {
		public Yodo1SNSType shareType;
		public int image;
		public String name;
	}
}
