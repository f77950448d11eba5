/*
 * Android service that shows status-bar notifications at stored times, driven by one background
 * thread and a Timer. The worker thread loops on the shared token: each pass runs
 * checkNotification, then waits until a timer task, onStartCommand or onDestroy calls notifyAll.
 * When refresh is set, checkNotification reloads the future entries from NotificationInfoHelper.
 * It then shows the entry it was waiting for, takes the next one and schedules a timer for that
 * entry's time, or schedules a reload one hour ahead when none are left. onDestroy clears mSend,
 * so the loop ends after the wake-up that onDestroy itself triggers.
 */
package com.obsatix.king.bgservice;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.util.Log;

import com.elvano.king.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;

public class NotificationService extends Service {
	
	/**
	 * Task and timer for the next wake-up; each checkNotification pass cancels the old timer and
	 * creates a new one.
	 */
	private TimerTask task = null;
	private Timer timer = null;
	/**
	 * Worker thread; onCreate starts a new one when this is null or mSend is false.
	 */
	private Thread mthr;
	
	private NotificationManager notificationMgr;
	
	/**
	 * Entries whose time was still in the future at the last reload, kept in JSON array order. The
	 * head is always the next one to be scheduled.
	 */
	private List<NotificationInfo> msgs = new ArrayList<NotificationInfo>();
	/**
	 * Entry the current timer is waiting for; the next pass displays it unless a reload clears it
	 * first.
	 */
	private NotificationInfo cinfo = null;
	
	/**
	 * Monitor shared by the worker, the timer tasks, onStartCommand and onDestroy. It is created
	 * in onCreate, before any of them lock on it. Its refresh flag tells the next pass whether to
	 * reload the list.
	 */
	private Token token = null;
	/**
	 * Counts the notifications displayed; the count is only logged.
	 */
	private int mCount = 0;
	private Boolean mSend = true;//发送是否
	/**
	 * Replaced in onCreate by the label from getApplicationName.
	 */
	private String appName = "\ufffd\ufffd\u02b5\ufffd";
	
	public void onCreate(){
		super.onCreate();
		
		appName = getApplicationName();
		Log.i("NotificationService", "appName:" + appName);
		//参数初始化
		token = new Token();
		// Makes the worker's first pass load the list from storage.
		token.refresh = true;
		
		notificationMgr = (NotificationManager)this.getSystemService(Context.NOTIFICATION_SERVICE);
		
		if(mthr == null || mSend == false){//防止重复初始化线程
			mSend = true;
			Log.i("NotificationService", "init Thread ServiceWorker");
			mthr = new Thread(null,new ServiceWorker(),"BackgroundSercie");
			mthr.start();//在后台线程中执行
		}
		
		if(null != ServiceExtension.extensionContext){
			Log.i("NotificationService", "null != ServiceExtension.extensionContext");
			// When the static extensionContext is set, it receives a "start" status event with the
			// value "1".
			ServiceExtension.extensionContext.dispatchStatusEventAsync("start", "1");
		}else{
			Log.i("NotificationService", "null == ServiceExtension.extensionContext");
		}
		
	}
	
	public void onDestroy() {
        super.onDestroy();
        // Cancels the pending timer and wakes the worker, which then sees the flag and ends.
        mSend = false;
        synchronized(token){
            if(timer != null){
                timer.cancel();
            }
            token.notifyAll();
        }
        Log.i("NotificationService", "onDestroy..................");
    }
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	public int onStartCommand(Intent intent,int flags,int startId) {
		synchronized(token){
			Log.i("onStartCommand", "\ufffd\ufffd\ufffd\ufffd**********************");
			// A start request sets refresh and wakes the worker, so the list is reloaded at once
			// and any pending timer is replaced.
			token.refresh = true;
			token.notifyAll();
		}
		return super.onStartCommand(intent, flags, startId);
    }

	
	//通知相关数据删除添加
	class ServiceWorker implements Runnable{ //线程要实现Runnable接口
		public void run(){
			while(mSend == true){
				// token stays held from the check to wait, so no wake-up in between is lost.
				synchronized(token){
					try {
						// An exception in one pass is printed, and the loop still goes on to wait.
						checkNotification(token.refresh);//完成相应工作
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						token.wait();//wait一定要在synchronized语句块中,如果不使用synchronized(lock) { ... } 那么将会抛出异常java.lang.IllegalMonitorStateException
						Log.i("NotificationService", "Token's refresh is " + token.refresh);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				
			}
		}
	};
		
	/**
	 * Always called by the worker with token held. A reload rebuilds msgs and clears cinfo, so the
	 * entry that was pending is not shown. Without a reload, the entry chosen on the previous pass
	 * has come due and is displayed. Every path ends by scheduling exactly one new timer.
	 */
	private void checkNotification(boolean refresh){
		long ctime = System.currentTimeMillis();// 当前时间
		Log.i("NotificationService", "checkNotification--ctime:" + ctime);
		
		if(refresh){
			Log.i("NotificationService", "checkNotification----1");
			// Each element needs time, msg, title, packageName and localClassName. An element that
			// lacks one of them, or is not an object, throws and is skipped by the empty catch.
			JSONArray arr = NotificationInfoHelper.getInfo(getApplicationContext());
			msgs.clear();
			int len = arr.length();
			Log.i("NotificationService", "checkNotification----" + len);
			
			for(int i = 0; i < len; i++){
				NotificationInfo ninfo;
				try {
					ninfo = new NotificationInfo(arr.optJSONObject(i).getLong("time"),arr.optJSONObject(i).getString("msg"),
							arr.optJSONObject(i).getString("title"),arr.optJSONObject(i).getString("packageName"),
							arr.optJSONObject(i).getString("localClassName"));
					Log.i("NotificationService", "checkNotification for " + ninfo.time);
					
					// The check is strictly later, so an entry whose time equals ctime is dropped.
					if(ninfo.time > ctime){ //时间已过的消息不再添加
						Log.i("NotificationService", "checkNotification for add " + ninfo.time);
						msgs.add(ninfo);
					}
				} catch (Exception e) {
					
				}
			}
			Log.i("NotificationService", "checkNotification refresh over");
			cinfo = null;
		}
		
		Log.i("NotificationService", "runnable----" + mCount);
		
		if(null != cinfo){
			//显示消息；
			displayNotificationMessage(cinfo.msg,cinfo.title,cinfo.packageName,cinfo.localClassName);
		}
		
		
		if(timer != null){
			timer.cancel();
		}
		
		timer = new Timer();
		
		// With entries left, the timer wakes the worker with refresh false, so the next pass shows
		// cinfo without reloading.
		if(msgs.size() > 0){
			Log.i("NotificationService", "msgs.size()---- " + msgs.size());
			cinfo = msgs.remove(0);
			
			task = new TimerTask(){
				public void run(){
					//激发启动
					synchronized(token){
		        		token.refresh = false;
		        		token.notifyAll();
		        	}
				}
			 };
			 
		}else{ //没有待显示的消息时，一小时后重新刷新
			Log.i("NotificationService", "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u00fb\ufffd\u0423\ufffd\ufffd\u0234\ufffd\u04bb\u0421\u02b1");
			// The placeholder time is ctime + 3,600,000 ms, so this branch's timer fires one hour
			// later with refresh true and the list is reloaded.
			cinfo = new NotificationInfo(ctime + 3600 * 1000,"none","noneTitle","none","none");
			 
			task = new TimerTask(){
				public void run(){
					//激发启动
					synchronized(token){
		        		token.refresh = true;
		        		token.notifyAll();
		        	}
				}
			};
		}
		Log.i("NotificationService", "delay time milliseconds: " + (cinfo.time-ctime));
		// The delay is cinfo.time - ctime, clamped at 0. An entry at ctime + 5000 fires after 5000
		// ms, and one whose time passed while it waited in the list fires at once.
		timer.schedule(task, Math.max(0, cinfo.time-ctime));
	}
	
	private void displayNotificationMessage(String message, String title, String packageName, String localClassName)
	{
		// Builds a notification with the app icon, default sound and vibration; tapping it opens
		// the class named by localClassName. Every notification uses id 1000, so a new one
		// replaces any still shown. If that class cannot be loaded, only the stack trace is
		// printed, although mCount has already been incremented.
		if (message == "none") {
			return;
		}
		
		Log.i("NotificationService displayNotificationMessage", "message: " + message + " title: " + title + " packageName: " + packageName + " localClassName: " + localClassName);
		mCount ++;
		
		Notification notification = new Notification(getApplicationIcon(), message, System.currentTimeMillis());//定义通知：状态栏图标、提示文字和时间
		
		//默认设置为振动和声音，有需要可进行修改
		notification.defaults |= Notification.DEFAULT_SOUND;//1  //设置默认声音
		notification.defaults |= Notification.DEFAULT_VIBRATE;//2    //设置默认振动
		
		
		try
		{
			Intent tmpIntent = new Intent(this, Class.forName(localClassName));
			tmpIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			PendingIntent contentIntent = PendingIntent.getActivity(this, 0, tmpIntent, 0);
			
			notification.setLatestEventInfo(this, title, message, contentIntent);//设置Notification的标题、文字以及点击后启动的PendingIntent
			
			
			// The notification is removed once the user taps it.
			notification.flags |= Notification.FLAG_AUTO_CANCEL;//标志自动删除
			notificationMgr.notify(1000, notification);//显示发送通知的内容
		}
		catch (ClassNotFoundException e)
		{
			e.printStackTrace();
		}
		
	}
	
	
	private String getApplicationName() {
		PackageManager packageManager = null;
		ApplicationInfo applicationInfo = null;
		try {
			packageManager = getApplicationContext().getPackageManager();
			// The label is read from PackageManager for this app's own package and cast to String.
			applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
		}
		return (String) packageManager.getApplicationLabel(applicationInfo);
	}
	
	private int getApplicationIcon() {
		// Fallback icon, returned only when the package lookup fails; otherwise the icon comes
		// from ApplicationInfo.
		int iconId = R.drawable.icon;
		ApplicationInfo applicationInfo = null;
		
		try {
			PackageManager packageManager = getApplicationContext().getPackageManager();
			applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
		}
		
		if (null != applicationInfo)
		{
			return applicationInfo.icon;
		}
		
		return iconId;
	}
	

}
