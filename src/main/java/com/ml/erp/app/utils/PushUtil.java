/*
 * Listens for chat messages published by MessageEvent and turns each eligible one into a
 * status-bar notification. The singleton is built eagerly and registers itself as an observer in
 * its constructor, so update() passes every TIMMessage to PushNotify. PushNotify drops the message
 * while ChatActivity, or MainActivity on its first navigation position, is on top, and also drops
 * messages that are self-sent, muted or unparsable. Otherwise it builds a title, a text and a tap
 * target that opens ChatActivity above MainActivity. Group notifications are posted from an
 * asynchronous group-detail callback and one-to-one ones at once; all of them share one
 * notification id and a running count in pushNum.
 */
package com.ml.erp.app.utils;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.ml.erp.R;
import com.ml.erp.mvp.model.bean.CustomMessage;
import com.ml.erp.mvp.model.bean.FriendProfile;
import com.ml.erp.mvp.model.bean.FriendshipInfo;
import com.ml.erp.mvp.model.bean.GroupInfo;
import com.ml.erp.mvp.model.bean.GroupProfile;
import com.ml.erp.mvp.model.bean.Message;
import com.ml.erp.mvp.model.bean.MessageFactory;
import com.ml.erp.mvp.model.bean.NomalConversation;
import com.ml.erp.mvp.ui.MyApplication;
import com.ml.erp.mvp.ui.activity.ChatActivity;
import com.ml.erp.mvp.ui.activity.MainActivity;
import com.ml.erp.mvp.ui.presentation.event.MessageEvent;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;

import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PushUtil implements Observer {
	/**
	 * Built when the class is first loaded, so observing MessageEvent starts only once some code
	 * touches PushUtil, such as a call to getInstance().
	 */
	private static PushUtil instance = new PushUtil();
	/**
	 * Shared by all notifications and incremented before each post, then shown as the notification
	 * number; the third post since the last resetPushNum shows 3.
	 */
	private static int pushNum ;
	/**
	 * Every notify and cancel uses this single id, so a new notification replaces the previous one
	 * instead of stacking.
	 */
	private final int pushId = 1;

	private WindowManager wm;
	private View view;
	private WindowManager.LayoutParams params;
	/**
	 * A Handler built without a Looper binds to the thread that creates this singleton, and the
	 * delayed removal of the floating view runs there.
	 */
	private Handler handler = new Handler();
	/**
	 * True while view is attached to wm; initWindowManager uses it to choose between refreshing
	 * the layout and adding the view again, so the view is never added twice.
	 */
	private boolean isShowing = false;

	/**
	 * Posted by initWindowManager to detach the floating view after the delay and mark it hidden.
	 */
	private Runnable runnable = new Runnable() {
		@Override
		public void run() {

			wm.removeView(view);
			isShowing = false;
		}
	};


	public static PushUtil getInstance() {
		return instance;
	}

	private PushUtil() {
		MessageEvent.getInstance().addObserver(this);
	}

	@Override
	public void update(Observable o, Object arg) {
		// Only TIMMessage payloads from MessageEvent lead to a notification; any other argument is
		// ignored.
		if (o instanceof MessageEvent) {
			if (arg instanceof TIMMessage) {
				TIMMessage message = (TIMMessage) arg;
				if (message != null) {
					PushNotify(message);
				}
			}
		}
	}
	/**
	 * Returns the friend's profile name with a colon appended, or "系统消息:" when no profile exists
	 * for identify.
	 */
	private String getName(String identify){
		FriendProfile profile = FriendshipInfo.getInstance().getProfile(identify);
		String name = profile ==null ? "系统消息":profile.getName() ;
		name += ":";
		return name;
	}



	/**
	 * Despite its name, returns true when this app owns the top running task and the screen is on,
	 * meaning the app is visibly in front; an empty task list gives false.
	 */
	@Deprecated
	public static boolean isApplicationBroughtToBackground(final Context context) {
		ActivityManager am = ( ActivityManager ) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> tasks=am.getRunningTasks(1);
		if ( !tasks.isEmpty() ){
			ComponentName topActivity = tasks.get( 0 ).topActivity;
			PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
			boolean isScreenOn = pm.isScreenOn();// 如果为true，则表示屏幕“亮”了，否则屏幕“暗”了。
			if ( topActivity.getPackageName().equals( context.getPackageName() ) && isScreenOn){
				return true;
			}
		}
		return false;
	}


	private boolean isAppForeground() {
		return MyApplication.getApp().getmActivityCount() != 0;
	}
	
	/**
	 * Returns true, meaning suppress, when an activity is live and the top one is ChatActivity, or
	 * MainActivity with its navigation fragment at position 0; with no live activity this check
	 * never suppresses.
	 */
	private boolean isNotNotify() {
		if(MyApplication.getApp().getmActivityCount() != 0){
			if(MyApplication.getApp().getTopActivity() instanceof ChatActivity){
				return true;
			}else if(MyApplication.getApp().getTopActivity() instanceof MainActivity){
				return ((MainActivity)MyApplication.getApp().getTopActivity()).getNavFragment().getCurrentPosition()==0;
			}
		}

		return false;
	}

	public static SpannableStringBuilder getExpressionString(Context context, String str){
		SpannableStringBuilder spannableString = new SpannableStringBuilder();

		spannableString.append(str);
		String FaceText = spannableString.toString();
		String Regex = "\\[2f(.*?)\\]";
		Pattern mPattern = Pattern.compile(Regex);
		Matcher matcher = mPattern.matcher(FaceText);
		String name = "";
		// The matcher is rebuilt after each replacement because the text length changes, so every
		// search restarts at the beginning; the lazy group stops at the first closing bracket.
		while (matcher.find()){
			String key = matcher.group(1);
			String[] key2 = key.split("/");
			// Only a key with exactly one slash ("name/id") sets name; any other key reuses the
			// name from the previous marker, or "" for the first marker.
			if ( key2.length == 2 ){
				name = key2[0] ;
			}
			String s = "[2f"+key+"]";

			// start(1) lies just past the three-character "[2f" prefix, so subtracting 3 gives the
			// opening bracket. For "x[2fab/1]y", group 1 is "ab/1" starting at 4, c is 1, and
			// indices 1 to 9 become "@ab ", giving "x@ab y".
			int c = matcher.start(1) - 3;
			// 用 "@名字 " 替换匹配到的标记
			SpannableString sp = new SpannableString("@"+name+" ");

			int start = c;
			spannableString.replace(start, start + s.length(), sp);
			matcher = mPattern.matcher(spannableString.toString());
		}
		return spannableString;
	}
	/**
	 * Runs the suppression checks in order and returns silently at the first one that fails, so
	 * one message yields at most one notification.
	 */
	private void PushNotify(TIMMessage msg) {
		if (msg == null) {
			return;
		}
		if (isNotNotify()) {
			return;
		}

		if(!(msg.getConversation().getType()== TIMConversationType.Group
		||msg.getConversation().getType()== TIMConversationType.C2C)){
			return;
		}

		if(msg.isSelf()){
			return;
		}

		// Messages whose receive option is ReceiveNotNotify are still delivered but never
		// announced.
		if(msg.getRecvFlag() == TIMGroupReceiveMessageOpt.ReceiveNotNotify){
			return;
		}
		// MessageFactory yields null for messages it cannot wrap, and those are skipped.
		Message message = MessageFactory.getMessage(msg);
		if(message ==null){
			return;
		}
		String sender = message.getSender();
		String title = null;
		// The title comes from the message's offline push settings; if reading it throws, the
		// whole notification is dropped, not just the title.
		try {
			title = msg.getOfflinePushSettings().getAndroidSettings().getTitle();
		}catch (RuntimeException e){
			return;
		}

		String contentStr = null;
		// House-manager custom messages show the "type" field of their JSON payload instead of the
		// summary; any runtime failure here falls back to the summary.
		try {
			 contentStr = message instanceof CustomMessage && CustomMessage.Type.HOUSE_MANAGER.equals(((CustomMessage)message).type)
					? ((CustomMessage) message).jsonHouseManageInfo.optString("type")
					: message.getSummary();
		}catch (RuntimeException e){
			contentStr = message.getSummary();
		}
		// Only group and C2C messages get this far, and C2C clears the prefix below, so the
		// "sender:" prefix survives only for group messages.
		String senderStr= sender + ":";
		if(msg.getConversation().getType()!= TIMConversationType.Group) {
			if ("系统消息".equals(sender)) {
				senderStr = "";
			}
		}
		if(msg.getConversation().getType() == TIMConversationType.C2C){
			senderStr = "";
		}


		NotificationManager mNotificationManager = (NotificationManager) MyApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
		NotificationCompat.Builder mBuilder =
				new NotificationCompat.Builder(MyApplication.getContext());

		// The two intents form a back stack: a tap opens ChatActivity for this conversation, and
		// pressing back returns to MainActivity.
		Intent intent_main = new Intent(MyApplication.getContext(), MainActivity.class);
		final Intent intent_target = new Intent(MyApplication.getContext(), ChatActivity.class);
		final NomalConversation conversation = new NomalConversation(msg.getConversation());
		intent_target.putExtra("identify", conversation.getIdentify());

		// A group title needs the group's details, so the notification is built inside the SDK
		// callback; on error or an empty result nothing is posted.
		if(msg.getConversation().getType() == TIMConversationType.Group){
			final String finalContentStr = contentStr;
			final String finalSenderStr = senderStr;
			TIMGroupManagerExt.getInstance().getGroupDetailInfo(Collections.singletonList(conversation.getIdentify()), new TIMValueCallBack<List<TIMGroupDetailInfo>>() {
				@Override
				public void onError(int i, String s) {

				}

				@Override
				public void onSuccess(List<TIMGroupDetailInfo> timGroupDetailInfos) {

					if(timGroupDetailInfos!=null && timGroupDetailInfos.size()>0) {
						GroupProfile profile = new GroupProfile(timGroupDetailInfos.get(0));
						String name;
						// A non-empty group description is preferred over the group name, both as
						// the title and as the chat's "name" extra.
						if (TextUtils.isEmpty(profile.getDescription())) {
							name = profile.getName();
						} else {
							name = profile.getDescription();
						}

						intent_target.putExtra("name", name);
						intent_target.putExtra("type", conversation.getType());
						Intent[] intents = new Intent[2];
						intents[0] = intent_main;
						intents[1] = intent_target;
						// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and
						// overwrites its extras, so the shared notification opens the most recent
						// conversation.
						PendingIntent pendingIntent = PendingIntent.getActivities(MyApplication.getContext(), 0, intents, PendingIntent.FLAG_UPDATE_CURRENT);

						mBuilder.setContentTitle(name)
								.setContentText(finalSenderStr + getExpressionString(MyApplication.getContext(),finalContentStr))
								.setContentIntent(pendingIntent)
								.setPriority(Notification.PRIORITY_MAX)
								.setNumber(++pushNum)
								.setWhen(System.currentTimeMillis())
								.setDefaults(Notification.DEFAULT_ALL)
								.setSmallIcon(R.mipmap.ic_launcher);
						// 通过NotificationCompat.Builder创建一个Notification对象
						Notification notification = mBuilder.build();
						// Auto-cancel removes the notification once the user taps it.
						notification.flags |= Notification.FLAG_AUTO_CANCEL;
						// 通知管理类发送通知
						mNotificationManager.notify(pushId, notification);
					}

				}
			});

		}else {

			 // For one-to-one chats the offline-push title, which SendMessageUtil fills with the
			 // sender's name, is used; when it is empty the name falls back to GroupInfo's lookup
			 // for the peer.
			 intent_target.putExtra("name",
					 TextUtils.isEmpty(title) ? ( GroupInfo.getInstance().getGroupName(message.getMessage().getConversation().getPeer())):title
					);
			intent_target.putExtra("type", conversation.getType());
			Intent[] intents = new Intent[2];
			intents[0] = intent_main;
			intents[1] = intent_target;
			PendingIntent pendingIntent = PendingIntent.getActivities(MyApplication.getContext(), 0, intents, PendingIntent.FLAG_UPDATE_CURRENT);

			mBuilder.setContentTitle(TextUtils.isEmpty(title) ? ( GroupInfo.getInstance().getGroupName(message.getMessage().getConversation().getPeer())):title)
					.setContentText(senderStr + getExpressionString(MyApplication.getContext(), contentStr))
					.setContentIntent(pendingIntent)
					.setPriority(Notification.PRIORITY_MAX)
					.setNumber(++pushNum)
					.setWhen(System.currentTimeMillis())
					.setDefaults(Notification.DEFAULT_ALL)
					.setSmallIcon(R.mipmap.ic_launcher);
			// 通过NotificationCompat.Builder创建一个Notification对象
			Notification notification = mBuilder.build();
			notification.flags |= Notification.FLAG_AUTO_CANCEL;
			// 通知管理类发送通知
			mNotificationManager.notify(pushId, notification);
		}
	}
	
	/**
	 * Fetches group details asynchronously and stores the description, or the name if the
	 * description is empty, as the "name" extra of result; the extra is set only after this method
	 * returns, and never on error.
	 */
	private void getGroupName(final Intent result, String identify) {
		TIMGroupManagerExt.getInstance().getGroupDetailInfo(Collections.singletonList(identify), new TIMValueCallBack<List<TIMGroupDetailInfo>>() {
			@Override
			public void onError(int i, String s) {

			}

			@Override
			public void onSuccess(List<TIMGroupDetailInfo> timGroupDetailInfos) {
				if(timGroupDetailInfos!=null && timGroupDetailInfos.size()>0){
					GroupProfile profile = new GroupProfile(timGroupDetailInfos.get(0));
					String name ;
					if(TextUtils.isEmpty(profile.getDescription())){
						name = profile.getName();
					}else {
						name = profile.getDescription();
					}

					result.putExtra("name", name);
				}

			}
		});


	}

	/**
	 * Shows the inflated item_wechat view as a full-width overlay at the top of the screen and
	 * hides it three seconds after the latest call. The first call creates the window manager,
	 * params and view; later calls cancel the pending removal and refresh the layout if the view
	 * is showing, or add it again if it was already removed.
	 */
	private void initWindowManager() {
		if (wm == null) {
			wm = (WindowManager) MyApplication.getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
			//创建布局的属性参数
			params = new WindowManager.LayoutParams();
			//设置布局的类型
			params.type = WindowManager.LayoutParams.TYPE_PHONE;
			//设置显示图片透明效果
			params.format = PixelFormat.TRANSPARENT;
			//全屏显示，不拦截窗口外的触摸
			params.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
			//宽和高设置
			params.width = wm.getDefaultDisplay().getWidth();
			params.height = WindowManager.LayoutParams.WRAP_CONTENT;

			//设定显示的位置
			params.gravity = Gravity.TOP;
			view = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.item_wechat, null);
			//通过wm添加视图
			wm.addView(view, params);
			isShowing = true;
		} else {
			if (isShowing) {
				handler.removeCallbacks(runnable);
				wm.updateViewLayout(view, params);
			} else {
				wm.addView(view, params);
				isShowing = true;
			}
		}
		// Each call re-arms the removal, so repeated calls keep the view up until three seconds
		// after the last one.
		handler.postDelayed(runnable, 3000);

	}

	/**
	 * Restarts the count, so the next posted notification shows 1.
	 */
	public static void resetPushNum(){
		pushNum = 0;
	}

	/**
	 * Cancels the shared notification but leaves pushNum unchanged, so the count keeps rising
	 * unless resetPushNum is also called.
	 */
	public void reset() {
		NotificationManager nm = (NotificationManager) MyApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
		nm.cancel(pushId);
	}


}
