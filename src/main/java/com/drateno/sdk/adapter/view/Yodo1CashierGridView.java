package com.drateno.sdk.adapter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The grid of buttons in the cashier and the share dialog, as their layouts name it.
 */
public class Yodo1CashierGridView extends GridView {

	public Yodo1CashierGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
