/*
 * Shows a cashier screen where the user picks WeChat or Alipay for the product named in the
 * launching intent, then starts the payment. onCreate reads product_id and game_extra; initConfig
 * fills data from config flags, and initView then binds it to the grid. A tap on an item goes
 * through callPay, which debounces, checks the network, maps the platform to a PayType and calls
 * Yodo1Purchase.pay. A missing product or unknown platform reports status 0, and the cancel button
 * and back key report status 2, through Yodo1PayHelper.purchased before the screen closes.
 */
package com.drateno.android.sdk.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.Toast;

import com.drateno.android.sdk.constants.PayType;
import com.drateno.android.sdk.helper.ProductData;
import com.drateno.android.sdk.helper.Yodo1PayHelper;
import com.drateno.android.sdk.open.Yodo1GameUtils;
import com.drateno.android.sdk.open.Yodo1Purchase;
import com.drateno.android.sdk.utils.NetWorkUtils;
import com.drateno.sdk.adapter.callback.Yodo1PayViewCallback.Platform;
import com.drateno.sdk.adapter.view.Yodo1CashierGridViewAdapter;
import com.drateno.sdk.kit.RR;
import com.drateno.sdk.kit.YLog;

import java.util.ArrayList;

public class Yodo1PayActivity extends Activity {

	private String productId ;
	private String game_extra;
	/**
	 * Time of the last accepted tap in milliseconds; it starts at 0, so the first tap always
	 * passes the 200 ms debounce.
	 */
	private long clickPayTime = 0;
	/**
	 * Filled by initConfig and handed to the adapter in initView, so it must be filled before
	 * initView runs.
	 */
	private ArrayList<Yodo1CashierGridViewAdapter.PayTypeBean> data = new ArrayList<Yodo1CashierGridViewAdapter.PayTypeBean>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		productId = getIntent().getStringExtra("product_id");
		game_extra = getIntent().getStringExtra("game_extra");
		
		// With no product, the failure is reported with status 0 and the activity finishes before
		// any layout is set.
		if(TextUtils.isEmpty(productId)){
			YLog.e("Yodo1PayActivity, pay error... productId = null");
			Yodo1PayHelper.getInstance().purchased(0, "",null, PayType.channel);
			finish();
		}else{
			
			// initConfig must precede initView, because the adapter is created from data there.
			initConfig();
			
			setContentView(RR.layout(this,"drateno_games_layout_pay"));
			
			initView();
			
			// Outside taps must not dismiss the cashier; onTouchEvent also consumes out-of-bounds
			// presses.
			setActivityFinishOnTouchOutside(false);
		}
		
	}
	
	/**
	 * SuppressLint silences the lint API-level check for setFinishOnTouchOutside.
	 */
	@SuppressLint("NewApi")
	private void setActivityFinishOnTouchOutside(boolean flag){
		setFinishOnTouchOutside(flag);
	}
	
	/**
	 * Each method is enabled only by the exact string "true". WeChat is added before Alipay, so it
	 * comes first in the grid. With neither enabled the grid is empty and the user can only
	 * cancel.
	 */
	private void initConfig(){
		String var_used_alipay = Yodo1GameUtils.getConfigParameter("drateno_used_alipay");
    	String var_used_wechat = Yodo1GameUtils.getConfigParameter("drateno_used_wx_pay");
    	
    	if ("true".equals(var_used_wechat)) {
    		Yodo1CashierGridViewAdapter.PayTypeBean bean = new Yodo1CashierGridViewAdapter.PayTypeBean();
			bean.image = RR.drawable(this,"drateno_sdk_cashier_paytype_icon_wechat");
			bean.name = RR.stringTo(Yodo1PayActivity.this,"drateno_string_cashier_paytype_name_wechat");
			bean.payType = Platform.WECHAT;
			data.add(bean);
		}
    	
    	if ("true".equals(var_used_alipay)) {
    		Yodo1CashierGridViewAdapter.PayTypeBean bean = new Yodo1CashierGridViewAdapter.PayTypeBean();
			bean.image = RR.drawable(this,"drateno_sdk_cashier_paytype_icon_alipay");
			bean.name = RR.stringTo(Yodo1PayActivity.this,"drateno_string_cashier_paytype_name_alipay");
			bean.payType = Platform.ALIPAY;
			data.add(bean);
		}
    	
    	
	}
	
	private void initView(){
		
		ImageButton btn_cancel = findViewById(RR.id(this,"cashier_btn_exit"));
		btn_cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Yodo1PayHelper.getInstance().purchased(2, "",null, PayType.channel);
				finish();
			}
		});
		
		GridView gv_btns = findViewById(RR.id(this,"cashier_gv_btns"));
		final Yodo1CashierGridViewAdapter adapter = new Yodo1CashierGridViewAdapter(this, data);
		gv_btns.setAdapter(adapter);
		
		gv_btns.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int index, long arg3) {
				// The screen closes only when callPay returns true; debounced or offline taps keep
				// it open.
				if(callPay(adapter.getPayType(index))){
					finish();
				}
			}
		});
		
		// The transparent selector hides the default press highlight on grid items.
		gv_btns.setSelector(new ColorDrawable(Color.TRANSPARENT));
		
		
	}
	
	
	
	 /**
	  * Returns false for a tap within 200 ms of the last accepted one or when offline, and true
	  * otherwise, even if pay threw. Example: an accepted tap at 1000 sets clickPayTime; a tap at
	  * 1150 gives 150, is rejected, and leaves the time at 1000; a tap at 1201 gives 201 and is
	  * accepted.
	  */
	 private boolean callPay(Platform payType){
	    	
	    	if((System.currentTimeMillis() - clickPayTime)>200){
	    		clickPayTime = System.currentTimeMillis();
	    	}else{
	    		return false;
	    	}
	    	
	    	// The debounce time is updated before this check, so an offline tap still starts a new
	    	// 200 ms window.
	    	if (!NetWorkUtils.isNetworkConnected(this)) {
				Toast.makeText(this, RR.stringTo(this,"drateno_string_network_error"), Toast.LENGTH_LONG).show();
				return false;
			}
	    	
	    	PayType _type = null;
	    	if (payType == Platform.ALIPAY) {
	    		_type = PayType.alipay;
	    	}else if (payType == Platform.WECHAT) {
	    		_type = PayType.wechat;
	    	}
	    	
	    	if(_type != null){
	    		// Exceptions from building the product or starting payment are only printed; true
	    		// is still returned, so the screen closes.
	    		try {
		    		ProductData productData = ProductData.build(productId);
		    		Yodo1Purchase.pay(this, _type, productData,game_extra);
				} catch (Exception ee) {
					ee.printStackTrace();
				}
	    	}else{
	    		// An unmapped platform is reported as a failure with status 0 and closes the
	    		// cashier here.
	    		YLog.e("Yodo1PayActivity, error, payType = unknown");
	    		Yodo1PayHelper.getInstance().purchased(0, "",null, PayType.channel);
				finish();
	    	}
	    	
	    
	    	return true;
	    	
	    }


	@Override
	public void onBackPressed() {
		Yodo1PayHelper.getInstance().purchased(2, "",null, PayType.channel);
		finish();
	}
	
	@Override 
	public boolean onTouchEvent(MotionEvent event) {   
        // A press outside the window is consumed so default Activity touch handling does not act
        // on it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {    
            if (isOutOfBounds(this, event)){
            	return true;
            }
        }   
        return super.onTouchEvent(event);   
    }
	
	/**
	 * Event coordinates are window-relative; a point counts as outside only beyond the decor view
	 * plus the touch slop. With slop 16 and width 600, x = -10 is inside, while x = -17 and x =
	 * 617 are outside.
	 */
	private boolean isOutOfBounds(Activity context, MotionEvent event) {   
        final int x = (int) event.getX();   
        final int y = (int) event.getY();   
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();   
        final View decorView = context.getWindow().getDecorView();   
        return (x < -slop) || (y < -slop) || (x > (decorView.getWidth()+slop))   
                || (y > (decorView.getHeight()+slop));   
    }
	
}
