/*
 * Bottom tab bar. The host calls setup, which gives each NavigationButton its icon, label and
 * fragment class and then selects the messages tab. From then on, doSelect runs one
 * FragmentTransaction per switch: it hides the old tab's fragment and either adds the new one or
 * shows it. Two badges are kept: the workbench count from the "bench_un_read_msg_count" event, and
 * the chat unread total, which is recomputed on resume and whenever MessageEvent notifies this
 * observer.
 */
package com.ml.erp.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.ml.erp.R;
import com.ml.erp.app.widget.nav.NavigationButton;
import com.ml.erp.di.component.DaggerNavComponent;
import com.ml.erp.di.module.NavModule;
import com.ml.erp.mvp.contract.NavContract;
import com.ml.erp.mvp.presenter.NavPresenter;
import com.ml.erp.mvp.ui.presentation.event.MessageEvent;
import com.ml.erp.mvp.ui.widget.StickyFlagView;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMManagerExt;

import java.util.Observable;
import java.util.Observer;

import org.simple.eventbus.Subscriber;

/**
 * 底部导航: the four tabs (messages, OA, workbench, me). A tab's fragment is added to the host's
 * container the first time it is chosen and afterwards shown and hidden; choosing the current tab
 * again goes to the reselect listener. It shows the number MainActivity posts for the workbench and
 * the unread chat messages on the messages tab.
 */
public class NavFragment extends BaseFragment<NavPresenter> implements NavContract.View, Observer {
    NavigationButton mNavNews;
    NavigationButton mNavTweet;
    NavigationButton mNavMe;
    NavigationButton mBench;
    TextView mBenchUnreadNumber;
    StickyFlagView stickyFlagView;

    /**
     * Set only by setup; doSelect needs mContext, mFragmentManager and mContainerId, so no tab can
     * be chosen before setup runs.
     */
    private Context mContext;
    private FragmentManager mFragmentManager;
    private int mContainerId;
    private NavigationButton mCurrentNavButton;
    private OnNavigationReselectListener mOnNavigationReselectListener;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNavComponent
                .builder()
                .appComponent(appComponent)
                .navModule(new NavModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nav, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Paired with the removal in onDestroy; without that removal the static MessageEvent would
        // keep a reference to this fragment.
        MessageEvent.getInstance().addObserver(this);
        updateChatUnread();
    }

    /**
     * Called by the host once this fragment's views exist: the tabs' fragments go into containerId
     * through fragmentManager, and the messages tab is chosen.
     */
    public void setup(Context context, FragmentManager fragmentManager, int containerId, OnNavigationReselectListener listener) {
        mContext = context;
        mFragmentManager = fragmentManager;
        mContainerId = containerId;
        mOnNavigationReselectListener = listener;
        mNavNews.init(R.mipmap.ic_search_message, getString(R.string.main_tab_news), ChatFragment.class);
        mNavTweet.init(R.mipmap.common_icon_zhanhui, getString(R.string.main_tab_tweet), OAFragment.class);
        mBench.init(R.mipmap.check_todo, getString(R.string.main_tab_bench), BenchFragment.class);
        mNavMe.init(R.mipmap.user, getString(R.string.main_tab_me), MeFragment.class);
        // On the first setup mCurrentNavButton is still null, so this adds ChatFragment instead of
        // calling the reselect listener.
        doSelect(mNavNews);
    }

    public void onClick(View view) {
        // Only views that are NavigationButtons may route here; any other view fails the cast.
        doSelect((NavigationButton) view);
    }

    /** The chosen tab: 0 messages, 1 OA, 2 workbench, 3 me. */
    public int getCurrentPosition() {
        // The order of this array fixes the numbering; -1 means no tab is selected yet, as before
        // setup.
        NavigationButton[] buttons = {mNavNews, mNavTweet, mBench, mNavMe};
        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i] == mCurrentNavButton) {
                return i;
            }
        }
        return -1;
    }

    private void doSelect(NavigationButton newNavButton) {
        if (newNavButton == mCurrentNavButton) {
            // Reselecting calls the listener and starts no transaction, so the listener passed to
            // setup must not be null once a tab can be tapped twice.
            mOnNavigationReselectListener.onReselect(newNavButton);
            return;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // On the first selection there is no previous tab to hide.
        if (mCurrentNavButton != null) {
            mCurrentNavButton.setSelected(false);
            transaction.hide(mCurrentNavButton.getFragment());
        }
        if (newNavButton.getFragment() == null) {
            // The fragment is created from the class name with no arguments, only on the first
            // selection, and tagged with that name. The button keeps it, so later switches show
            // and hide the same instance.
            Fragment fragment = Fragment.instantiate(mContext, newNavButton.getClx().getName());
            transaction.add(mContainerId, fragment, newNavButton.getClx().getName());
            newNavButton.setFragment(fragment);
        } else {
            transaction.show(newNavButton.getFragment());
        }
        // commit is asynchronous, while the selected state and mCurrentNavButton change at once,
        // so getCurrentPosition reports the new tab before its fragment appears.
        transaction.commit();
        newNavButton.setSelected(true);
        mCurrentNavButton = newNavButton;
    }

    /** The workbench's count of tasks, follow-ups and customers, from MainActivity. */
    @Subscriber(tag = "bench_un_read_msg_count")
    public void showBenchUnreadNumber(String count) {
        mBenchUnreadNumber.setText(count);
        // Only the exact string "0" hides the badge; for example "3" shows 3, and an empty string
        // still leaves the badge visible.
        mBenchUnreadNumber.setVisibility("0".equals(count) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateChatUnread();
    }

    /** A chat message came or was sent. */
    @Override
    public void update(Observable observable, Object data) {
        updateChatUnread();
    }

    private void updateChatUnread() {
        long unread = 0;
        // Sums the unread counts of every conversation into a long; for example, 2 in one chat and
        // 5 in a group show "7", while a total of 0 hides the flag.
        for (TIMConversation conversation : TIMManagerExt.getInstance().getConversationList()) {
            unread += new TIMConversationExt(conversation).getUnreadMessageNum();
        }
        stickyFlagView.setText(String.valueOf(unread));
        stickyFlagView.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        MessageEvent.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    public interface OnNavigationReselectListener {
        void onReselect(NavigationButton navigationButton);
    }
}
