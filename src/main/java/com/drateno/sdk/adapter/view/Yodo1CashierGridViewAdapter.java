/*
 * Fills the cashier grid from a list of PayTypeBean items, one view per item, and maps a tapped
 * position back to that item's Platform; the static itemView builds each button and also serves
 * the share dialog's grid.
 */
package com.drateno.sdk.adapter.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.drateno.sdk.adapter.callback.Yodo1PayViewCallback.Platform;

import java.util.ArrayList;

/**
 * One button per pay channel: its icon above its name.
 */
public class Yodo1CashierGridViewAdapter extends ArrayAdapter<Yodo1CashierGridViewAdapter.PayTypeBean> {

	public Yodo1CashierGridViewAdapter(Context context, ArrayList<PayTypeBean> data) {
		// The resource id 0 is passed because getView builds its own views and never inflates a
		// layout.
		super(context, 0, data);
	}

	public Platform getPayType(int index) {
		return getItem(index).payType;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return itemView(getContext(), convertView, getItem(position).image, getItem(position).name);
	}

	/**
	 * The button of a grid item, shared with the share dialog's grid.
	 */
	public static View itemView(Context context, View convertView, int image, String name) {
		// A recycled TextView is reused with gravity, icon and text all set again, so nothing from
		// its last item stays on it.
		TextView item = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		item.setGravity(Gravity.CENTER);
		item.setCompoundDrawablesWithIntrinsicBounds(0, image, 0, 0);
		item.setText(name);
		return item;
	}

	public static class PayTypeBean {
		public int image;
		public String name;
		public Platform payType;
	}
}
