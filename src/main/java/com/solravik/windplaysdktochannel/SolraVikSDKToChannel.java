/*
 * Activity that connects the game's SDK hooks, inherited from windplaynotification, to the
 * SFOnline channel SDK. onCreate initializes the SDK once per process and installs a login
 * listener, and each lifecycle callback is forwarded to SFOnlineHelper after super. Role creation,
 * level-ups and server entry are sent as JSON role data, while login, logout, payment and exit are
 * delegated to SFOnlineHelper. The static lastUseId, shared by the login listener and Logout_SDK,
 * tracks which channel user was last reported as logged in.
 */
package com.solravik.windplaysdktochannel;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.snowfish.cn.ganga.helper.SFOnlineExitListener;
import com.snowfish.cn.ganga.helper.SFOnlineHelper;
import com.snowfish.cn.ganga.helper.SFOnlineLoginListener;
import com.snowfish.cn.ganga.helper.SFOnlinePayResultListener;
import com.snowfish.cn.ganga.helper.SFOnlineUser;
import com.solravik.windplaysdktoolnotification.Helper;
import com.solravik.windplaysdktoolnotification.windplaynotification;

import org.json.JSONException;
import org.json.JSONObject;

public class SolraVikSDKToChannel extends windplaynotification {
	/**
	 * Static, so it outlives activity recreation. It is null only until the first onCreate, which
	 * is the only time SFOnlineHelper.onCreate runs.
	 */
	public static String once = null;
	/**
	 * Channel user id last reported as logged in, or empty when none. Any logout, failed login or
	 * user change resets it.
	 */
	public static String lastUseId = "";
	@Override 
	protected void onCreate(Bundle savedInstanceState) {	//初始化各种事件监听
		super.onCreate(savedInstanceState);
	   if(once == null)
	   {
		    once = "";
		    SFOnlineHelper.onCreate(this);  
	   }		
	   // Unlike the SDK initialization, the listener is installed on every onCreate and is bound
	   // to the current instance.
	   SFOnlineHelper.setLoginListener(SolraVikSDKToChannel.this, new SFOnlineLoginListener() {  
	   	@Override    
	   	public void onLoginSuccess(SFOnlineUser user, Object ext) {
	   		String newLoginUserId = user.getChannelUserId();
	   		// A login by a different user while one is recorded is reported as a logout, not a
	   		// success. For example, after A logs in, a login by B sends a logout and clears the
	   		// id, and B's next login is then reported as a success.
	   		if(lastUseId != "" && (lastUseId.equals(newLoginUserId) == false))
	   		{
	   			Log.v(TAG,"lastUseId: " + lastUseId + " newLoginUserId: " + newLoginUserId);
	   			SDKLogoutCallBack();
	   			lastUseId = "";
	   		}
	   		else
	   		{
	   			SDK_LoginSuccess_CallBack(newLoginUserId);	
				  lastUseId = newLoginUserId;
	   		}
	   	}
	    
	   	@Override    
	   	public void onLoginFailed(String msg, Object ext) {
	   		SDK_LoginDefeat_CallBack();
	   		lastUseId = "";
	   	}
	    
	   	@Override    
	   	public void onLogout(Object ext) {
	   		SDKLogoutCallBack();
	   		lastUseId = "";
	   	}    
   });
	      
	}
  
    @Override
    protected void onRestart()
    {
        super.onRestart();
        SFOnlineHelper.onRestart(this);
    }
  
    @Override
    protected void onResume()
    {
        super.onResume();
        SFOnlineHelper.onResume(this);
    }
  
    @Override
    protected void onPause()
    {
        super.onPause();
        SFOnlineHelper.onPause(this);
    }

    
    @Override
    protected void onStop()
    {
        super.onStop();
        SFOnlineHelper.onStop(this);
    }
      
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        SFOnlineHelper.onDestroy(this);
    }

    public String getPackageString(String keyString)
    {
    	// keyString is not consulted, so the result is always this app's package name.
    	return getPackageName();
    }
    protected void toastMakeText(final String showInfo)
	{
		// Posted to the UI thread so toasts can be requested from any thread, such as SDK
		// callbacks.
		runOnUiThread(new Runnable()
		{
			public void run()
			{
				Toast.makeText(SolraVikSDKToChannel.this, showInfo, Toast.LENGTH_SHORT).show();
			}
		});
	}
    
    @Override
    public void CreateRole_SDK(String rId,String rName,String sId,String sName)
    {
        super.CreateRole_SDK(rId, rName, sId, sName);
        
        JSONObject roleinfo = new JSONObject();
        
        try 
        {
      	  roleinfo.put("roleId",rId);
      	  roleinfo.put("roleName",rName);
            // A newly created role is always reported at level 1.
            roleinfo.put("roleLevel",1);
            roleinfo.put("zoneId",sId);
            roleinfo.put("zoneName",sName);
            
            SFOnlineHelper.setData(this, "createrole",roleinfo);    
        } 
        catch (JSONException e) 
        {
            e.printStackTrace();         
        } 
  
      
    }
    
    @Override
    public void Exit_SDK()
    {
        super.Exit_SDK();
        // If the channel provides no exit flow, the game's own exit runs. If the SDK exit reports
        // false, nothing happens and the game keeps running.
        SFOnlineHelper.exit(this, new SFOnlineExitListener()
        {
            @Override
            public void onNoExiterProvide()
            {
                SDK_GameExit();
            }

            @Override
            public void onSDKExit(boolean result)
            {
                Log.v(TAG, "onSDKExit" + result);
                if (result)
                {
                    // give the SDK a moment before killing the process
                    new Handler().postDelayed(new Runnable()
                    {
                        public void run()
                        {
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }
                    }, 1000);
                }
            }
        });
    }
    
    @Override
    public void PlayerLevelUp_SDK(String rId,String rName,String Level,String sId,String sName)//角色升级  sdk数据统计
    {
        // Unlike the neighbouring overrides, there is no super call, so only the channel SDK
        // receives the level-up.
        JSONObject userInfo = new JSONObject();
        try 
        {
      	  userInfo.put("roleId",rId);
            userInfo.put("roleName",rName);
            userInfo.put("roleLevel",Level);
            userInfo.put("zoneId",sId);
            userInfo.put("zoneName",sName);

            SFOnlineHelper.setData(this, "levelup",userInfo);     
        } 
        catch (JSONException e) 
        {
            e.printStackTrace();         
        }
    
    
    }
    @Override
    public void SetAccountUserInfo_SDK(String rId,String rName,String rLevel,String sId,String sName)
    
    {
      super.SetAccountUserInfo_SDK(rId, rName, rLevel, sId, sName);
      
      // Role data is set before the enterServer event is sent, in the same order uploadData uses
      // for dataType 3.
      SFOnlineHelper.setRoleData(this,rId, rName, rLevel, sId, sName);
      JSONObject userInfo = new JSONObject();
      try 
      {
    	  userInfo.put("roleId",rId);
          userInfo.put("roleName",rName);
          userInfo.put("roleLevel",rLevel);
          userInfo.put("zoneId",sId);
          userInfo.put("zoneName",sName);
          SFOnlineHelper.setData(this, "enterServer",userInfo);           
      } 
      catch (JSONException e) 
      {
          e.printStackTrace();         
      }    	
    }
   
    @Override
    public void Logout_SDK()
    {
        super.Logout_SDK();
        SFOnlineHelper.logout(this, "LoginOut");
        // Clearing the id means the next successful login is reported, whichever user it is.
        lastUseId = "";
        
    }
    
    @Override
    public void ShowLoginView_SDK()
    {
       super.ShowLoginView_SDK();
       SFOnlineHelper.login(this, "Login");   
       

    }
      
    @Override
    public void ShowReChargeView_SDK(String GoodId,String CpOrder,String Amount,String ServerId,String RoleId,String GoodName,String UnitName)
    {
    	// Any non-empty UnitName replaces the product name passed on with a fixed label.
    	if(UnitName.equals("")==false)
    	{
        	GoodName = "宝石";
        }
        super.ShowReChargeView_SDK(GoodId,CpOrder,Amount,ServerId,RoleId,GoodName,UnitName);
        // For one specific package name, amounts of 20000 or more are refused with a toast and no
        // payment starts. A non-numeric Amount makes parseInt throw NumberFormatException.
        if(this.getPackageName().equals("com.xyxy.dhwl.lenovo") && Integer.parseInt(Amount) >= 20000)
        {
	    	toastMakeText("充值金额应小于20000，请重新输入！");
        }
        else
        {
        	// Amount is multiplied by 100 before paying, so "6" becomes 600. The notify address is
        	// read through Helper by the meta-data name solravikSDKNotifyAddress, and the payment
        	// results are only logged.
        	SFOnlineHelper.pay(this,Integer.parseInt(Amount) * 100,GoodName,1,ServerId,Helper.get_META_DATA_By_Name("solravikSDKNotifyAddress",this),new SFOnlinePayResultListener()
        	{
		          @Override
		          public void onOderNo(String orderNo) 
		          {        
		          }        
		      @Override
		      public void onFailed(String msg) 
		      {
		         Log.v(TAG,"支付失败");    
		      }        
		      @Override
		      public void onSuccess(String msg) 
		      {
		         Log.v(TAG,"支付成功");  
		      }
    		  });
        }
    }
    
    public void uploadData(String roleName,String roleId,String region,String regionName,String roleLevel,String money,String vipLevel,String partyName,String roleCTime,int dataType)
    {
      Log.v(TAG, "roleName: " + roleName + " roleId: " + roleId + " serverId: " + region + " serverName: " + regionName + " roleLevel: " + roleLevel + " createTime: " + roleCTime +" datatType: " + dataType);
      JSONObject userInfo = new JSONObject();
      try 
      {
    	  userInfo.put("roleId", roleId);
          userInfo.put("roleName", roleName);
          userInfo.put("roleLevel", roleLevel);
          userInfo.put("zoneId", region);
          userInfo.put("zoneName", regionName);
          userInfo.put("balance", "0");
          userInfo.put("vip", vipLevel);
          userInfo.put("partyName", "无帮派");
          // A non-numeric roleCTime throws NumberFormatException, which the JSONException handler
          // does not catch.
          userInfo.put("roleCTime", Long.parseLong(roleCTime));
          // Seconds since the epoch by integer division, so 5,250 ms gives 5.
          userInfo.put("roleLevelMTime", System.currentTimeMillis()/1000);
          // Only types 0, 1 and 3 send anything; any other value builds the JSON and drops it.
          // Here the JSON is passed as a string, while the other methods pass the object.
          if(dataType == 0)
          {
              SFOnlineHelper.setData(this, "createrole",userInfo.toString());
          }
          else if(dataType == 1)
          {
              SFOnlineHelper.setData(this, "levelup",userInfo.toString());
          }
          else if(dataType == 3)
          {
        	  SFOnlineHelper.setRoleData(this,roleId, roleName, roleLevel, region, regionName);
              SFOnlineHelper.setData(this, "enterServer",userInfo.toString());
          }        
      } 
      catch (JSONException e) 
      {
          e.printStackTrace();         
      }    	
	}
}
