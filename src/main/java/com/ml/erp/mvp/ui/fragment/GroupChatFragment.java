/*
 * Lists the user's chat conversations and sends shared content to the one tapped, after a
 * confirmation dialog. initData reads four intent extras, builds the adapter over the shared
 * result list, then asks each conversation for its newest message and adds a row when that message
 * loads. A tap is routed by share type: project and order shares build a custom JSON message in
 * shareProduct, while forwarding sends the ImageMessage that receiveMessage stored from a "bean"
 * EventBus event. A send that succeeds calls showMessageAndFinish, and one that fails calls
 * showFailedMessage. The search views pass the same extras on to SearchChatActivity, and a
 * non-empty "house_search_end" event finishes the host activity.
 */
package com.ml.erp.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.BitmapUtils;
import com.ml.erp.R;
import com.ml.erp.app.utils.SendMessageUtil;
import com.ml.erp.databinding.ItemChatListBinding;
import com.ml.erp.mvp.model.bean.CustomMessage;
import com.ml.erp.mvp.model.bean.ImageMessage;
import com.ml.erp.mvp.model.bean.Message;
import com.ml.erp.mvp.model.bean.MessageFactory;
import com.ml.erp.mvp.model.bean.NomalConversation;
import com.ml.erp.mvp.ui.activity.SearchChatActivity;
import com.ml.erp.mvp.ui.adapter.DefaultRecycleViewAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMManagerExt;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * ************************************************
 * Description : 商品分享群聊界面
 * ************************************************
 */


public class GroupChatFragment extends BaseFragment {
    @BindView(R.id.rv_group_chat)
    RecyclerView rvGroupChat;
    @BindView(R.id.trip_all_bg_no_data)
    ImageView tripAllBgNoData;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private DefaultRecycleViewAdapter mAdapter;
    /**
     * Backing list held by the adapter as well, so each add or remove shows only after
     * notifyDataSetChanged; it is changed from the message-load callbacks.
     */
    private List<NomalConversation> result = new ArrayList<>();
    /**
     * Filled from the "share_type" extra and used both to route taps and as the summary text of a
     * product share.
     */
    private String shareType;
    private String houseId;
    private String houseName;
    /**
     * Filled from the "type" extra and sent as the "projectCoverPlan" field of the share payload.
     */
    private String houseUrl;
    /**
     * Null until a "bean" event arrives; while null, a forward shows "分享失败" instead of sending.
     */
    private ImageMessage imageMessage;
    private Context mContext;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group_chat, container, false);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mContext = getContext();
        // Registered before the "beanReady" post at the end of this method, and unregistered in
        // onDestroyView.
        EventBus.getDefault().register(this);
        shareType = getActivity().getIntent().getStringExtra("share_type");
        houseId = getActivity().getIntent().getStringExtra("data");
        houseName = getActivity().getIntent().getStringExtra("info");
        houseUrl = getActivity().getIntent().getStringExtra("type");
        // The adapter is given the same result list, so rows reflect later changes to that list
        // once it is notified.
        mAdapter = new DefaultRecycleViewAdapter<NomalConversation, ItemChatListBinding>(result, getActivity(), R.layout.item_chat_list, 18) {
            @Override
            public void setOtherVariable(ItemChatListBinding binding, int position) {
                // The avatar is chosen in three cases: the marker "ic_group_icon" gives the
                // default group image, a non-empty URL is loaded with the default as placeholder,
                // fallback and error image, and an empty URL uses the conversation's own avatar
                // resource.
                String avatarUrl = GroupChatFragment.this.result.get(position).getAvatarUrl();
                if ("ic_group_icon".equals(avatarUrl)) {
                    BitmapUtils.setBitmapDrawable(binding.imageChatGroup, R.mipmap.default_group_avatar);
                } else {
                    if (!TextUtils.isEmpty(avatarUrl)) {
                        // Stores the URL on the image view under R.id.imageid before the image
                        // load starts.
                        binding.imageChatGroup.setTag(R.id.imageid, avatarUrl);
                        ArmsUtils.obtainAppComponentFromContext(GroupChatFragment.this.mContext).imageLoader()
                                .loadImage(GroupChatFragment.this.mContext, ImageConfigImpl
                                        .builder()
                                        .url(avatarUrl)
                                        .imageView(binding.imageChatGroup)
                                        .thumbnail(0.6f)
                                        .placeholder(R.mipmap.default_group_avatar)
                                        .fallback(R.mipmap.default_group_avatar)
                                        .errorPic(R.mipmap.default_group_avatar)
                                        .build());
                    } else {
                        binding.imageChatGroup.setImageResource(GroupChatFragment.this.result.get(position).getAvatar());
                    }
                }
            }
        };
        LinearLayoutManager mManager = new LinearLayoutManager(getActivity());
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvGroupChat.setLayoutManager(mManager);
        rvGroupChat.setAdapter(mAdapter);
        mAdapter.setOnClickListener(new DefaultRecycleViewAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                // "[项目分享]" and "[订单分享]" both go to shareProduct, "转发" goes to forwardInfo, and any
                // other value ignores the tap.
                switch (shareType) {
                    case "[项目分享]"://分享产品
                    case "[订单分享]":
                        shareProduct(position);
                        break;
                    case "转发"://转发
                        forwardInfo(position);
                        break;
                    default:
                        break;
                }
            }
        });
        // System-type conversations are skipped before any message is requested.
        List<TIMConversation> conversationList = TIMManagerExt.getInstance().getConversationList();
        for (TIMConversation conversation : conversationList) {
            if (conversation.getType() == TIMConversationType.System) {
                continue;
            }
            TIMConversationExt conversationExt = new TIMConversationExt(conversation);
            // Requests one message with a null anchor, i.e. the newest one; each conversation
            // answers in its own callback, so rows are added in the order the callbacks arrive.
            conversationExt.getMessage(1, null, new TIMValueCallBack<List<TIMMessage>>() {
                @Override
                public void onSuccess(List<TIMMessage> msgs) {
                    // A conversation with no messages, or whose newest message MessageFactory maps
                    // to null, gets no row.
                    if (msgs.size() > 0) {
                        Message message = MessageFactory.getMessage(msgs.get(0));
                        if (message != null) {
                            NomalConversation result1 = new NomalConversation(msgs.get(0).getConversation());
                            // A conversation named "系统消息" is also left out.
                            if (result1.getName().equals("系统消息")) {
                                return;
                            } else {
                                // Remove-then-add moves an already listed equal conversation to
                                // the end instead of duplicating it; equality is whatever
                                // NomalConversation defines.
                                if (result.contains(result1)) {
                                    result.remove(result1);
                                }
                                result.add(result1);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }

                @Override
                public void onError(int i, String s) {
                    Log.e(TAG, "get message error" + s);
                }
            });
        }
        // Posted once the message requests have been issued, not when they finish.
        EventBus.getDefault().post("", "beanReady");
    }

    /**
     * 转发
     */
    private void forwardInfo(int position) {
        // The tapped conversation is captured now and used as the target when the send button is
        // pressed.
        NomalConversation result1 = result.get(position);
        // The left button only dismisses; the right one dismisses and then sends.
        showDialog(getString(R.string.send_to), result1.getName(), getString(R.string.cancel), getString(R.string.chat_image_preview_send),
                new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                },
                new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        if (imageMessage != null && imageMessage.getMessage() != null) {
                            // Sends the stored image's TIMMessage with the summary "[图片]" to the
                            // conversation's identify and type.
                            SendMessageUtil.sendMessage(mContext, imageMessage.getMessage(), "[图片]",
                                    result1.getIdentify(),
                                    result1.getType(),
                                    new SendMessageUtil.SendMessageCallback() {
                                        @Override
                                        public void onError(int errorCode, String errorDesc) {
                                            showFailedMessage(errorDesc);
                                        }

                                        @Override
                                        public void onSuccess(TIMMessage msg) {
                                            showMessageAndFinish(getString(R.string.forward_success));
                                        }
                                    });
                        } else {
                            showFailedMessage("分享失败");
                        }
                    }
                });
    }

    /**
     * 分享产品
     */
    private void shareProduct(int position) {
        // Payload fields come from the intent extras: id, title, cover and the share type.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("projectId", houseId);
            jsonObject.put("projectTitle", houseName);
            jsonObject.put("projectCoverPlan", houseUrl);
            jsonObject.put("type", shareType);
            NomalConversation result1 = result.get(position);
            // The custom message is built before the dialog opens, so the confirm button only has
            // to send it.
            Message message = new CustomMessage(jsonObject.toString(), getResources().getString(R.string.summary_share),
                    CustomMessage.Type.HOUSE_MANAGER);
            showDialog(getString(R.string.send_to), result1.getName(), getString(R.string.cancel), getString(R.string.chat_image_preview_send),
                    new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    },
                    new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                            // The share type string is passed as the message summary.
                            SendMessageUtil.sendMessage(mContext, message.getMessage(), shareType,
                                    result1.getIdentify(),
                                    result1.getType(),
                                    new SendMessageUtil.SendMessageCallback() {
                                        @Override
                                        public void onError(int errorCode, String errorDesc) {
                                            showFailedMessage(errorDesc);
                                        }

                                        @Override
                                        public void onSuccess(TIMMessage msg) {
                                            showMessageAndFinish(getString(R.string.share_success));
                                        }
                                    });
                        }
                    });
        } catch (JSONException e) {
            // If building the JSON throws, no dialog is shown and only the stack trace is printed.
            e.printStackTrace();
        }
    }


    /**
     * Left empty, so nothing is injected into this fragment.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the annotated fields and click handler to the view the base class creates, keeping
        // the Unbinder for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws if the bindings were already cleared, so this must run once per bind.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.line_search_chat, R.id.search_text})
    public void onViewClicked(View view) {
        // Both search views start SearchChatActivity with the same four extras, under the keys
        // initData reads.
        Intent intent = new Intent(getActivity(), SearchChatActivity.class);

        switch (view.getId()) {
            case R.id.line_search_chat:
                intent.putExtra("data", houseId);
                intent.putExtra("info", houseName);
                intent.putExtra("type", houseUrl);
                intent.putExtra("share_type", shareType);
                getActivity().startActivity(intent);
                break;
            case R.id.search_text:
                intent.putExtra("data", houseId);
                intent.putExtra("info", houseName);
                intent.putExtra("type", houseUrl);
                intent.putExtra("share_type", shareType);
                getActivity().startActivity(intent);
                break;
        }
    }

    /**
     * Two-button message dialog: the left action is added first and the right action second.
     */
    private void showDialog(String title, String message, String leftTxt, String rightTxt, QMUIDialogAction.ActionListener leftClickListener, QMUIDialogAction.ActionListener rightClickListener) {
        new QMUIDialog.MessageDialogBuilder(mContext).setTitle(title).setMessage(message)
                .addAction(leftTxt, leftClickListener)
                .addAction(rightTxt, rightClickListener).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the soft keyboard hidden each time the fragment resumes.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Subscriber(tag = "house_search_end")
    public void finishActivity(String str) {
        // An empty string is ignored; any other value finishes the host activity.
        if (!TextUtils.isEmpty(str)) {
            getActivity().finish();
        }
    }

    @Subscriber(tag = "bean")
    public void receiveMessage(ImageMessage msgs) {
        // Each "bean" event replaces the stored image, so the latest one is what a forward sends.
        imageMessage = msgs;
    }

}
