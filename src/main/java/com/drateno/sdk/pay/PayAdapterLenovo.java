/*
 * Sends a purchase to the Lenovo game SDK and turns its result code into the generic callback. pay
 * builds a GamePayRequest from the order id, channel product id, product name and a price in fen,
 * and passes the app key to doPay. The app id and key come from SdkConfigLenovo, which
 * BasicAdapterLenovo fills at application creation. Login is needed only in online mode, and order
 * queries are always requested.
 */
package com.drateno.sdk.pay;

import android.app.Activity;

import com.lenovo.lsf.gamesdk.GamePayRequest;
import com.lenovo.lsf.gamesdk.IPayResult;
import com.lenovo.lsf.gamesdk.LenovoGameApi;
import com.drateno.sdk.adapter.callback.ChannelSDKCallback;
import com.drateno.sdk.adapter.entity.ChannelPayInfo;
import com.drateno.sdk.adapter.entity.User;
import com.drateno.sdk.adapter.function.PayAdapterBase;
import com.drateno.sdk.basic.SdkConfigLenovo;
import com.drateno.sdk.kit.YLog;

import org.w3c.dom.Element;

public class PayAdapterLenovo extends PayAdapterBase {

    @Override
    public void pay(Activity activity, ChannelPayInfo payInfo, Element payElement, String extraParam, final User user, final ChannelSDKCallback callback) {
        //开发商交易序列号
        String orderId = payInfo.getOrderId();

        //价格(单位：分)
        int price = (int) Math.round(payInfo.getProductPrice() * 100);
        YLog.i("进入联想支付＝＝＝＝＝＝＝ + price==" + price+"分");

        //商品ID
        String waresid = payInfo.getChannelFid();
        YLog.i("进入联想支付＝＝＝＝＝＝＝ + waresid==" + waresid);

        //支付描述
        String productName = payInfo.getProductName();

        //向SDK下发请求
        GamePayRequest request = new GamePayRequest();
        YLog.i("lenovo, callback url = " + NOTIFY_URL);
        //开发者服务器回调地址
        request.addParam("notifyurl", NOTIFY_URL);

        //应用ID
        request.addParam("appid", SdkConfigLenovo.APP_ID);
        //商品ID
        request.addParam("waresid", waresid);
        //开发商交易ID
        request.addParam("exorderno", orderId);
        //总价
        request.addParam("price", price);
        //商品名称
        request.addParam("cpprivateinfo", productName);
        //调用支付SDK，并获取支付结果
        LenovoGameApi.doPay(activity, SdkConfigLenovo.APP_KEY, request, new IPayResult() {
            @Override
            public void onPayResult(int payResultCode, String signType, String resultInfo) {
                // 处理支付结果
                YLog.i("lenovo, resultCode = " + payResultCode);
                // Result codes map to callback status 1 for 1001, 2 for 1003 and 0 for any other
                // code; the last two arguments are always 0 and an empty string.
                if (payResultCode == 1001) {
                    if (callback != null) {
                        callback.onResult(1, 0, "");
                    }
                } else if (payResultCode == 1003) {
                    // 1003 为用户取消支付
                    if (callback != null) {
                        callback.onResult(2, 0, "");
                    }
                } else {
                    // 其它结果码均按支付失败处理
                    if (callback != null) {
                        callback.onResult(0, 0, "");
                    }
                }
            }
        });
    }

    @Override
    public String getSdkMode(Activity activity) {
        return "online";
    }

    @Override
    public boolean needLogin(Activity activity) {
        // 判断联想SDK是否需要登录
        return "online".equals(SdkConfigLenovo.NETWORKING);
    }

    @Override
    public boolean needQueryOrder(Activity activity) {
        return true;
    }
	
	public static final String NOTIFY_URL = "http://payment.api.example/payment/channel/lenovo/callback";
	public static final String NOTIFY_URL_TEST = "http://dev-payment.example:8080/payment/channel/lenovo/callback";
}
