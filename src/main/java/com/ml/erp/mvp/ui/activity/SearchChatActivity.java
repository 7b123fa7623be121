/*
 * Lets the user find a chat conversation by name and send it a shared project or order card, or
 * forward an image. initData reads the share parameters from the launching intent. It then
 * asynchronously collects each non-system conversation whose latest message converts, into result,
 * and sets up the result list, the history tags and the search box. A search, from the Enter key
 * or a history tag, filters result into conversations by a literal substring match on the name.
 * Tapping a hit asks for confirmation, sends through SendMessageUtil, posts a house_search_end
 * event and finishes.
 */
package com.ml.erp.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.BitmapUtils;
import com.jess.arms.utils.DataHelper;
import com.ml.erp.R;
import com.ml.erp.app.utils.SendMessageUtil;
import com.ml.erp.databinding.ItemChatListBinding;
import com.ml.erp.mvp.model.bean.CustomMessage;
import com.ml.erp.mvp.model.bean.ImageMessage;
import com.ml.erp.mvp.model.bean.Message;
import com.ml.erp.mvp.model.bean.MessageFactory;
import com.ml.erp.mvp.model.bean.NomalConversation;
import com.ml.erp.mvp.model.bean.SearchHistoryBean;
import com.ml.erp.mvp.ui.adapter.DefaultRecycleViewAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMManagerExt;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The image to forward is not passed in the intent; it is kept from the latest EventBus event
 * tagged "bean".
 */
public class SearchChatActivity extends BaseActivity {
    /**
     * A conversation whose display name equals this string is never added to the searchable list.
     */
    private static final String System_Message = "系统消息";
    @BindView(R.id.editText_search)
    EditText editTextSearch;
    @BindView(R.id.rv_group_chat)
    RecyclerView rvGroupChat;
    @BindView(R.id.trip_all_bg_no_data)
    ImageView tripAllBgNoData;
    /**
     * Filled by the message callbacks in initChatList, so a search run before they finish sees
     * only the conversations loaded so far.
     */
    private List<NomalConversation> result = new ArrayList<>();
    private DefaultRecycleViewAdapter mAdapter;
    /**
     * The same instance backs mAdapter and is read by position in the click handlers, so it is
     * cleared and refilled in place rather than reassigned.
     */
    private List<NomalConversation> conversations = new ArrayList<>();
    private Context mContext;
    @BindView(R.id.tag_layout)
    TagFlowLayout tagLayout;
    @BindView(R.id.history_search)
    RelativeLayout historySearch;
    private Gson gson = new Gson();
    /**
     * Stored oldest first and persisted as JSON under "chatHistory". HistorySearchAdapter holds
     * this same list, so it is only changed in place.
     */
    private List<SearchHistoryBean> historyList = new ArrayList<>();
    private String mKeywords;
    private HistorySearchAdapter myAdapter;
    @BindView(R.id.imageView_search_delete)
    ImageView imageViewSearchDelete;
    /**
     * Decides what tapping a result does; values other than the three handled in the click switch
     * make a tap do nothing.
     */
    private String shareType;
    private String houseId;
    private String houseName;
    private String houseUrl;
    /**
     * Stays null until receiveMessage runs; forwardInfo then reports failure instead of sending.
     */
    private ImageMessage imageMessage;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search_chat;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registered before initSearchList posts "beanReady", so a "bean" event can reach
        // receiveMessage. The registration is undone in onDestroy.
        EventBus.getDefault().register(this);
        shareType = getIntent().getStringExtra("share_type");
        houseId=getIntent().getStringExtra("data");
        houseName=getIntent().getStringExtra("info");
        houseUrl = getIntent().getStringExtra("type");
        mContext = this;
        // Order matters here. historyList is filled before historySearch wraps it in myAdapter,
        // and searchEdit's Enter handler uses myAdapter.
        initHistoryList();
        initChatList();
        initSearchList();
        historySearch();
        searchEdit();
    }

    private void initChatList() {
        List<TIMConversation> list = TIMManagerExt.getInstance().getConversationList();
        for (final TIMConversation conversation : list) {
            if (conversation.getType() == TIMConversationType.System) {
                continue;
            }
            // Only the single latest message is fetched. A conversation is kept only if that
            // message converts to a non-null Message.
            new TIMConversationExt(conversation).getMessage(1, null, new TIMValueCallBack<List<TIMMessage>>() {
                @Override
                public void onError(int i, String s) {
                    Log.e(TAG, "get message error" + s);
                }

                @Override
                public void onSuccess(List<TIMMessage> list) {
                    if (list.size() > 0) {
                        //将TIMMessage转换为Message对象
                        Message message = MessageFactory.getMessage(list.get(0));
                        if (message != null) {
                            NomalConversation nomalConversation = new NomalConversation(list.get(0).getConversation());
                            if (nomalConversation.getName().equals(System_Message)) {
                                return;
                            }
                            // Removing before adding means a conversation reported twice, as
                            // judged by NomalConversation's equals, ends up once, at the end of
                            // the list.
                            if (result.contains(nomalConversation)) {
                                result.remove(nomalConversation);
                            }
                            result.add(nomalConversation);
                        }
                    }
                }
            });
        }
    }

    private void initSearchList() {
        mAdapter = new DefaultRecycleViewAdapter<NomalConversation, ItemChatListBinding>(conversations,
                SearchChatActivity.this, R.layout.item_chat_list, 18) {
            @Override
            public void setOtherVariable(ItemChatListBinding binding, int position) {
                // Positions refer to the filtered list, not to result.
                NomalConversation nomalConversation = conversations.get(position);
                String icon_url = nomalConversation.getAvatarUrl();
                // The "ic_group_icon" marker uses the local default group avatar. A non-empty URL
                // is loaded with the same avatar as placeholder, fallback and error image. An
                // empty URL uses the resource id from getAvatar.
                if ("ic_group_icon".equals(icon_url)) {
                    BitmapUtils.setBitmapDrawable(binding.imageChatGroup, R.mipmap.default_group_avatar);
                }
                else if (!TextUtils.isEmpty(icon_url)) {
                    binding.imageChatGroup.setTag(R.id.imageid, icon_url);
                    ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(
                            mContext, ImageConfigImpl.builder()
                                    .url(icon_url)
                                    .imageView(binding.imageChatGroup)
                                    .thumbnail(0.6f)
                                    .placeholder(R.mipmap.default_group_avatar)
                                    .fallback(R.mipmap.default_group_avatar)
                                    .errorPic(R.mipmap.default_group_avatar)
                                    .build());
                } else {
                    binding.imageChatGroup.setImageResource(nomalConversation.getAvatar());
                }
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(
                LinearLayoutManager.VERTICAL);
        rvGroupChat.setLayoutManager(layoutManager);
        rvGroupChat.setAdapter(mAdapter);
        mAdapter.setOnClickListener(new DefaultRecycleViewAdapter.OnClickListener() {
            //点击监听
            @Override
            public void onItemClick(int position) {
                // The two bracketed share types send a custom card and "转发" forwards the stored
                // image.
                switch (shareType) {
                    case "[\u9879\u76ee\u5206\u4eab]":
                    case "[\u8ba2\u5355\u5206\u4eab]":
                        shareProduct(position);
                        break;
                    case "转发":
                        forwardInfo(position);
                        break;
                    default:
                        break;
                }
            }
        });
        // Posted once the adapter and its click handler are in place.
        EventBus.getDefault().post("", "beanReady");
    }

    private void shareProduct(int position) {
        // houseUrl, read from the "type" extra, becomes the cover field of the card.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("projectId", houseId);
            jsonObject.put("projectTitle", houseName);
            jsonObject.put("projectCoverPlan",houseUrl);
            jsonObject.put("type", shareType);
            final NomalConversation nomalConversation = conversations.get(position);
            CustomMessage customMessage = new CustomMessage(jsonObject.toString(),
                    getResources().getString(R.string.summary_share), CustomMessage.Type.HOUSE_MANAGER);
            final Message message = customMessage;
            // Nothing is sent until the second, confirm action is pressed; cancel only dismisses.
            showDialog(getString(R.string.send_to), nomalConversation.getName(), getString(R.string.cancel),
                    getString(R.string.chat_image_preview_send), new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    }, new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                            SendMessageUtil.sendMessage(mContext, message.getMessage(),
                                    shareType, nomalConversation.getIdentify(),
                                    nomalConversation.getType(), new SendMessageUtil.SendMessageCallback() {
                                        @Override
                                        public void onSuccess(TIMMessage timMessage) {
                                            //发送成功
                                            EventBus.getDefault().post("ok", "house_search_end");
                                            showMessageAndFinish(getString(R.string.share_success));
                                        }

                                        @Override
                                        public void onError(int code, String desc) {
                                            //发送失败
                                            showFailedMessage(desc);
                                        }
                                    });
                        }
                    });
        } catch (JSONException e) {
            // A JSON error only prints a stack trace; no dialog is shown and nothing is sent.
            e.printStackTrace();
        }
    }

    private void forwardInfo(int position) {
        final NomalConversation nomalConversation = conversations.get(position);
        showDialog(getString(R.string.send_to), nomalConversation.getName(), getString(R.string.cancel), getString(R.string.chat_image_preview_send),
                new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                }, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        // This is checked at confirm time, so an image arriving while the dialog
                        // is open is still used.
                        if (imageMessage != null && imageMessage.getMessage() != null) {
                            SendMessageUtil.sendMessage(mContext, imageMessage.getMessage(), "[图片]",
                                    nomalConversation.getIdentify(), nomalConversation.getType(), new SendMessageUtil.SendMessageCallback() {
                                        @Override
                                        public void onSuccess(TIMMessage timMessage) {
                                            //发送成功
                                            EventBus.getDefault().post("ok", "house_search_end");
                                            showMessageAndFinish(getString(R.string.forward_success));
                                        }

                                        @Override
                                        public void onError(int code, String desc) {
                                            //发送失败
                                            showFailedMessage(desc);
                                        }
                                    });
                        } else {
                            showFailedMessage("分享失败");
                        }
                    }
                });
    }

    private void initHistoryList() {
        historyList.clear();
        // The keyboard is requested on entry and again whenever the delete icon reloads history.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // A missing or empty stored value leaves historyList empty, which hides the history panel.
        String history = DataHelper.getStringSF(this, "chatHistory");
        if (!TextUtils.isEmpty(history)) {
            historyList.addAll(gson.fromJson(history, new TypeToken<List<SearchHistoryBean>>() {
            }.getType()));
        }
        if (historyList.size() != 0) {
            setSearchHistoryVisible(true);
        } else {
            setSearchHistoryVisible(false);
        }
    }

    private void searchEdit() {
        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon is visible only while the box holds text; clearInfo's
                // setText("") hides it through this watcher.
                mKeywords = s.toString();
                if (TextUtils.isEmpty(mKeywords)) {
                    imageViewSearchDelete.setVisibility(View.GONE);
                } else {
                    imageViewSearchDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        editTextSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the Enter key-down searches, so the matching key-up does not run a second
                // search. Returning true keeps the EditText from handling Enter itself; other keys
                // return false.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (TextUtils.isEmpty(editTextSearch.getText().toString())) {
                        showInfo(getString(R.string.please_input_search_content));
                    } else {
                        mKeywords = editTextSearch.getText().toString();
                        // A keyword already in history is neither added again nor moved, but the
                        // search still runs.
                        boolean boo = false;
                        if (historyList.size() > 0) {
                            for (int i = 0; i < historyList.size(); i++) {
                                if (mKeywords.equals(historyList.get(i).getText().trim())) {
                                    boo = true;
                                }
                            }
                            if (!boo) {
                                // This caps history at 10. With 10 entries, size > 9 drops the
                                // oldest at index 0 before the add, leaving 10 again.
                                if (historyList.size() > 9) {
                                    historyList.remove(0);
                                }
                                SearchHistoryBean bean = new SearchHistoryBean(editTextSearch.getText().toString().trim());
                                historyList.add(bean);
                                DataHelper.setStringSF(SearchChatActivity.this, "chatHistory", gson.toJson(historyList));
                            }
                        } else {
                            SearchHistoryBean bean = new SearchHistoryBean(editTextSearch.getText().toString().trim());
                            historyList.add(bean);
                            DataHelper.setStringSF(SearchChatActivity.this, "chatHistory", gson.toJson(historyList));
                        }
                        // The tags are refreshed even when nothing was added; the history panel
                        // stays hidden because chatSearch hides it.
                        myAdapter.notifyDataChanged();
                        chatSearch(mKeywords);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void historySearch() {
        tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Puts the tag text into the box with the cursor at the end, then searches exactly
                // as Enter would, without touching history.
                mKeywords = historyList.get(position).getText().trim();
                editTextSearch.setText(mKeywords);
                editTextSearch.setSelection(mKeywords.length());
                chatSearch(mKeywords);
                return false;
            }
        });
        LayoutInflater mInflater = LayoutInflater.from(this);
        myAdapter = new HistorySearchAdapter(historyList, mInflater);
        tagLayout.setAdapter(myAdapter);
    }

    /**
     * Hides the keyboard and the history panel, then rebuilds conversations from result.
     */
    private void chatSearch(String mKeywords) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService
                (Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editTextSearch
                        .getWindowToken(),
                0);

        setSearchHistoryVisible(false);
        conversations.clear();
        if (null != result && result.size() > 0) {
            rvGroupChat.setVisibility(View.VISIBLE);
            tripAllBgNoData.setVisibility(View.GONE);
            // Pattern.quote makes characters such as "." match literally, and find matches
            // anywhere in the name. For example, "a.b" matches "xa.by" but not "axb".
            Pattern p = Pattern.compile(Pattern.quote(mKeywords));
            for (int i = 0; i < result.size(); i++) {
                Matcher m = p.matcher(result.get(i).getName());
                boolean b = m.find();
                if (b) {
                    conversations.add(result.get(i));
                }
            }
        } else {
            rvGroupChat.setVisibility(View.GONE);
            tripAllBgNoData.setVisibility(View.VISIBLE);
        }
        // This check decides the final visibility, so a non-empty result with no match still shows
        // the no-data image.
        if (null != conversations && conversations.size() > 0) {
            rvGroupChat.setVisibility(View.VISIBLE);
            tripAllBgNoData.setVisibility(View.GONE);
        } else {
            rvGroupChat.setVisibility(View.GONE);
            tripAllBgNoData.setVisibility(View.VISIBLE);
        }
        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.history_delete, R.id.tv_customer_search_back, R.id.imageView_search_delete})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.history_delete:
                new QMUIDialog.MessageDialogBuilder(this)
                        .setTitle("提示")
                        .setMessage("确认删除所有历史记录？")
                        .addAction("否", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction("是", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                                // Persists the emptied list as "[]". The panel stays visible until
                                // the next initHistoryList hides it.
                                historyList.clear();
                                DataHelper.setStringSF(SearchChatActivity.this, "chatHistory", gson.toJson(historyList));
                                myAdapter.notifyDataChanged();
                            }
                        })
                        .show();
                break;
            case R.id.tv_customer_search_back:
                finish();
                break;
            case R.id.imageView_search_delete:
                // Reloads history from storage and shows the panel again, then clearInfo empties
                // the box and the results.
                initHistoryList();
                clearInfo();
                break;
        }
    }

    private void setSearchHistoryVisible(boolean visible) {
        if (visible) {
            historySearch.setVisibility(View.VISIBLE);
            tagLayout.setVisibility(View.VISIBLE);
        } else {
            historySearch.setVisibility(View.GONE);
            tagLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the no-data image as well, so after clearing only the history panel shows.
     */
    private void clearInfo() {
        tripAllBgNoData.setVisibility(View.GONE);
        conversations.clear();
        editTextSearch.setText("");
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The first action added is the cancel button and the second is the confirm button, matching
     * how shareProduct and forwardInfo pass their listeners.
     */
    private void showDialog(String title, String content, String cancel, String comfirm, QMUIDialogAction.ActionListener listener,
                            QMUIDialogAction.ActionListener listener1) {
        final QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(mContext)

                .setTitle(title)
                .setMessage(content)
                .addAction(cancel, listener)
                .addAction(comfirm, listener1);
        builder.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "bean")
    public void receiveMessage(ImageMessage imageMessage) {
        this.imageMessage = imageMessage;
    }

    /**
     * Inflates a fresh TextView for each history entry. It wraps the activity's historyList
     * itself, so notifyDataChanged shows edits made to that list.
     */
    static class HistorySearchAdapter extends TagAdapter<SearchHistoryBean> {
        private LayoutInflater mInflater;

        private HistorySearchAdapter(List<SearchHistoryBean> datas, LayoutInflater mInflater) {
            super(datas);
            this.mInflater = mInflater;
        }

        @Override
        public View getView(FlowLayout parent, int position, SearchHistoryBean bean) {
            TextView view = (TextView) mInflater.inflate(
                    R.layout.search_history_tv, parent, false);
            view.setText(bean.getText());
            return view;
        }
    }
}
