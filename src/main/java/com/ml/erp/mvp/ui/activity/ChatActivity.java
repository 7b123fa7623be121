/*
 * Shows one instant-messaging conversation, either one-to-one (C2C) or a group, on the Tencent IM
 * SDK. It sends and receives text, images, files, voice and video. onCreate reads the conversation
 * id and type from the Intent, wires the list, input panel and title bar, and starts a
 * ChatPresenter. The presenter loads history and sends messages, and reports back through the
 * ChatView callbacks (showMessage, onSendMessageSuccess, onSendMessageFail), which insert into
 * mMessageList, the list that ChatAdapter renders. Group members arrive through this activity's
 * own TIMValueCallBack.onSuccess, EventBus tags refresh the title and members or close the screen,
 * and picker and recorder results return through onActivityResult by request code. Two parallel
 * lists keep image message ids and URLs in step for the photo pager.
 */
package com.ml.erp.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.util.Pair;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.awen.photo.photopick.bean.PhotoResultBean;
import com.awen.photo.photopick.controller.PhotoPagerConfig;
import com.awen.photo.photopick.controller.PhotoPickConfig;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideRoundTransform;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.BitmapUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.ml.erp.R;
import com.ml.erp.app.service.SoftKeyBroadManager;
import com.ml.erp.app.utils.FileUtil;
import com.ml.erp.app.utils.PushUtil;
import com.ml.erp.app.utils.RecorderUtil;
import com.ml.erp.app.utils.ToastUtils;
import com.ml.erp.mvp.model.bean.ContactInfo;
import com.ml.erp.mvp.model.bean.CustomMessage;
import com.ml.erp.mvp.model.bean.FileMessage;
import com.ml.erp.mvp.model.bean.FriendProfile;
import com.ml.erp.mvp.model.bean.FriendshipInfo;
import com.ml.erp.mvp.model.bean.GroupInfo;
import com.ml.erp.mvp.model.bean.GroupMemberProfile;
import com.ml.erp.mvp.model.bean.GroupProfile;
import com.ml.erp.mvp.model.bean.GroupTipMessage;
import com.ml.erp.mvp.model.bean.ImageMessage;
import com.ml.erp.mvp.model.bean.Message;
import com.ml.erp.mvp.model.bean.MessageFactory;
import com.ml.erp.mvp.model.bean.TextMessage;
import com.ml.erp.mvp.model.bean.TipsMessage;
import com.ml.erp.mvp.model.bean.UGCMessage;
import com.ml.erp.mvp.model.bean.VideoMessage;
import com.ml.erp.mvp.model.bean.VoiceMessage;
import com.ml.erp.mvp.ui.adapter.ChatAdapter;
import com.ml.erp.mvp.ui.fragment.GroupChatFragment;
import com.ml.erp.mvp.ui.fragment.GroupDetailFragment;
import com.ml.erp.mvp.ui.fragment.GroupMemberFragment;
import com.ml.erp.mvp.ui.presentation.presenter.ChatPresenter;
import com.ml.erp.mvp.ui.presentation.viewfeatures.ChatView;
import com.ml.erp.mvp.ui.widget.ChatInput;
import com.ml.erp.mvp.ui.widget.VoiceSendingView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMImage;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMImageType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.imsdk.ext.message.TIMMessageExt;
import com.tencent.imsdk.ext.message.TIMMessageLocator;
import com.tencent.qcloud.tlslibrary.service.Constants;
import com.tencent.qcloud.tlslibrary.utils.MediaUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ChatActivity extends BaseActivity  implements ChatView ,TIMValueCallBack<List<TIMGroupMemberInfo>>,
        Observer ,ChatAdapter.OnErrorClickListener{

    /**
     * 会话界面
     */
    private static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 100;
    /**
     * Target Uri for the camera capture. sendPhoto sets it and onActivityResult reads it for
     * CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE; if no temp file could be made it keeps its previous
     * value.
     */
    private Uri fileUri;
    /**
     * Request codes that onActivityResult tells results apart by; the mention picker uses the
     * literal 4132 instead of a constant.
     */
    private static final int IMAGE_STORE = 200;
    private static final int FILE_CODE = 300;
    private static final int IMAGE_PREVIEW = 400;
    private static final int VIDEO_RECORD = 500;
    private ListView mListView;
    private ChatInput mInputText;
    private ChatAdapter mAdapter;
    private ChatPresenter mPresenter;
    private TIMConversationType mType;
    private String mIdentify;
    private QMUITopBar mTitleBar;
    private String mChatTitle;
    /**
     * Backing list shared with ChatAdapter, oldest message at index 0: live messages are appended
     * at the end and history pages are inserted at index 0. A TipsMessage unread divider may also
     * sit in it.
     */
    private List<Message> mMessageList = new ArrayList<>();
    /**
     * Latched true on the first scroll callback with more than two items, so the stack-from-bottom
     * choice is made only once per screen.
     */
    private boolean isFullScreen;
    private RecorderUtil mRecorder = new RecorderUtil();
    private VoiceSendingView mVoiceSendingView;
    private RelativeLayout mVoiceCancelView;
    private Handler handler = new Handler();
    /**
     * Rebuilt in onSuccess on every member fetch. mList holds every member for the title count and
     * the group detail screen; mListMember holds only members with a non-empty name, for the
     * mention picker.
     */
    private List<GroupMemberProfile> mList = new ArrayList<>();
    private List<ContactInfo> mListMember = new ArrayList<>();
    /**
     * Derived in onSuccess by comparing the stored "user_id" preference with the cached group
     * owner, then passed to the group detail screen.
     */
    private boolean isOwner = false;
    private String OwnerName = "";
    /**
     * From the "new_group" extra; when true, a creation notice is sent one second after onCreate
     * and the flag is forwarded to the group detail screen.
     */
    private boolean isNeedSendMessage = false;
    private String house_chat;
    private String share_type;
    /**
     * Set when a restored draft contains "@". The next selectPerson call clears it and returns
     * without opening the member picker.
     */
    private boolean isContain=false;
    /**
     * Written by cancelSendVoice while the user drags during recording; endSendVoice reads it to
     * decide whether to send the clip.
     */
    boolean isCancel = false;
    private Context mContext;
    /**
     * Stays true until the first history batch is shown, so the empty-batch path in
     * showMessage(List) inserts the unread divider at most once.
     */
    private boolean isFirstShow=true;
    private TextView unread_text;
    /**
     * Number of unread messages passed in by the caller. It sizes the unread banner and divider
     * position and drops to 0 once the banner is tapped or scrolled past.
     */
    private int unreadMsg;
    private boolean isShowNotify;
    private String fromType;
    /**
     * Set when a scroll to the top asks for an older page; showMessage(List) clears it after
     * jumping the list to the first row.
     */
    private boolean isLoadMore=false;
    /**
     * Lazily captures whatever lies between "[2f" and the next "]".
     */
    Pattern pattern = Pattern.compile("\\[2f(.*?)\\]");
    private List<String> mImageBeanList = new ArrayList<>();
    private List<String> mMessageBeanList = new ArrayList<>();

    /**
     * 进入会话界面
     * @param context
     * @param identify
     * @param type
     */
    public static void navToChat(Context context, String identify, TIMConversationType type, int unreadMsg,boolean isNotify){
        // Opens the chat for a conversation; isNotify marks the conversation as muted so a silent
        // icon is drawn after the group title.
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("identify", identify);
        intent.putExtra("type", type);
        intent.putExtra("unreadMsg", unreadMsg);
        intent.putExtra("isNotify", isNotify);
        context.startActivity(intent);
    }

    /**
     * Opens the chat with a display name, used as the title when no friend profile or group name
     * is found.
     */
    public static void navToChat(Context context, String identify,String name, TIMConversationType type, int unreadMsg){
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("identify", identify);
        intent.putExtra("type", type);
        intent.putExtra("name",name);
        intent.putExtra("unreadMsg", unreadMsg);
        context.startActivity(intent);
    }

    /**
     * Opens the chat with the new_group flag, so a creation notice is sent automatically after the
     * screen starts.
     */
    public static void navToChat(Context context, String identify, String name, TIMConversationType type, int unreadMsg, boolean isNeed){
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("identify", identify);
        intent.putExtra("type", type);
        intent.putExtra("name",name);
        intent.putExtra("unreadMsg", unreadMsg);
        intent.putExtra("new_group",isNeed);
        context.startActivity(intent);
    }

    /**
     * Opens the chat carrying share content: house_chat is the payload and share_type picks which
     * share message the delayed task in onCreate sends.
     */
    public static void navToChat(Context context, String identify, String name, TIMConversationType type, String house_chat, String share_type){
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("identify", identify);
        intent.putExtra("type", type);
        intent.putExtra("name",name);
        intent.putExtra("house_chat", house_chat);
        intent.putExtra("share_type", share_type);
        context.startActivity(intent);
    }

    /**
     * Sets up the screen in one pass: read extras, register for EventBus, build the presenter and
     * list, configure the title bar for the conversation type, then start the presenter and
     * schedule any automatic first message. The presenter is created before the list listeners
     * that call it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        mContext=this;
        // Removes the pending push notification as soon as the conversation opens.
        clearNotification();
        mIdentify = getIntent().getStringExtra("identify");
        mType = (TIMConversationType) getIntent().getSerializableExtra("type");
        mChatTitle = getIntent().getStringExtra("name");
        isNeedSendMessage = getIntent().getBooleanExtra("new_group", false);
        house_chat = getIntent().getStringExtra("house_chat");
        share_type = getIntent().getStringExtra("share_type");
        // A missing extra defaults to 0 unread, which turns off the banner and divider logic in
        // showMessage(List).
        unreadMsg=getIntent().getIntExtra("unreadMsg",0);
        isShowNotify=getIntent().getBooleanExtra("isNotify",false);
        fromType = getIntent().getStringExtra("fromType");
        unread_text = (TextView) findViewById(R.id.unread_text);
        unread_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps to the first unread row, counted back from the end of the list. Example:
                // 30 adapter rows and 12 unread give position 18; 12 rows and 20 unread give -8,
                // clamped to 0. unreadMsg is then zeroed so the banner logic does not fire again.
                int pos=mAdapter.getCount()-unreadMsg;
                if(pos<=0){
                    pos=0;
                }
                unread_text.setVisibility(View.GONE);
                mListView.smoothScrollToPosition(pos);
                mListView.setSelection(pos);
                unreadMsg=0;
            }
        });
        // Registers the @Subscriber methods below; onDestroy unregisters them.
        EventBus.getDefault().register(this);

        mPresenter = new ChatPresenter(this, mIdentify, mType);

        mInputText = (ChatInput) findViewById(R.id.input_panel);
        mInputText.setChatView(this);
        mAdapter = new ChatAdapter(this, R.layout.item_message, mMessageList);
        mAdapter.setOnErrorClickListener(this);
        mListView = (ListView) findViewById(R.id.list);
        mListView.setAdapter(mAdapter);
        // The header view shifts every ListView position by one, which is why the context menu
        // code subtracts 1 to index mMessageList.
        mListView.addFooterView(View.inflate(this,R.layout.list_foot_view,null));
        mListView.addHeaderView(View.inflate(this,R.layout.list_header_view,null));
        // Touching the list collapses the input panel. Returning false lets the ListView still
        // handle the touch and scroll.
        mListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mInputText.setInputMode(ChatInput.InputMode.NONE);
                }
                return false;
            }
        });
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int firstItem;
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Reaching the top while idle asks for an older page, anchored on the oldest real
                // message. A TipsMessage divider at index 0 is skipped in favour of index 1. An
                // empty list passes null, and the presenter then loads from the newest message.
                if(scrollState == SCROLL_STATE_IDLE&&firstItem==0){
                    //加载更多
                    isLoadMore=true;
                    mPresenter.getMessage(mMessageList.size() > 0 ? (mMessageList.get(0) instanceof TipsMessage ? mMessageList.get(1) : mMessageList.get(0)).getMessage() : null);
                }
                // Hides the unread banner once the list comes to rest near the unread boundary,
                // with a margin of two rows.
                if(scrollState == SCROLL_STATE_IDLE&&unread_text.getVisibility()==View.VISIBLE&&firstItem<=mAdapter.getCount()-unreadMsg+2){
                    unread_text.setVisibility(View.GONE);
                    unreadMsg=0;
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                firstItem = firstVisibleItem;

                // If every row fits on screen the list stacks from the top, otherwise from the
                // bottom so the newest message is visible. The change is posted so it runs after
                // the current layout pass.
                if(totalItemCount > 2 && !isFullScreen){
                    isFullScreen = true;
                    if(visibleItemCount == totalItemCount){
                        mListView.post(new Runnable() {
                            @Override
                            public void run() {
                                mListView.setStackFromBottom(false);
                            }
                        });
                    }else{
                        mListView.post(new Runnable() {
                            @Override
                            public void run() {
                                mListView.setStackFromBottom(true);
                            }
                        });
                    }

                }
            }
        });
        registerForContextMenu(mListView);
        mTitleBar = (QMUITopBar) findViewById(R.id.topbar);
        mTitleBar.setTitle("").setEllipsize(TextUtils.TruncateAt.MIDDLE);
        mTitleBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a fromType extra this is a normal back. Otherwise a "from_type" event is
                // posted and MainActivity is opened explicitly before this screen finishes.
                if (TextUtils.isEmpty(fromType)){
                    mInputText.setInputMode(ChatInput.InputMode.NONE);
                    onBackPressed();
                } else {
                    EventBus.getDefault().post("fromType","from_type");
                    Intent intent=new Intent(ChatActivity.this,MainActivity.class);
                    startActivity(intent);
                    finish();
                }

            }
        });
        // Title and right-hand button depend on the conversation type. C2C prefers the cached
        // friend name over the name extra. Group uses the name extra, or the cached group name
        // when that extra is empty.
        switch (mType){
            case C2C:
                FriendProfile profile = FriendshipInfo.getInstance().getProfile(mIdentify);
                String title=profile != null ? profile.getName() :mChatTitle;
                mTitleBar.setTitle(title);
                mTitleBar.addRightImageButton(R.drawable.btn_person, R.id.topbar_right_change_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent =new Intent(ChatActivity.this,ContactInfoActivity.class);
                        intent.putExtra("data",mIdentify);
                        startActivity(intent);
                    }
                });
                break;
            case Group:
                if(!TextUtils.isEmpty(mChatTitle)){
                    mTitleBar.setTitle(mChatTitle);
                }else{
                    mChatTitle = GroupInfo.getInstance().getGroupName(mIdentify);
                    mTitleBar.setTitle(mChatTitle);
                }
                mTitleBar.addRightImageButton(R.drawable.btn_group, R.id.topbar_right_change_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(ChatActivity.this,SingleFragmentActivity.class);
                        intent.putExtra("fragment", GroupDetailFragment.class);
                        intent.putExtra("title",getString(R.string.chat_information));
                        intent.putExtra("data",mIdentify);
                        intent.putExtra("key",mChatTitle);
                        intent.putExtra("info",(Serializable) mList);
                        intent.putExtra("type",isOwner);
                        intent.putExtra("OwnerName",OwnerName);
                        if (isNeedSendMessage) {
                            intent.putExtra("new_group", isNeedSendMessage);
                        }
                        startActivity(intent);
                    }
                });
                //获取最新群成员
                TIMGroupManagerExt.getInstance().getGroupDetailInfo(Collections.singletonList(mIdentify), new TIMValueCallBack<List<TIMGroupDetailInfo>>() {
                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onSuccess(List<TIMGroupDetailInfo> timGroupDetailInfos) {
                        // Members are requested only after the detail fetch succeeds, with this
                        // activity as the callback, so the result lands in
                        // onSuccess(List<TIMGroupMemberInfo>). A detail failure leaves the member
                        // list empty.
                        TIMGroupManagerExt.getInstance().getGroupMembers(mIdentify,ChatActivity.this);
                    }
                });
                //点击title刷新群成员
                mTitleBar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the title asks the presenter to reload group information.
                        mPresenter.getGroupInfo(ChatActivity.this,mIdentify);
                    }
                });
                break;
        }
        mVoiceSendingView = (VoiceSendingView) findViewById(R.id.voice_sending);
        mVoiceCancelView = (RelativeLayout) findViewById(R.id.voice_cancel);

        // Starts the presenter, which delivers history through showMessage(List) and live messages
        // through showMessage(TIMMessage).
        mPresenter.start();
        // Delayed one second after the presenter starts. It sends either the group-creation notice
        // or a share message. Only the two listed share_type values send anything; any other value
        // sends nothing.
        mListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isNeedSendMessage) {
                    Message createGroup = new TextMessage("创建群成功");
                    mPresenter.sendMessage(createGroup.getMessage(), "创建群成功", mIdentify, "群聊");
                } else if (!TextUtils.isEmpty(share_type)) {
                    Message message = null;
                    switch (share_type) {
                        case "[项目分享]":
                            message = new CustomMessage(house_chat, getResources().getString(R.string.summary_share),
                                    CustomMessage.Type.HOUSE_MANAGER);
                            mPresenter.sendMessage(message.getMessage(), getResources().getString(R.string.summary_share),
                                    mIdentify, mType);
                            break;
                        case "[订单分享]":
                            message = new CustomMessage(house_chat, getResources().getString(R.string.order_share),
                                    CustomMessage.Type.HOUSE_MANAGER);
                            mPresenter.sendMessage(message.getMessage(), getResources().getString(R.string.order_share),
                                    mIdentify, mType);
                            break;
                    }
                }
            }
        }, 1000);

        mInputText.setOnAddClickListener(new ChatInput.OnAddClickListener() {
            @Override
            public void onAddClick(ImageButton iButton) {
                Pair<Long, String> pair = BitmapUtils.getLatestPhoto(ChatActivity.this);
                // pair.first is in seconds, hence *1000. Example: now 1,000,000,050,000 ms and a
                // photo at 1,000,000,000 s give 50,000 ms, under 60,000, so the popup shows.
                // Constants.latestImgTime records the photo so the same one is offered only once.
                if (pair != null && ((System.currentTimeMillis() - pair.first * 1000) < 60000)&&Constants.latestImgTime!=pair.first) {
                    showLatestImage(iButton, pair.second);
                    Constants.latestImgTime=pair.first;
                }

            }
        });

        ViewGroup contentParent = ((ViewGroup)findViewById(android.R.id.content));
        View mRootView = contentParent.getChildAt(0);

        // Attaches a keyboard-state watcher to the root content view; both of its callbacks are
        // empty.
        SoftKeyBroadManager softKeyBroadManager = new SoftKeyBroadManager(mRootView);
        LogUtils.debugInfo("listview="+mListView.getBottom());
        softKeyBroadManager.addSoftKeyboardStateListener(new SoftKeyBroadManager.SoftKeyboardStateListener() {

            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {

            }

            @Override
            public void onSoftKeyboardClosed() {

            }

        });
    }

    /**
     * 获取最近图片时弹出框然后显示图片
     * @param anchor
     * @param path
     */
    private PopupWindow popupWindow;
    /**
     * Shows a thumbnail of the newest photo beside the "add" button. Tapping it opens the image
     * preview, which leads to sending through IMAGE_PREVIEW. The window behind is dimmed to 0.75
     * alpha while the popup shows, and the dismiss listener restores full alpha on any dismissal.
     */
    private void showLatestImage(ImageButton anchor,String path){
        View contentView = LayoutInflater.from(this).inflate(R.layout.latest_image_popup, null);
        ImageView mImage = (ImageView) contentView.findViewById(R.id.iv_latestIcon);
        LinearLayout layout = (LinearLayout) contentView.findViewById(R.id.rl_review_img);

        ArmsUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this,
                ImageConfigImpl.builder()
                        .url(path)
                        .imageView(mImage)
                        .transformation(new GlideRoundTransform(this))
                        .thumbnail(0.6f)
                        .errorPic(R.mipmap.ic_launcher)
                        .build());

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImagePreview(path);
                if (popupWindow != null)
                    popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(this.getResources().getDrawable(R.mipmap.latest_image));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        setBackgroundAlpha(0.75f);
        // Offsets move the popup up and left of the button: -90 dp horizontally and -170 dp
        // vertically.
        popupWindow.showAsDropDown(anchor, QMUIDisplayHelper.dp2px(this,-90), QMUIDisplayHelper.dp2px(this,-170));
    }

    /**
     * Callback for getGroupMembers. It rebuilds both member lists, puts the member count in the
     * title, then works out ownership. A cached friend profile supplies the name and avatar;
     * otherwise the member's name card is used with an empty avatar.
     */
    @Override
    public void onSuccess(List<TIMGroupMemberInfo> data) {
        //获取群成员
        if(data==null)return;
        mList.clear();
        mListMember.clear();

        for(TIMGroupMemberInfo item:data){
            FriendProfile profile = FriendshipInfo.getInstance().getProfile(item.getUser());
            if(profile!=null){
                mList.add(new GroupMemberProfile(profile.getIdentify(), profile.getName(), profile.getAvatarUrl()));
                ContactInfo contactInfo= new ContactInfo();
                contactInfo.setId(profile.getIdentify());
                contactInfo.setChecked(false);
                contactInfo.setPhotourl(profile.getAvatarUrl());
                contactInfo.setName(profile.getName());
                contactInfo.setNodeType("staff");
                // Members with an empty name still count in mList but are left out of the mention
                // list.
                if(!TextUtils.isEmpty(contactInfo.getName()))
                    mListMember.add(contactInfo);
            }else{
                mList.add(new GroupMemberProfile(item.getUser(), item.getNameCard(), ""));
                ContactInfo contactInfo= new ContactInfo();
                contactInfo.setId(item.getUser());
                contactInfo.setChecked(false);
                contactInfo.setPhotourl("");
                contactInfo.setName(item.getNameCard());
                contactInfo.setNodeType("staff");
                if(!TextUtils.isEmpty(contactInfo.getName()))
                    mListMember.add(contactInfo);
            }
        }
        if (mList != null) {
            // Example: a title "Team" with 5 members becomes "Team(5)".
            String s = mChatTitle + "(" + mList.size() + ")";
            TextView mTitleView=mTitleBar.setTitle(s);
            // When muted, a trailing space is appended and an ImageSpan covering only that last
            // character draws the silent icon after the title.
            if(isShowNotify){
                s=s+" ";
                ImageSpan notify = new ImageSpan(this, R.mipmap.msg_list_silent);
                SpannableString ssb = new SpannableString(s);
                ssb.setSpan(notify, s.length()-1, s.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTitleView.setText(ssb);
            }
        }
        // Ownership comes from the cached "Private" group profile. With no cached profile the user
        // is treated as not the owner and OwnerName keeps its previous value.
        GroupProfile mOwner = GroupInfo.getInstance().getGroupProfile("Private", mIdentify);

        if (mOwner != null) {
            if (DataHelper.getStringSF(this, "user_id").equals(mOwner.getOwner())) {
                isOwner = true;

            } else {
                isOwner = false;

            }
            OwnerName = mOwner.getOwner();

        } else {
            isOwner = false;
        }
    }

    /**
     * EventBus handler that replaces the stored title, so later title rebuilds in onResume and
     * onSuccess use the new name.
     */
    @Subscriber(tag="update_group_name")
    public void refreshGroupName(String name) {
        mChatTitle = name;
        mTitleBar.setTitle(mChatTitle);
    }
    /**
     * Only the payload "0" triggers a fresh member fetch, which goes back through onSuccess.
     */
    @Subscriber(tag="update_group_info")
    public void refreshGroupInfo(String o) {
        if("0".equals(o)){
            TIMGroupManagerExt.getInstance().getGroupMembers(mIdentify,this);
        }
    }
    /**
     * Closes the chat when payload "0" signals the group was left.
     */
    @Subscriber(tag="quit_group")
    public void quitGroup(String o) {
        if("0".equals(o)){
            finish();
        }
    }
    /**
     * Opens the photo pager at the tapped image. The matching message is copied into imageMessage
     * so a later "beanReady" can forward it. The position is looked up in mMessageBeanList and
     * used as the index into mImageBeanList. An unknown id opens nothing, but imageMessage is
     * still replaced, wrapping an empty TIMMessage.
     */
    @Subscriber(tag="direct_to_image_viewer")
    public void directToImageViewer(String message_id){
        TIMMessage mMessage=new TIMMessage();
        for(Message item: mMessageList){
            if(item.getMessage().getMsgId().equals(message_id)){
                mMessage.copyFrom(item.getMessage());
                break;
            }
        }
        imageMessage=new ImageMessage(mMessage);
        int position=mMessageBeanList.indexOf(message_id);
        if(position>=0) {
            new PhotoPagerConfig.Builder(this, ChatPhotoPageActivity.class)
                    .setBigImageUrls((ArrayList<String>) mImageBeanList)
                    .setSavaImage(true)
                    .setPosition(position)
                    .setSaveImageLocalPath(BitmapUtils.getCacheDir() + "/ML_ERP/")
                    .build();
        }
    }

    /**
     * Stores the typed text as a draft, or clears the draft when the box is empty, so showDraft
     * restores it next time. It also marks the conversation read and stops any voice playback.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mInputText.getText().length() > 0) {
            TextMessage info = new TextMessage(mInputText.getText());
            mPresenter.saveDraft(info.getMessage());
        } else {
            mPresenter.saveDraft(null);
        }
        mPresenter.readMessages();
        MediaUtil.getInstance().stop();
    }

    /**
     * Rebuilds the title on each resume from the cached group profile, adding the member count
     * once members are loaded. Any receive option other than ReceiveAndNotify counts as silent and
     * adds the icon span. C2C chats with no group profile are left alone.
     */
    @Override
    protected void onResume() {
        super.onResume();
        GroupProfile mOwner = GroupInfo.getInstance().getGroupProfile("Private", mIdentify);
         if(mOwner!=null){
             boolean isSilent = mOwner.getNotifyType()==TIMGroupReceiveMessageOpt.ReceiveAndNotify?false:true;//静默
             String s=mChatTitle;
             if (mList != null&&mList.size()>0) {
                 s = mChatTitle + "(" + mList.size() + ")";
             }
             TextView mTitleView=mTitleBar.setTitle(s);
             if(isSilent){
                 s=s+" ";
                 ImageSpan notify = new ImageSpan(this, R.mipmap.msg_list_silent);
                 SpannableString ssb = new SpannableString(s);
                 ssb.setSpan(notify, s.length()-1, s.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                 mTitleView.setText(ssb);
             }else{
                 mTitleView.setText(s);
             }
        }
    }

    /**
     * Stops the presenter, asks the news page to be selected, then unregisters from EventBus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.stop();
        EventBus.getDefault().post("0","select_news_page");
        EventBus.getDefault().unregister(this);
    }

    /**
     * Invalidates the adapter on the next UI loop so every row is rebuilt.
     */
    @Override
    public void scrollMessageList() {
        mListView.post(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetInvalidated();
            }
        });
    }

    /**
     * Handles a single live or just-sent message. null only refreshes the list. A TYPING custom
     * message briefly changes the title and is never stored. Every other message is appended with
     * its time compared against the current last message, so the first message in an empty list
     * always shows its time.
     */
    @Override
    public void showMessage(TIMMessage message) {
        if (message == null) {
            mListView.post(new Runnable() {
                @Override
                public void run() {
                    mAdapter.notifyDataSetChanged();
                }
            });
        } else {
            Message mMsg = MessageFactory.getMessage(message);
            if (mMsg != null) {
                if (mMsg instanceof CustomMessage) {
                    CustomMessage.Type type = ((CustomMessage) mMsg).getType();
                    switch (type) {
                        case TYPING:
                            ((QMUITopBar) findViewById(R.id.topbar)).setTitle(getString(R.string.chat_typing));
                            // Removing the pending reset first means repeated typing signals keep
                            // extending the display, so the title returns 3 s after the last
                            // signal.
                            handler.removeCallbacks(resetTitle);
                            handler.postDelayed(resetTitle, 3000);
                            break;
                        default:
                            if (mMessageList.size() == 0) {
                                mMsg.setHasTime(null);
                            } else {
                                mMsg.setHasTime(mMessageList.get(mMessageList.size() - 1).getMessage());
                            }
                            mMessageList.add(mMsg);
                            mAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (mMessageList.size() == 0) {
                        mMsg.setHasTime(null);
                    } else {
                        mMsg.setHasTime(mMessageList.get(mMessageList.size() - 1).getMessage());
                    }
                    mMessageList.add(mMsg);
                    // Scrolls to the row after the last message index, counting the header row, so
                    // the new message shows at the bottom.
                    if(mMessageList!=null&&mMessageList.size()>0){
                        mListView.smoothScrollToPosition(mMessageList.size());
                        mListView.setSelection(mMessageList.size());
                    }
                    mAdapter.notifyDataSetInvalidated();
                    //处理图片数据
                    if(mMsg instanceof ImageMessage) {
                        TIMImageElem elem = (TIMImageElem) message.getElement(0);
                        if (message.isSelf()) {
                            mMessageBeanList.add(message.getMsgId());
                            mImageBeanList.add("file://"+elem.getPath());
                        }
                        else {
                            for (TIMImage image : elem.getImageList()) {
                                if (image.getType() == TIMImageType.Original) {
                                    mMessageBeanList.add(message.getMsgId());
                                    mImageBeanList.add(image.getUrl());
                                }
                            }
                        }
                    }else if(mMsg instanceof GroupTipMessage){
                        TIMGroupTipsElem timGroupTipsElem=(TIMGroupTipsElem)message.getElement(0);
                        switch (timGroupTipsElem.getTipsType()){
                            case ModifyGroupInfo:
                                // Only the first group info entry is examined. Its
                                // ModifyName content is shown as the title.
                                switch (timGroupTipsElem.getGroupInfoList().get(0).getType()) {
                                    case ModifyName:
                                        refreshGroupName( timGroupTipsElem.getGroupInfoList().get(0).getContent());
                                        break;
                                }
                                // falls through to refresh the member list
                            case Quit:
                                refreshGroupInfo("0");
                                break;
                        }
                    }

                }
            }

        }

    }

    /**
     * Restores the conversation title after the typing indicator; it is posted and cancelled
     * through the handler field.
     */
    private Runnable resetTitle = new Runnable() {
        @Override
        public void run() {
            ((QMUITopBar) findViewById(R.id.topbar)).setTitle(mChatTitle);
        }
    };

    /**
     * Handles one history batch, newest first. Each message is inserted at index 0, so the last
     * message in the batch ends up oldest at the top. Example: batch [m3, m2, m1] leaves the list
     * starting m1, m2, m3. The unread divider and banner are then placed, and more pages are
     * requested while fewer messages than unreadMsg are loaded.
     */
    @Override
    public void showMessage(List<TIMMessage> message) {
        // An empty batch means no older history. On the first show, if more than one message is
        // unread and not all of them are on screen, a TipsMessage divider and the "N条新消息" banner
        // are added after 500 ms.
        if (message == null || message.size() == 0) {
            if (isFirstShow) {
                if (unreadMsg > 1 && mAdapter.getCount() - mListView.getFirstVisiblePosition() < unreadMsg) {
                    isFirstShow = false;
                    mAdapter.notifyDataSetChanged();
                    unread_text.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Message tips = new TipsMessage();
                            tips.setHasTime(null);
                            // Divider index counted back from the end. Example: 25 rows and 10
                            // unread put it at index 15. A negative index skips the insert but
                            // still shows the banner.
                            int pos = mAdapter.getCount() - unreadMsg;
                            if (pos >= 0) {
                                mMessageList.add(pos, tips);
                            }
                            unread_text.setVisibility(View.VISIBLE);
                            unread_text.setText(unreadMsg + "条新消息");
                            mAdapter.notifyDataSetInvalidated();
                        }
                    }, 500);

                }
            }
            return;
        }
        for (int i = 0; i < message.size(); ++i) {
            Message mMsg = MessageFactory.getMessage(message.get(i));
            // Deleted messages, TYPING signals and INVALID custom messages are dropped from
            // history.
            if (mMsg == null||message.get(i).status()==TIMMessageStatus.HasDeleted) {
                continue;
            }
            if (mMsg instanceof CustomMessage) {
                if (((CustomMessage) mMsg).getType() == CustomMessage.Type.TYPING) {
                    continue;
                }
                if (((CustomMessage) mMsg).getType() == CustomMessage.Type.INVALID) {
                    continue;
                }
            }
            // Each message's time label is compared with the next element in the batch, which is
            // the one just older. The oldest message in the batch gets null, so its time is always
            // shown.
            if (i != message.size() - 1){
                mMsg.setHasTime(message.get(i + 1));
                mMessageList.add(0, mMsg);
            } else{
                mMsg.setHasTime(null);
                mMessageList.add(0, mMsg);
            }


            //处理图片数据
            if(mMsg instanceof ImageMessage) {
                TIMImageElem elem = (TIMImageElem) message.get(i).getElement(0);
                for (TIMImage image : elem.getImageList()) {
                    if (image.getType() == TIMImageType.Original) {
                        // For one's own images the local file is preferred when it still exists;
                        // otherwise the server URL is used, as for received images. Inserting at 0
                        // keeps the two pager lists oldest-first, matching mMessageList.
                        if(mMsg.isSelf()){
                            File file=new File(elem.getPath());
                            if(file.exists()) {
                                mMessageBeanList.add(0, message.get(i).getMsgId());
                                mImageBeanList.add(0, "file://"+elem.getPath());
                            }else{
                                mMessageBeanList.add(0, message.get(i).getMsgId());
                                mImageBeanList.add(0, image.getUrl());
                            }
                        }else {
                            mMessageBeanList.add(0, message.get(i).getMsgId());
                            mImageBeanList.add(0, image.getUrl());
                        }
                    }
                }
            }


        }
            // Keeps paging backwards from the current oldest message until at least unreadMsg
            // messages are loaded, so the unread boundary lies inside the list.
            if (unreadMsg > mMessageList.size()) {
                mPresenter.getMessage(mMessageList.size() > 0 ? mMessageList.get(0).getMessage() : null);
            }else {
                isFirstShow=false;
                mAdapter.notifyDataSetChanged();
                int pos = message.size() - 1;
                // After a scroll-triggered page the list is reset to its first row once layout
                // settles.
                if (isLoadMore) {
                    isLoadMore = false;
                    if (pos>=0&&pos<mMessageList.size()) {
                        mListView.post(new Runnable() {
                            @Override
                            public void run() {
                                mListView.setSelection(0);
                            }
                        });

                    }
                }
                // After 500 ms, inserts the divider and shows the banner when more than one
                // message is unread and they do not all fit below the first visible row. Unlike
                // the empty-batch path this does not check isFirstShow; it is only limited by
                // unreadMsg, which tapping or scrolling past the banner resets to 0.
                unread_text.postDelayed(new Runnable() {
                @Override
                 public void run() {
                    if (unreadMsg > 1 && mAdapter.getCount() - mListView.getFirstVisiblePosition() + 1 < unreadMsg) {
                        Message tips = new TipsMessage();
                        tips.setHasTime(null);
                        int pos = mAdapter.getCount() - unreadMsg;
                        if (pos >= 0) {
                            mMessageList.add(pos, tips);
                        }
                        unread_text.setVisibility(View.VISIBLE);
                        unread_text.setText(unreadMsg + "条新消息");
                        mAdapter.notifyDataSetInvalidated();
                    }
                    }
                    }, 500);
        }

    }

    /**
     * Refreshes the list when any loaded message matches the revoked locator, so its row redraws
     * in the revoked state.
     */
    @Override
    public void showRevokeMessage(TIMMessageLocator locator) {
        for (Message msg : mMessageList) {
            if (new TIMMessageExt(msg.getMessage()).checkEquals(locator)) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Empties the backing list without notifying the adapter; the next refresh shows the result.
     */
    @Override
    public void clearAllMessage() {
        mMessageList.clear();
    }

    /**
     * A sent message joins the list through the same path as a received live message.
     */
    @Override
    public void onSendMessageSuccess(TIMMessage message) {
        showMessage(message);
    }

    /**
     * Matches the failed message by its unique id. For code 80001 it sets the message description
     * to the chat_content_bad string. Every path ends with an adapter refresh so the failed state
     * redraws.
     */
    @Override
    public void onSendMessageFail(int code, String desc, TIMMessage message) {
        long id = message.getMsgUniqueId();
        for (Message msg : mMessageList) {
            if (msg.getMessage() != null && msg.getMessage().getMsgUniqueId() == id) {
                if (code == 80001) {
                    msg.setDesc(getString(R.string.chat_content_bad));
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Opens a multi-picker for up to 9 original-quality images and sends each one as a separate
     * image message. pickTime lets only the first result through until mHandler clears it 500 ms
     * later. A file is rejected as missing when it is absent, or when it has zero length and no
     * decodable width; it is rejected as too large above 28*1024*1024 = 29,360,128 bytes.
     */
    @Override
    public void sendImage() {
        new PhotoPickConfig.Builder(this).pickMode(PhotoPickConfig.MODE_MULTIP_PICK).maxPickSize(9).showCamera(false)
                .setOriginalPicture(true)
                .setOnPhotoResultCallback(new PhotoPickConfig.Builder.OnPhotoResultCallback() {
                    @Override
                    public void onResult(PhotoResultBean result) {
                        if(pickTime!=0){
                            return;
                        }
                        pickTime++;
                        Log.e("MainActivity", "result = " + result.getPhotoLists().size());
                        for(int i=0;i<result.getPhotoLists().size();i++){
                            String path=result.getPhotoLists().get(i);
                            File file=new File(path);
                            if(file.exists()) {
                                BitmapFactory.Options opts = new BitmapFactory.Options();
                                opts.inJustDecodeBounds = true;
                                BitmapFactory.decodeFile(path, opts);

                                if(file.length()==0&&opts.outWidth==0){
                                    Toast.makeText(ChatActivity.this,getString(R.string.chat_file_not_exist),Toast.LENGTH_SHORT).show();
                                }else if(file.length()>28*1024*1024){
                                    Toast.makeText(ChatActivity.this,getString(R.string.chat_file_too_large),Toast.LENGTH_SHORT).show();
                                }else{
                                    Message mMsg = new ImageMessage(path, result.isOriginalPicture());
                                    mPresenter.sendMessage(mMsg.getMessage(), "[图片]", mIdentify, mType);
                                }
                            }else{
                                Toast.makeText(ChatActivity.this,getString(R.string.chat_file_not_exist),Toast.LENGTH_SHORT).show();
                            }
                        }
                        mHandler.sendEmptyMessageDelayed(0, 500);
                    }
                }).build();
    }
    /**
     * Count of results accepted in the current 500 ms window; above 0, further results are
     * ignored.
     */
    private int pickTime=0;
    /**
     * Any message reaching this handler reopens the picker guard by clearing pickTime.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            pickTime=0;
        }
    };
    /**
     * Launches the camera writing into a temp file. The result goes through the image preview
     * before sending. Nothing happens when no camera app can handle the intent.
     */
    @Override
    public void sendPhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            File f = FileUtil.getTempFile(FileUtil.FileType.IMG);
            if(f!=null)fileUri=Uri.fromFile(f);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            startActivityForResult(intent, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
        }

   }

    /**
     * Sends the input text with its push summary and clears the box. An empty box still goes
     * through this path.
     */
    @Override
    public void sendText() {
        Message mMsg = new TextMessage(mInputText.getText());
        String message=mMsg.getPushSummary();
        mPresenter.sendMessage(mMsg.getMessage(), message, mIdentify, mType);
        mInputText.setText("");
    }

    /**
     * Opens the member picker for an @-mention in groups only. Its result comes back under code
     * 4132 and is inserted through setRemarkText. A pending isContain flag consumes one call
     * without opening it.
     */
    @Override
    public void selectPerson() {
        if (mType == TIMConversationType.Group) {
            if(isContain){
                isContain=false;
                return;
            }
            Intent intent=new Intent(ChatActivity.this,SingleFragmentActivity.class);
            intent.putExtra("fragment", GroupMemberFragment.class);
            intent.putExtra("title",getString(R.string.choose_reminder_people));
            intent.putExtra("data",mIdentify);
            intent.putExtra("info",(Serializable) mListMember);
            startActivityForResult(intent,4132);
        }
    }

    /**
     * Lets the user pick any content type; the path is resolved and checked in sendFile(String).
     */
    @Override
    public void sendFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        startActivityForResult(intent, FILE_CODE);
    }

    /**
     * Shows the recording overlay and starts the recorder, which drives that view.
     */
    @Override
    public void startSendVoice() {
        mVoiceSendingView.setVisibility(View.VISIBLE);
        mVoiceCancelView.setVisibility(View.GONE);
        mRecorder.startRecording(mVoiceSendingView);

    }

    /**
     * Always stops recording and hides both overlays first. It then rejects clips whose
     * getTimeInterval is below 1 or above 60, and sends only if the last cancelSendVoice call did
     * not cancel.
     */
    @Override
    public void endSendVoice() {
        mVoiceSendingView.release();
        mVoiceSendingView.setVisibility(View.GONE);
        mVoiceCancelView.setVisibility(View.GONE);
        mRecorder.stopRecording();
        if(mRecorder.getTimeInterval()<1){
            ToastUtils.ShowToast(getApplicationContext(),getResources().getString(R.string.chat_audio_too_short));
        }else if(mRecorder.getTimeInterval()>60){
            ToastUtils.ShowToast(getApplicationContext(),getResources().getString(R.string.chat_audio_too_long));
        }else if (!isCancel) {
            VoiceMessage voiceMessage = new VoiceMessage(mRecorder.getTimeInterval(), mRecorder.getFilePath());
            mPresenter.sendMessage(voiceMessage.getMessage(), "[语音]", mIdentify, mType);
        }
    }

    /**
     * Tracks whether the finger is in the cancel zone and swaps between the sending and cancel
     * overlays.
     */
    @Override
    public void cancelSendVoice(boolean isCancel) {
        this.isCancel =isCancel;
        if (isCancel) {
            mVoiceSendingView.setVisibility(View.GONE);
            mVoiceCancelView.setVisibility(View.VISIBLE);

        } else {
            mVoiceSendingView.setVisibility(View.VISIBLE);
            mVoiceCancelView.setVisibility(View.GONE);
        }
    }

    /**
     * Sends a recorded short video with the "[小视频]" push summary.
     */
    @Override
    public void sendVideo(String path) {
        Message mMessage = new VideoMessage(path);
        mPresenter.sendMessage(mMessage.getMessage(), "[小视频]", mIdentify, mType);
    }

    /**
     * Typing signals are sent only in C2C chats, as online messages; showMessage(TIMMessage) turns
     * incoming ones into a temporary title.
     */
    @Override
    public void sending() {
        if (mType == TIMConversationType.C2C) {
            Message mMsg = new CustomMessage(CustomMessage.Type.TYPING);
            mPresenter.sendOnlineMessage(mMsg.getMessage());
        }
    }

    /**
     * Appends the saved draft to the input. A draft containing "@" sets isContain so restoring it
     * does not reopen the mention picker.
     */
    @Override
    public void showDraft(TIMMessageDraft draft) {
        SpannableStringBuilder text = TextMessage.getString(draft.getElems(), this);
        if (text.toString().contains("@")) {
            isContain = true;
        }
        mInputText.getText().append(text);
    }

    /**
     * Opens the video recorder; its cover path, video path and duration come back under
     * VIDEO_RECORD.
     */
    @Override
    public void videoAction() {
        startActivityForResult(new Intent(this, TCVideoRecordActivity.class), VIDEO_RECORD);
    }

    @Override
    public void showToast(String text) {
        Toast.makeText(this,text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Resends a failed message when its error icon is tapped. It is removed from the list first so
     * the send callbacks can add it again. Messages not in a failed state are ignored.
     */
    @Override
    public void onErrorClick(int position) {
        Message msg = mMessageList.get(position);
        if(msg == null || !msg.isSendFail()) {
            return;
        }
        if(msg != null) {
            mMessageList.remove(msg);
        }
        mPresenter.sendMessage(msg.getMessage(), "", "", mType);
    }

    /**
     * 长按消息
     * @param menu
     * @param v
     * @param menuInfo
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // ListView positions include the header row, so valid message rows are 1..size and map to
        // index position-1. The header and footer are rejected here.
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        if (info.position < 1 || info.position > mMessageList.size()) return;
        Message msg = mMessageList.get(info.position-1);

        // Menu ids: 0 copy (text only), 1 delete (always), 2 resend when failed, otherwise 4
        // revoke for one's own messages, 3 save (files), 5 forward (images). onContextItemSelected
        // switches on these ids.
        if (msg instanceof TextMessage) {
            menu.add(0, 0, 0, getString(R.string.dialog_copy));
        }

        menu.add(0, 1, 0, getString(R.string.chat_del));

        if(msg.isSendFail()) {
            menu.add(0, 2, 0, getString(R.string.chat_resend));
        }else if (msg.getMessage().isSelf()){
            menu.add(0, 4, 0, getString(R.string.chat_pullback));
        }

        if (msg instanceof FileMessage) {
            menu.add(0, 3, 0, getString(R.string.chat_save));
        }
        if(msg instanceof ImageMessage){
            menu.add(0, 5, 0, getString(R.string.forward));
        }

    }

    /**
     * Carries out the chosen action on the message at position-1, using the same header offset as
     * the menu.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        Message msg = mMessageList.get(info.position-1);
        switch (item.getItemId()) {
            case 0:
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", TextMessage.getCopyString(msg.getMessage()));
                cm.setPrimaryClip(clipData);
                break;
            case 1:
                // Deletes the message locally, drops it from the list and asks the conversation
                // list to refresh before redrawing.
                msg.remove();
                mMessageList.remove(info.position-1);
                EventBus.getDefault().post("0","refresh_conversion_list");

                mAdapter.notifyDataSetChanged();
                break;
            case 2:
                // Resend follows the same remove-then-send pattern as onErrorClick.
                mMessageList.remove(msg);
                mPresenter.sendMessage(msg.getMessage(), "", "", mType);
                break;
            case 3:
                msg.save();
                break;
            case 4:
                mPresenter.revokeMessage(msg.getMessage());
                break;
            case 5:
                // Forwarding keeps a copy of the image message in imageMessage and opens the group
                // chooser. The chooser fetches the copy through the "beanReady"/"bean" EventBus
                // handshake below.
                TIMMessage mMessage=new TIMMessage();
                mMessage.copyFrom(msg.getMessage());
                imageMessage=new ImageMessage(mMessage);
                Intent intent=new Intent(mContext,SingleFragmentActivity.class);
                intent.putExtra("fragment", GroupChatFragment.class);
                intent.putExtra("title",mContext.getString(R.string.forward));
                intent.putExtra("share_type",mContext.getString(R.string.forward));
                mContext.startActivity(intent);
                break;
        }
        return super.onContextItemSelected(item);
    }
    /**
     * Image message waiting to be forwarded. It is set by the forward menu item or
     * directToImageViewer and read in receiveReady.
     */
    private ImageMessage imageMessage;
    /**
     * Answers a "beanReady" request by posting the pending image message under the "bean" tag, but
     * only when one with a TIMMessage is stored.
     */
    @Subscriber(tag="beanReady")
    public void receiveReady(String ready){
        if(imageMessage!=null&&imageMessage.getMessage()!=null)
            EventBus.getDefault().post(imageMessage,"bean");
    }

    /**
     * Routes each returned request code. Camera and gallery images first pass through the preview
     * screen. The preview result, a file pick or a recorded video is sent. The mention picker
     * result is inserted into the input.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (fileUri != null) {
                    showImagePreview(fileUri.getPath());
                }
            }
        }else if(requestCode == IMAGE_STORE){
                if (resultCode == RESULT_OK) {
                    if(data != null){
                        showImagePreview(FileUtil.getFilePath(this, data.getData()));
                    }
                }
        }else if(requestCode == FILE_CODE){
                if (resultCode == RESULT_OK) {
                    sendFile(FileUtil.getFilePath(this, data.getData()));
                }
        }else if (requestCode == IMAGE_PREVIEW){
            if (resultCode == RESULT_OK){
                boolean isOri = data.getBooleanExtra("isOri", false);
                String path = data.getStringExtra("path");
                File file=new File(path);
                if(file.exists()) {
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, opts);

                    // The preview path allows at most 10*1024*1024 = 10,485,760 bytes, a lower
                    // limit than the 28 MB used by the multi-picker and file sending.
                    if(file.length()==0&&opts.outWidth==0){
                        Toast.makeText(ChatActivity.this,getString(R.string.chat_file_not_exist),Toast.LENGTH_SHORT).show();
                    }else if(file.length()> 10*1024*1024){
                        Toast.makeText(ChatActivity.this,getString(R.string.chat_file_too_large),Toast.LENGTH_SHORT).show();
                    } else{
                        Message mMsg = new ImageMessage(path, isOri);
                        mPresenter.sendMessage(mMsg.getMessage(), "[图片]", mIdentify, mType);
                    }
                }else{
                    Toast.makeText(ChatActivity.this,getString(R.string.chat_file_not_exist),Toast.LENGTH_SHORT).show();
                }
            }
        }else if(requestCode == VIDEO_RECORD){
            if(resultCode == RESULT_OK){
                String coverPath = data.getStringExtra("coverPath");
                String videoPath = data.getStringExtra("videoPath");
                int duration = data.getIntExtra("duration", 0);
                Message mMsg = new UGCMessage(videoPath, coverPath, duration);
                mPresenter.sendMessage(mMsg.getMessage(), "[小视频]", mIdentify, mType);
            }
        }else if(requestCode == 4132){
            // The mention picker result is accepted with result code 0 when data is present; data
            // carries the display text and the member identifier.
            if(resultCode == 0){
                if(data!=null){
                    String text=data.getStringExtra("data");
                    String identify=data.getStringExtra("info");
                    mInputText.setRemarkText(text,identify);
                }
            }
        }

    }

    /**
     * Sends a path to ImagePreviewActivity, which returns the path and an "isOri" flag under
     * IMAGE_PREVIEW. A null path, as from failed Uri resolution, is ignored.
     */
    private void showImagePreview(String path){
        if(path == null) return;
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        intent.putExtra("path", path);
        startActivityForResult(intent, IMAGE_PREVIEW);

    }

    /**
     * Sends a picked file. Paths ending in a common image extension (checked case-insensitively by
     * lowercasing) go out as original-quality image messages; everything else goes out as a file
     * message. Files over 28*1024*1024 bytes and missing files only show a toast.
     */
    private void sendFile(String path){
        if(path == null) return;
        File file=new File(path);
        if(file.exists()) {
            if(file.length()> 28*1024*1024){
                Toast.makeText(ChatActivity.this,getString(R.string.chat_file_too_large),Toast.LENGTH_SHORT).show();
            }else{
                if (Pattern.compile(".+(.JPEG|.jpeg|.JPG|.jpg|.GIF|.gif|.BMP|.bmp|.PNG|.png)$").matcher(path.toLowerCase()).find()) {
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, opts);

                    if(file.length()==0&&opts.outWidth==0){
                        Toast.makeText(ChatActivity.this,getString(R.string.chat_file_not_exist),Toast.LENGTH_SHORT).show();
                    }else if(file.length()> 28*1024*1024){
                        Toast.makeText(ChatActivity.this,getString(R.string.chat_file_too_large),Toast.LENGTH_SHORT).show();
                    }else{
                        Message mMsg = new ImageMessage(path, true);
                        mPresenter.sendMessage(mMsg.getMessage(), "[图片]", mIdentify, mType);
                    }
                } else {
                    Message mMsg = new FileMessage(path);
                    mPresenter.sendMessage(mMsg.getMessage(), "[文件]", mIdentify, mType);
                }
            }
        }else{
            Toast.makeText(ChatActivity.this,getString(R.string.chat_file_not_exist),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Redraws the list when friend data changes, so names and avatars in rows update.
     */
    @Override
    public void update(Observable o, Object arg) {
        if(o instanceof FriendshipInfo){
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * The layout is set directly in onCreate through setContentView.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return 0;
    }

    /**
     * Failure callback for getGroupMembers; on failure the member lists and title keep their
     * previous state.
     */
    @Override
    public void onError(int errorCode, String errorMsg) {

    }
    /**
     * Called at the start of onCreate so opening the chat clears the pending chat notification.
     */
    private void clearNotification(){
        NotificationManager nm = (NotificationManager) getSystemService
                (Context.NOTIFICATION_SERVICE);
        // Cancelling id 1 removes any notification already posted with that id. The push
        // counter is then reset.
        nm.cancel(1);
        PushUtil.resetPushNum();
    }

}
