/*
 * initData builds two pages in code, a conversation list and a container for ContactListFragment,
 * and ties them to the tab segment. The conversation list is refilled from the IM SDK on every
 * resume and every MessageEvent, and each conversation is added once its newest message arrives;
 * loadData brings the address book to showContracts. showPopUpMenu and searchMessage are called
 * from outside and work on the same mConversations list that the adapter draws.
 */
package com.ml.erp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.ListView;

import com.google.gson.Gson;
import com.jess.arms.utils.DataHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.di.component.DaggerChatComponent;
import com.ml.erp.di.module.ChatModule;
import com.ml.erp.mvp.contract.ChatContract;
import com.ml.erp.mvp.model.bean.CommonBean;
import com.ml.erp.mvp.model.bean.ContactInfo;
import com.ml.erp.mvp.model.bean.FriendshipInfo;
import com.ml.erp.mvp.model.bean.Conversation;
import com.ml.erp.mvp.model.bean.Message;
import com.ml.erp.mvp.model.bean.MessageFactory;
import com.ml.erp.mvp.model.bean.NomalConversation;
import com.ml.erp.mvp.model.bean.PopupBean;
import com.ml.erp.mvp.model.entity.Contacts;
import com.ml.erp.mvp.presenter.ChatPresenter;
import com.ml.erp.mvp.ui.activity.SearchInfoActivity;
import com.ml.erp.mvp.ui.activity.SettingGroupNameActivity;
import com.ml.erp.mvp.ui.activity.ZxingScanActivity;
import com.ml.erp.mvp.ui.adapter.ChatPopupAdapter;
import com.ml.erp.mvp.ui.adapter.ConversationAdapter;
import com.ml.erp.mvp.ui.presentation.event.MessageEvent;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMManagerExt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 消息: the conversations that hold messages, newest first, and the company's address book
 * (ContactListFragment). "+" offers a new group chat and the QR scanner; search looks through the
 * conversations.
 */
public class ChatFragment extends BaseFragment<ChatPresenter> implements ChatContract.View, Observer {
    QMUITabSegment mTabSegment;
    ViewPager mContentViewPager;
    ImageView mImgAdd;

    /**
     * Shared by the adapter, the click handler, the message callbacks and searchMessage; its order
     * is the order shown.
     */
    private final List<Conversation> mConversations = new ArrayList<>();
    /**
     * Null until initData runs; callbacks that arrive earlier are dropped.
     */
    private ConversationAdapter mConversationAdapter;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerChatComponent
                .builder()
                .appComponent(appComponent)
                .chatModule(new ChatModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Built in code rather than inflated, so the pager's two pages are exactly these views.
        ListView conversations = new ListView(getActivity());
        mConversationAdapter = new ConversationAdapter(getActivity(), R.layout.item_conversation, mConversations);
        conversations.setAdapter(mConversationAdapter);
        // position indexes mConversations, which is the adapter's own list.
        conversations.setOnItemClickListener((parent, view, position, id) -> mConversations.get(position).navToDetail(getActivity()));
        final FrameLayout staff = new FrameLayout(getActivity());
        // A fresh unique id lets the child fragment be placed in this container and found again by
        // that id.
        staff.setId(View.generateViewId());
        final List<View> pages = Arrays.asList(conversations, staff);
        mContentViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                // The contacts fragment is added only the first time; when the page is rebuilt
                // after destroyItem, the existing fragment is found by the container id.
                // Committing now attaches it at once and does not throw after state is saved.
                if (position == 1 && getChildFragmentManager().findFragmentById(staff.getId()) == null) {
                    getChildFragmentManager().beginTransaction().add(staff.getId(), ContactListFragment.newInstance()).commitNowAllowingStateLoss();
                }
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Only the view leaves the pager; the child fragment stays attached to its
                // container.
                container.removeView((View) object);
            }
        });
        mTabSegment.addTab(new QMUITabSegment.Tab(getString(R.string.main_tab_news)));
        mTabSegment.addTab(new QMUITabSegment.Tab(getString(R.string.home_contact_tab)));
        // false keeps the two tabs added above instead of reading titles from the adapter, which
        // provides none.
        mTabSegment.setupWithViewPager(mContentViewPager, false);
        // Registered until onDestroy; each notification runs update.
        MessageEvent.getInstance().addObserver(this);
        mPresenter.loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every return so that conversations changed elsewhere show.
        refreshConversations();
    }

    /** A chat message came or was sent. */
    @Override
    public void update(Observable observable, Object data) {
        refreshConversations();
    }

    /** Each conversation with messages is listed with its newest message. */
    private void refreshConversations() {
        // Each conversation asks for one message with no starting message, which gives its newest;
        // the answers arrive asynchronously and in any order.
        for (TIMConversation timConversation : TIMManagerExt.getInstance().getConversationList()) {
            final NomalConversation conversation = new NomalConversation(timConversation);
            new TIMConversationExt(timConversation).getMessage(1, null, new TIMValueCallBack<List<TIMMessage>>() {
                // On error the conversation stays as it already is in the list.
                @Override
                public void onError(int code, String desc) {
                }

                @Override
                public void onSuccess(List<TIMMessage> messages) {
                    // A conversation without messages, or one whose message MessageFactory turns
                    // into null, is not listed.
                    Message last = messages.isEmpty() ? null : MessageFactory.getMessage(messages.get(0));
                    if (last == null || mConversationAdapter == null) {
                        return;
                    }
                    conversation.setLastMessage(last);
                    // Removing an equal entry before adding keeps one entry per conversation and
                    // replaces the stale one.
                    mConversations.remove(conversation);
                    mConversations.add(conversation);
                    // Sorted after each answer because the callbacks finish in any order.
                    Collections.sort(mConversations);
                    mConversationAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /** The company's address book, kept for the searches and the chat profiles. */
    @Override
    public void showContracts(Contacts contacts) {
        // The address book that SearchResultFragment and GroupMemberFragment read, and the chat profiles.
        DataHelper.setStringSF(getActivity(), "user_list", new Gson().toJson(contacts.getData()));
        // Keyed by id, so a repeated id keeps the last entry.
        for (ContactInfo info : contacts.getData()) {
            FriendshipInfo.mContactMap.put(info.getId(), info);
        }
    }

    public void showPopUpMenu() {
        final ListPopupWindow popup = new ListPopupWindow(getActivity());
        popup.setAdapter(new ChatPopupAdapter(getActivity(), R.layout.item_chat_popup, Arrays.asList(
                new PopupBean(R.mipmap.ic_group_icon, getString(R.string.chat_setting_creating)),
                new PopupBean(R.mipmap.ic_search_message, getString(R.string.qrcode_scan)))));
        popup.setAnchorView(mImgAdd);
        popup.setOnItemClickListener((parent, view, position, id) -> {
            popup.dismiss();
            // Position 0 is the new group chat; any other position opens the scanner.
            startActivity(new Intent(getActivity(), position == 0 ? SettingGroupNameActivity.class : ZxingScanActivity.class));
        });
        popup.show();
    }

    /** Opens the search over the listed conversations. */
    public void searchMessage() {
        // Each conversation becomes a JSON object with its id, the enum constant name of its type
        // and its name, which Gson then maps onto CommonBean fields by name.
        JsonArray list = new JsonArray();
        for (Conversation conversation : mConversations) {
            JsonObject item = new JsonObject();
            item.addProperty("id", conversation.getIdentify());
            item.addProperty("type", conversation.type.name());
            item.addProperty("name", conversation.getName());
            list.add(item);
        }
        Intent intent = new Intent(getActivity(), SearchInfoActivity.class);
        ArrayList<CommonBean> info = new Gson().fromJson(list, new TypeToken<ArrayList<CommonBean>>() {
        }.getType());
        // Passed as a Serializable ArrayList extra.
        intent.putExtra("info", info);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Unregistered first so no update reaches the fragment while it is being destroyed.
        MessageEvent.getInstance().deleteObserver(this);
        super.onDestroy();
    }
}
