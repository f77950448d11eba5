package org.cocos2dx.lua;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.supersdk.framework.ErrorCode;
import com.supersdk.framework.IHttpRequestJsonCallBack;
import com.supersdk.framework.SuperSdkHttpApi;
import com.supersdk.framework.SuperSdkPublicVariables;
import com.supersdk.framework.callbacklistener.IExitCallBack;
import com.supersdk.framework.callbacklistener.ILoginCallBack;
import com.supersdk.framework.callbacklistener.ILogoutCallBack;
import com.supersdk.framework.callbacklistener.IOtherFunctionCallBack;
import com.supersdk.framework.callbacklistener.IPayCallBack;
import com.supersdk.framework.callbacklistener.IPlatformInitCallBack;
import com.supersdk.framework.callbacklistener.IShowLogoCallBack;
import com.supersdk.framework.callbacklistener.IStatisticsInitCallBack;
import com.supersdk.framework.callbacklistener.IUpGradeGuestCallBack;
import com.supersdk.framework.data.GameData;
import com.supersdk.openapi.SuperSdkOpenApi;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 此类为SDK java层接口类，回调结果通过Cocos2dxLuaJavaBridge通知Lua
 */
public class SuperSdkForJava {
	// 供所有接口使用变量
	static AppActivity m_act = null;
	static GameData  m_data=null;
	static Map <String,String> m_eventMap=null;
	static Map <String,String> m_userInfo =null;
	static int        m_amount=-1;
	static String 		m_productId=null;
	static String 		m_productName=null;
	static String 		m_productDesc=null;
	static String 		m_pointRate=null;
	static String 		m_pointName=null;
	static String 		m_orderTitle=null;
	static String       m_customData=null;
	static int          m_channelId=-1;
	static String 		SUPERSDK_URL_BASE="https://onesdk.example/Api/";
	static String LOGIN_VERIFY_URL =SUPERSDK_URL_BASE+"ClientVerify";
    
    private static Boolean        initComplete=false;
    private static  String      callInited_msg = null;
    private static  int        callInited_code = -1;
    private static Boolean              initCompleteNeedCall=false;
    private static Boolean                     checkVersionComplete=false;
    private static String   callCheckVersion_msg = null;
    private static int    callCheckVersion_code = -1;
    private static int callCheckVersion_updateType = -1;
    
    private static Boolean initCalled = false;
    private static Boolean checkVersionCalled = false;
    private static  Map<String,String> otherGData = null;

	public static void setActivity(AppActivity act) {
		m_act = act;
	}
	
	// 游戏传入的用户数据生成
	public static void setGameData(
			String serverId,
			String serverName,
			String accountId, 
			String roleId,
			String roleName, 
			String roleLevel,
			String loginData,
			String roleCreateTime
			) 
	{	Log.e("path","setGameData");
		m_data=new GameData();
		m_data.setServerId(serverId);
		m_data.setServerName(serverName);
		m_data.setAccountId(accountId);
		m_data.setRoleId(roleId);
		m_data.setRoleName(roleName);
		m_data.setRoleLevel(roleLevel);
		m_data.setLoginData(loginData);
		//角色创建时间
		m_data.setData("roleCreateTime", roleCreateTime);
		if(otherGData!=null)
		{
		    for (String key : otherGData.keySet()) {
		        Log.e("setGameDataByKey", "key:"+key+" value:"+otherGData.get(key));
		        m_data.setData(key, otherGData.get(key));
		    }

		}
	}
	public static void setGameDataByKey(String key, String value){
	    Log.e("setGameDataByKey", "key:"+key+" value:"+value);
	    if(otherGData==null){
	        otherGData =new HashMap<String, String>();
	    }
	    otherGData.put(key, value);
	}
	public static void setUserInfos(
	String role_name,
	String account,
	String server_name, 
	String server_id,
	String level, 
	String role_id
	) 
	{	
	    m_userInfo=new HashMap<String, String>();
	    m_userInfo.put("role_name", role_name);
	    m_userInfo.put("account", account);
	    m_userInfo.put("server_name", server_name);
	    m_userInfo.put("server_id", server_id);
	    m_userInfo.put("level", level);
	    m_userInfo.put("role_id", role_id);


	}
	public static void setEventMap(Object data[]
	)
	{
	    m_eventMap =new HashMap<String, String>();

	}
	public static void setPayData(
	        int      amount,
	        String   productId,
	        String   productName,
	        String   productDesc,
	        String   pointRate,
	        String   pointName,
	        String   orderTitle,
	        String   customData,
	        int      channelId
	) 
	{	Log.e("path","setPayData");
	    m_amount=amount;
		m_productId=productId;
		m_productName=productName;
		m_productDesc=productDesc;
		m_pointRate=pointRate;
		m_pointName=pointName;
		m_orderTitle=orderTitle;
		m_customData=customData;
		m_channelId=channelId;
		
	}
	//游戏自定义工具方法**********************************************************************************
	public static void finishGame(){
		m_act.finish();
	}
	public static void toastTips(final String msg){
	    m_act.runOnUiThread(new Runnable() {
	        @Override
	        public void run() {

	            Toast.makeText(m_act, msg, Toast.LENGTH_SHORT).show();
	        }
	    });
	}
	public static void callInited(){
	    if(!initCompleteNeedCall){
	        Log.i("callInited", "initCompleteNeedCall is false ");
	        return;
	    }
	    if (!initComplete){
	        Log.i("callInited", "initComplete is false ");
	        return;
	    }
	    if(initCalled){
	        Log.i("callInited", "initCalled is true");
	        return;
	    }
	    Log.i("callInited", "run initCalled");
	    initCalled=true;
	    m_act.runOnGLThread(new Runnable() {
	        @Override
	        public void run() {
	            try {
	                JSONObject json = new JSONObject();
	                json.put("msg", callInited_msg);
	                json.put("code", callInited_code);
	                Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(
	                        "initCallback",json.toString());
	            } catch (JSONException e) {
	                e.printStackTrace();
	            }
	            
	        }
	    });
	}
	public static void callCheckVersion(){
	    if(!initCompleteNeedCall){
	        Log.i("callCheckVersion", "initCompleteNeedCall is false");
	        return;
	    }
	    if (!checkVersionComplete){
	        Log.i("callCheckVersion", "checkVersionComplete is false");
	        return;
	    }
	    if(checkVersionCalled){
	        Log.i("callCheckVersion", "checkVersionCalled is true");
	        return;
	    }
	    Log.i("callCheckVersion", "run callCheckVersion");
	    checkVersionCalled=true;
	    m_act.runOnGLThread(new Runnable() {
	        @Override
	        public void run() {
	            try {
	                JSONObject json = new JSONObject();
	                json.put("msg", callCheckVersion_msg);
	                json.put("code", callCheckVersion_code);
	                json.put("updateType", callCheckVersion_updateType);
	                Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(
	                        "checkVersionCallback",json.toString());
	            } catch (JSONException e) {
	                e.printStackTrace();
	            }
	            
	        }
	    });
	}
	

	//SDK**********************************************************************************

	public static void initSDK() {
		Log.e("","initSDK");
	   SuperSdkOpenApi.getInstance().init(m_act,SuperSdkPublicVariables.SP_URL_TYPE_CHINA, 
	  new IPlatformInitCallBack(){
	      @Override
	      public void OnInitedCallback(int code, String msg)
	      {
	          initComplete=true;
	          callInited_msg=msg;
	          callInited_code=code;
	          m_act.requestFocus();
	          callInited();
	      }

          @Override
          public void OnCheckVersionCallback(int code, String msg,
                  int updateType) {
              checkVersionComplete=true;
              callCheckVersion_msg=msg;
              callCheckVersion_code=code;
              callCheckVersion_updateType=updateType;
              callCheckVersion();
          }
	   },
	  new ILogoutCallBack(){
	      @Override
	      public void onFinished(final String msg, final int code, final int type) {
              m_act.runOnGLThread(new Runnable() {
                  @Override
                  public void run() {
                      try {
                          JSONObject json = new JSONObject();
                          json.put("msg", msg);
                          json.put("code", code);
                          json.put("type", type);
                          Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(
                                  "logoutFinished",json.toString());
                      } catch (JSONException e) {
                          e.printStackTrace();
                      }
                      
                  }
              });
	      }
	   });
	}
	public static void init() {
		//标记需要回调，并发送已完成的初始化和版本检测结果
	    Log.e("","init");
	    initCompleteNeedCall=true;
	    callInited();
	    callCheckVersion();
	}

	public static boolean hasFastLogin() {
	    return SuperSdkOpenApi.getInstance().hasFastLogin();
	}

	public static void login() {

	    SuperSdkOpenApi.getInstance().login(new ILoginCallBack(){
			@Override
			public void onFinished(String msg, int code) {
				if(code==ErrorCode.SUCCESS)
				{
					tokenVerify(msg, msg);
				}
			}}
	    );
	    
	}
    public static void loginMode2() {

        SuperSdkOpenApi.getInstance().loginMode2(new ILoginCallBack(){
            @Override
            public void onFinished(final String msg, final int code) {
                m_act.requestFocus();
                    m_act.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject json = new JSONObject();
                                json.put("result", msg);
                                json.put("code", code);
                                Log.e("supersdk loginMode2",json.toString());
                                Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(
                                        "loginMode2Finished",json.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            
                        }
                    });
            }}
        );
        
    }
	public static void fastLogin() {
	   SuperSdkOpenApi.getInstance().fastLogin(new ILoginCallBack(){
			@Override
			public void onFinished(final String msg, final int code) {
                    m_act.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject json = new JSONObject();
                                json.put("msg", msg);
                                json.put("code", code);
                                Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(
                                        "fastLoginFinished",json.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            
                        }
                    });
			}}
	    );
	}
    public static void fastLoginMode2() {
        SuperSdkOpenApi.getInstance().fastLoginMode2(new ILoginCallBack(){
            @Override
            public void onFinished(final String msg, final int code) {
                    m_act.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject json = new JSONObject();
                                json.put("msg", msg);
                                json.put("code", code);
                                Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(
                                        "fastLoginMode2Finished",json.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            
                        }
                    });
            }}
        );
    }
	public static void logout() {
		if(m_data!=null)
			SuperSdkOpenApi.getInstance().logout(m_data);
	}

	public static void pay() {
	    SuperSdkOpenApi.getInstance().pay(m_amount, m_productId, m_productName,
	            m_productDesc, m_pointRate, m_pointName, m_orderTitle, m_customData, m_channelId, 
	            new IPayCallBack(){
	                @Override
	                public void OnGetOrderIdSuccess(final int code, final String msg,
	                        final String orderId) {
	                    m_act.runOnGLThread(new Runnable() {
	                        @Override
	                        public void run() {
	                            try {
	                                JSONObject json = new JSONObject();
	                                json.put("msg", msg);
	                                json.put("code", code);
	                                json.put("orderId", orderId);
	                                Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(
	                                        "payGetOrderIdSuccess",json.toString());
	                            } catch (JSONException e) {
	                                e.printStackTrace();
	                            }
	                            
	                        }
	                    });
	                }

	                @Override
	                public void OnFinished(final int code, final String msg) {
	                    m_act.requestFocus();
	                    m_act.runOnGLThread(new Runnable() {
	                        @Override
	                        public void run() {
	                            try {
	                                JSONObject json = new JSONObject();
	                                json.put("msg", msg);
	                                json.put("code", code);
	                                Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(
	                                        "payFinished",json.toString());
	                            } catch (JSONException e) {
	                                e.printStackTrace();
	                            }
	                            
	                        }
	                    });
	                }}, m_data);

	}

	public static boolean hasForum() {
		return SuperSdkOpenApi.getInstance().hasForum();
	}
	public static boolean  termsFlag(){
		return true;
	}
	public static boolean hasTermsView(){
		return false;
	}
	public static void openTermsView(){
	}
	public static void openCafe(){
	}
	public static void adRetention(String arg){
	}
	public static void openForum() {
		SuperSdkOpenApi.getInstance().openForum(m_data);
	}

	public static boolean hasPlatformCenter() {
		return SuperSdkOpenApi.getInstance().hasPlatformCenter();
	}

	public static void enterPlatformCenter() {
		SuperSdkOpenApi.getInstance().enterPlatformCenter(m_data);
	}

	public static boolean hasCustomerService() {
		return SuperSdkOpenApi.getInstance().hasCustomerService();
	}

	public static void enterCustomerService() {
		SuperSdkOpenApi.getInstance().enterCustomerService(m_data);
	}

	public static boolean hasFloatWindow() {
		return SuperSdkOpenApi.getInstance().hasFloatWindow();
	}

	public static void openFloatWindow(int x,int y) {
		SuperSdkOpenApi.getInstance().openFloatWindow(x, y, m_data);
	}

	public static void closeFloatWindow() {
		SuperSdkOpenApi.getInstance().closeFloatWindow();
	}

	public static void onEnterGame() {
		SuperSdkOpenApi.getInstance().onEnterGame(m_data);
	}

	public static void onCreatRole() {
			SuperSdkOpenApi.getInstance().onCreatRole(m_data);

	}

	public static void onPauseGame() {
		if(m_data==null)
			m_data=new GameData();
		SuperSdkOpenApi.getInstance().onPauseGame(m_data);
	}

	public static void onResumeGame() {
		if(m_data==null)
			m_data=new GameData();
		SuperSdkOpenApi.getInstance().onResumeGame(m_data);
	}

	public static void onLevelUp() {
		SuperSdkOpenApi.getInstance().onLevelUp(m_data);
	}

	public static void onExitGame() {
		SuperSdkOpenApi.getInstance().onExitGame(m_data);
	}

	public static void onStopGame() {
		if(m_data==null)
			m_data=new GameData();
		SuperSdkOpenApi.getInstance().onStopGame(m_data);
	}

	public static void onStartGame() {
		if(m_data==null)
			m_data=new GameData();
		SuperSdkOpenApi.getInstance().onStartGame(m_data);
	}
    public static void onRestart(){
        SuperSdkOpenApi.getInstance().callOtherFunction("onRestart", "", null);
    }

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(m_data==null)
			m_data=new GameData();
		SuperSdkOpenApi.getInstance().onActivityResult(requestCode, resultCode, data, m_data);
	}

	public static void onSaveInstanceState(Bundle outState) {
		SuperSdkOpenApi.getInstance().onSaveInstanceState(outState);
	}

	public static void onConfigurationChanged(Configuration newConfig) {
		SuperSdkOpenApi.getInstance().onConfigurationChanged(newConfig);
	}

	public static void  isOpenStatLog(boolean openStatLog) {
        SuperSdkOpenApi.getInstance().isOpenStatLog(openStatLog);
	}

	public static int getLogoutType() {
		return SuperSdkOpenApi.getInstance().getLogoutType();
	}

    public static void onNewIntent(Intent intent){
        SuperSdkOpenApi.getInstance().onNewIntent(intent);
    }

	public static void exit() {
		SuperSdkOpenApi.getInstance().exit(new IExitCallBack() {
			@Override
			public void onFinished(final String msg, final int code) {
                    m_act.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject json = new JSONObject();
                                json.put("msg", msg);
                                json.put("code", code);
                                Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(
                                        "exitFinished",json.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            
                        }
                    });
			}
		}, m_data);
	}

	public static void onDestroy() {
		SuperSdkOpenApi.getInstance().onDestroy();
	}
	public static boolean isGuest(){
	    return SuperSdkOpenApi.getInstance().isGuest();
	}
	public static void upgradeGuest(){
	    SuperSdkOpenApi.getInstance().upgradeGuest(new IUpGradeGuestCallBack(){
	        @Override
	        public void onFinished(final String msg, final int code) {

                    m_act.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject json = new JSONObject();
                                json.put("msg", msg);
                                json.put("code", code);
                                Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(
                                        "upgradeGuestFinished",json.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            
                        }
                    });
	        }
	    });
	}
	public static String getDeviceUUID() {
		Log.e("getDeviceUUID",SuperSdkOpenApi.getInstance().getDeviceUUID());
		return SuperSdkOpenApi.getInstance().getDeviceUUID();
	}

	public static String getCollectionData() {
		Log.e("getCollectionData",SuperSdkOpenApi.getInstance().getCollectionData());
		return SuperSdkOpenApi.getInstance().getCollectionData();
	}

	public static void  isOpenLog(boolean openLog) {
        SuperSdkOpenApi.getInstance().isOpenLog(openLog);
	}
	public static String getPlatformConfig(String key,String defaultValue) {
        return SuperSdkOpenApi.getInstance().getPlatformConfig(key,defaultValue);
	}
	public static void showLogo(String LogoName) {
		//调用oneSDK展示公司LOGO方法
        SuperSdkOpenApi.getInstance().showLogo(m_act,LogoName, new IShowLogoCallBack(){
            @Override
            public void onFinished(final String msg, final int code) {
                m_act.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject json = new JSONObject();
                            json.put("msg", msg);
                            json.put("code", code);
                            Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(
                                    "showLogoFinished",json.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
	}
	public static void showLogoDefault() {
		//调用oneSDK展示公司LOGO方法
        SuperSdkOpenApi.getInstance().showLogo(m_act, new IShowLogoCallBack(){

            @Override
            public void onFinished(final String msg, final int code) {
                m_act.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject json = new JSONObject();
                            json.put("msg", msg);
                            json.put("code", code);
                            Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(
                                    "showLogoDefaultFinished",json.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
	}
	public static void onGameInitEnd() {
	    //游戏init完成后调用
		SuperSdkOpenApi.getInstance().onGameInitEnd();
	}
	public static void onGameCheckVersionBegin() {
		//游戏开始检测更新时调用
		SuperSdkOpenApi.getInstance().onGameCheckVersionBegin();
	}
	public static void onGameCheckVersionEnd(boolean isSuccess) {
		//游戏检测更新结束时调用
	    SuperSdkOpenApi.getInstance().onGameCheckVersionEnd(isSuccess);
	}
	public static void onEnterLoginView() {
	    // 进入登录界面时调用
		SuperSdkOpenApi.getInstance().onEnterLoginView();
	}
	public static void onOpenMainPage() {
		//进入游戏主界面时调用
	    SuperSdkOpenApi.getInstance().onOpenMainPage(m_data);
	}
	public static void statisticsInit() {
		SuperSdkOpenApi.getInstance().statisticsInit(m_act, SuperSdkPublicVariables.SP_URL_TYPE_CHINA, new IStatisticsInitCallBack(){
			@Override
			public void onFinished(final String msg, final int code) {
                    m_act.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject json = new JSONObject();
                                json.put("msg", msg);
                                json.put("code", code);
                                Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(
                                        "statisticsInitFinished",json.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            
                        }
                    });
			}
		});
	}
	public static void statisticsOnResume() {
		SuperSdkOpenApi.getInstance().statisticsOnResume();
	}
	public static void statisticsOnPause() {
		SuperSdkOpenApi.getInstance().statisticsOnPause();
	}
	public static void statisticsSetAccountInfo() {
		SuperSdkOpenApi.getInstance().statisticsSetAccountInfo(m_userInfo);
	}
	public static void statisticsOnCustomEvent(String event) {
		SuperSdkOpenApi.getInstance().statisticsOnCustomEvent(event, m_eventMap);
	}
	public static void statisticsError(String event) {
		SuperSdkOpenApi.getInstance().statisticsError(event, m_eventMap);
	}

	public static void callOtherFunction(String functionName,String functionParam) {
        SuperSdkOpenApi.getInstance().callOtherFunction(functionName,functionParam, new IOtherFunctionCallBack(){
            @Override
            public void onFinished(final String functionName,final int code,final String msg) {
                m_act.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject json = new JSONObject();
                            json.put("msg", msg);
                            json.put("code", code);
                            json.put("functionName", functionName);
                            Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(
                                    "callOtherFunctionCallback",json.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
	}
    // 向校验服务器验证token，以loginMode2Finished回调Lua (失败时code为-1)
    public static void tokenVerify(final String token,final String loginData){

        Map<String, String> loginParam = new HashMap<String, String>();
        loginParam.put("token", token);
        final String url=System.getProperty("supersdk.verify.url", "https://sandbox.example/gameSimulate/verifyTicket");
        SuperSdkHttpApi httpApi = new SuperSdkHttpApi();
        httpApi.send(
            SuperSdkHttpApi.SuperSdkHttpMethod.POST, url, loginParam,
            new IHttpRequestJsonCallBack() {
                
                @Override
                public void callBack(final JSONObject jsonObj) {
                    Log.e("supersdk","tokenVerify result="+jsonObj.toString());
                    m_act.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            int status=-1; 
                            String uidFromServer="";
                            try {
                                status=jsonObj.getInt("status");
                                uidFromServer=jsonObj.getJSONObject("data").getString("user_id");
                            } catch (Exception e) {
                                e.printStackTrace();
                                status=-1;
                            }
                            if(status!=0)
                            {
                                Log.e("supersdk","tokenVerify failed");
                                try {
                                    JSONObject json = new JSONObject();
                                    json.put("result", token);
                                    json.put("code", -1);
                                    json.put("data", loginData);
                                    Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(
                                            "loginMode2Finished",json.toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            else
                            {
                                try {
                                    JSONObject json = new JSONObject();
                                    json.put("result", token);
                                    json.put("code", 1);
                                    json.put("user_id", uidFromServer);
                                    json.put("data", loginData);
                                    Log.e("supersdk", "tokenVerify success user_id="+uidFromServer);
                                    Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(
                                            "loginMode2Finished",json.toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    });

                }
            });
        }
}
