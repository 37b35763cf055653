// Stand-in for the Lenovo game SDK's login callback (a sign-in service that can't be had here).
package com.lenovo.lsf.gamesdk;

public interface IAuthResult {
	void onFinished(boolean success, String resultInfo);
}
