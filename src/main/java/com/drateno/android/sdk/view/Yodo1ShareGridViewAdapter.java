package com.drateno.android.sdk.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.drateno.sdk.adapter.view.Yodo1CashierGridViewAdapter;
import com.drateno.share.constants.Yodo1SNSType;

import java.util.ArrayList;

/**
 * One button per share platform: its icon above its name.
 */
public class Yodo1ShareGridViewAdapter extends BaseAdapter {

	private final Context context;
	private final ArrayList<ShareTypeBean> data;

	public Yodo1ShareGridViewAdapter(Context context, ArrayList<ShareTypeBean> data) {
		this.context = context;
		this.data = data;
	}

	public Yodo1SNSType getShareType(int index) {
		return data.get(index).shareType;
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
		return Yodo1CashierGridViewAdapter.itemView(context, convertView, data.get(position).image, data.get(position).name);
	}

	public static class ShareTypeBean {
		public Yodo1SNSType shareType;
		public int image;
		public String name;
	}
}
