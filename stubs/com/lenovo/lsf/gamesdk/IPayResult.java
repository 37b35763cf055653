// Stand-in for the Lenovo game SDK's pay callback (a billing service that can't be had here).
package com.lenovo.lsf.gamesdk;

public interface IPayResult {
	void onPayResult(int payResultCode, String signType, String resultInfo);
}
