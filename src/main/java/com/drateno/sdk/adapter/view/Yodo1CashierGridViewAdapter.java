package com.drateno.sdk.adapter.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drateno.sdk.adapter.callback.Yodo1PayViewCallback.Platform;

import java.util.ArrayList;

/**
 * One button per pay channel: its icon above its name.
 */
public class Yodo1CashierGridViewAdapter extends BaseAdapter {

	private final Context context;
	private final ArrayList<PayTypeBean> data;

	public Yodo1CashierGridViewAdapter(Context context, ArrayList<PayTypeBean> data) {
		this.context = context;
		this.data = data;
	}

	public Platform getPayType(int index) {
		return data.get(index).payType;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return itemView(context, convertView, data.get(position).image, data.get(position).name);
	}

	/**
	 * The button of a grid item, shared with the share dialog's grid.
	 */
	public static View itemView(Context context, View convertView, int image, String name) {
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
