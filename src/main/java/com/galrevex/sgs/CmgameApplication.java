/*
 * At startup, reads the SIM's subscriber ID and serial number, logs a carrier label chosen by IMSI
 * prefix, then starts the payment SDK for one prefix group or loads the native library "megjb" for
 * another group or for a matching serial prefix.
 */
package com.galrevex.sgs;

import android.app.Application;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.unicom.dcLoader.Utils;

public class CmgameApplication extends Application {

	@Override
	public void onCreate() {
		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);          
        String imsi = telephonyManager.getSubscriberId();
        String serial = telephonyManager.getSimSerialNumber();  
		// A null IMSI skips all prefix checks, but the serial check below still runs on its own.
		if(imsi!=null){
			if(imsi.startsWith("46003") || imsi.startsWith("46005") || imsi.startsWith("46011")){
				Log.e("yunyingshangsss","电信");
			}else if(imsi.startsWith("46001") || imsi.startsWith("46006")){
				Log.e("yunyingshangsss","联通");
				// The result listener is empty, so payment results delivered through it are
				// ignored here.
				Utils.getInstances().initSDK(this, new Utils.UnipayPayResultListener() {
					@Override
					public void PayResult(String payCode, int flag, int flag2, String error) {
						
					}
				});
			}else if(imsi.startsWith("46000") || imsi.startsWith("46002") || imsi.startsWith("46007")){
				Log.e("yunyingshangsss","移动");
				System.loadLibrary("megjb");
			}
		}
		// This check is separate from the IMSI branch, so both can request "megjb";
		// System.loadLibrary ignores a repeat load of a library already loaded.
		if(serial!=null && serial.startsWith("898600")){
			Log.e("yunyingshang","移动");
			System.loadLibrary("megjb");
		}
        
		
	}

}
