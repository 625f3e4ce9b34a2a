/*
 * Unity player activity that bridges the game to the Skynet SDK and a few device services.
 * onCreate initializes Skynet, and onResume registers this activity again, so later Skynet calls
 * made from Unity (login, account switch, charge page, float view) have a current activity. Login
 * results go back to Unity as messages to the SkynetMsgReceiver object, and alert answers go to
 * ClientAPP. Static helpers handle APK install, user name lookup and storage sizes in megabytes.
 */
package com.solravik.androidplayer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import com.skynet.android.Skynet;
import com.skynet.android.SkynetSettings;
import com.skynet.android.SkynetUser;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerNativeActivity;

import java.io.File;

public class SolravikAndroidPlayer extends UnityPlayerNativeActivity  {

	@Override protected void onCreate (Bundle savedInstanceState)
	{ 
		super.onCreate(savedInstanceState); 
	    Log.i("SolravikAndroidPlayer","request init skynet");
	    SkynetSettings settings = new SkynetSettings("YOUR_SKYNET_APP_KEY",
	    								     "YOUR_SKYNET_APP_SECRET");
	    Skynet.initialize(SolravikAndroidPlayer.this,settings);
	}
	
	@Override protected void onResume() {
		super.onResume();
		// Runs on every resume, not just once, so Skynet points at this activity again after
		// another activity was in front.
		Skynet.setCurrentActivity(SolravikAndroidPlayer.this);
		Log.i("SolravikAndroidPlayer","reset skynet current activity");
	}

    public void switchAccount()
    {
        Log.e("onChargePageFinished","onChargePageFinished()!!!!!!!!!!!!!!!");
    	Skynet.switchAccount(SolravikAndroidPlayer.this,"testExtraInfo",
			  			 new Skynet.LoginListener() {
					    	@Override
					    	public void onUserLoggedIn(Bundle bundle) {		
					    		// The literal string "null" is sent to Unity when the bundle has
					    		// no open_id, so the receiver always gets a non-null argument.
					    		// ShowSkynetLoginView handles it the same way.
					    		String open_id = "null";
					    		if (bundle.getString("open_id") != null){
					    		  open_id = bundle.getString("open_id");
					    		}
					    		else{
					    		  Log.e("SolravikAndroidPlayer","can't get open id");
					    		}
					    		UnityPlayer.UnitySendMessage("SkynetMsgReceiver", "OnLoginFinish", open_id);
					    	}

							@Override
							public void onLoginCanceled() {
								UnityPlayer.UnitySendMessage("SkynetMsgReceiver", "OnLoginCanceled", "null");
							}						
				       });
    	
    }
    
    public void setChargeOnce (boolean once)
    {
    }
    
    public void ShowChargeView(float price,String productId,String productName,String cpOrderId )
    {
        // The charge-once flag is set to true on every call, before the charge page opens.
        Skynet.setCharegeOnce(true);
        // Both callbacks only log, and neither result is passed back to Unity.
        Skynet.showChargePage(price, productId, productName, cpOrderId, new Skynet.ChargeCallback(){

            @Override
            public void onChargePageFinished() {
                Log.i("SolravikAndroidPlayer","onChargePageFinished()");

            }
            
            @Override
            public void onOrderCreated(String skOrderId, String skProductId, String cpOrderId) {
                Log.i("SolravikAndroidPlayer","onOrderCreated(String, String, String), orderId=" + cpOrderId);

            }
            
        });
    }
	
	public void ShowFloatView()
	{
	    Skynet.showFloatView(SolravikAndroidPlayer.this);
	}
	
	public void HideFloatView()
	{
	    Skynet.hideFloatView(SolravikAndroidPlayer.this);
	}
	
	/**
	 * Static, so Unity can call it with any activity. The ACTION_VIEW intent with the APK MIME
	 * type hands the file at path to the system package installer.
	 */
	public static void InstallApk(Activity currentActivity,String path)
	 {
	        Log.i("SolravikAndroidPlayer","InstallApk called with currentActivity = "+currentActivity);
	        Intent intent = new Intent(Intent.ACTION_VIEW);
	        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
	        currentActivity.startActivity(intent); 
	    
	 }
	
	public static void ShowSkynetLoginView(Activity currentActivity){
	    Log.i("SolravikAndroidPlayer","request show skynet login view ");
	    String channel = "solravik";
	    // Static and takes the caller's activity with a fixed channel name. Results reach Unity
	    // through the same two messages as switchAccount.
	    Skynet.showLoginView(currentActivity,channel,
					    	 new Skynet.LoginListener() {
							    	@Override
							    	public void onUserLoggedIn(Bundle bundle) {		
							    		String open_id = "null";
							    		if (bundle.getString("open_id") != null){
							    		  open_id = bundle.getString("open_id");
							    		}
							    		else{
							    		  Log.e("SolravikAndroidPlayer","can't get open id");
							    		}
							    		UnityPlayer.UnitySendMessage("SkynetMsgReceiver", "OnLoginFinish", open_id);
							    	}

									@Override
									public void onLoginCanceled() {
										UnityPlayer.UnitySendMessage("SkynetMsgReceiver", "OnLoginCanceled", "null");
									}						
					 });
	}
	public static String GetUserName(){
	    // Returns the string "null", not a null reference, when no Skynet user exists, matching
	    // the open_id default.
	    String userName = "null";
	    Log.i("SolravikAndroidPlayer","request get skynet user name");
	    SkynetUser user = Skynet.getSkynetUser();
	    if (user != null){
	      userName = user.username;
	    }
	    return userName;
	}
	
	/**
	 * Bytes per megabyte. The size methods divide by it with integer division, so results are
	 * whole megabytes rounded down.
	 */
	private static final long MEGA_BYTE = 1024l * 1024l;
    public static int totalSpace(boolean external) {
        StatFs sf = getStats(external);
        // Block count is widened to long before multiplying, so large volumes don't overflow int.
        // For example, 1,000,000 blocks of 4096 bytes is 4,096,000,000 bytes, and dividing by
        // 1,048,576 gives 3906 MB.
        long total = ((long) sf.getBlockCount() * sf.getBlockSize()) / MEGA_BYTE;
        return (int)total ;
    }

    public static int freeSpace(boolean external) {
        StatFs sf = getStats(external);
        long available = ((long) sf.getAvailableBlocks() * sf.getBlockSize()) / MEGA_BYTE;
        return (int)available ;
    }

    public static int busySpace(boolean external) {
        StatFs sf = getStats(external);
        long total = (long) sf.getBlockCount() * sf.getBlockSize();
        long available = (long) sf.getAvailableBlocks() * sf.getBlockSize();
        // Bytes are subtracted before dividing, so rounding happens once. With 2.5 MB total and
        // 1.6 MB free, totalSpace minus freeSpace is 2 - 1 = 1, but this gives 0.9 rounded down to
        // 0.
        return (int)((total - available) / MEGA_BYTE) ;
    }

    private static StatFs getStats(boolean external) {
        String path;
        if (external) {
            // When external is true, the primary external storage volume is measured. When false,
            // the volume holding Environment's root directory is measured.
            path = Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            path = Environment.getRootDirectory().getAbsolutePath();
        }
        return new StatFs(path);
    }
	
	public void ShowAlertWindow(final String title,final String desc,final String ok,final String cancel){
	    // Dialogs must be created on the UI thread, so like alert.showAlert this posts to it.
	    runOnUiThread(new Runnable() {
	        public void run() {
	    // Both buttons send the same message and argument, so the ClientAPP receiver learns that
	    // the dialog was answered but not which button.
	    new AlertDialog.Builder(SolravikAndroidPlayer.this).setTitle(title).setMessage(desc)
	        .setPositiveButton(ok, new DialogInterface.OnClickListener(){
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    UnityPlayer.UnitySendMessage("ClientAPP", "OnAlertClick", "Alert");
                }
            })
	        .setNegativeButton(cancel, new DialogInterface.OnClickListener(){
	            @Override
	            public void onClick(DialogInterface dialog, int which) {
	                UnityPlayer.UnitySendMessage("ClientAPP", "OnAlertClick", "Alert");
	            }
	        })
	        .show();
	        }
	    });
	    }
}
