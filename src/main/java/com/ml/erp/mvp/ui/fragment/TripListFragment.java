/*
 * Shows a list of trip chat groups whose ids arrive as a JSON string array in the hosting
 * activity's intent extra "data", and opens a group chat when a row is tapped. initData parses the
 * ids into tripList, which both the inner adapter and the click listener read. The adapter
 * resolves each id to a display name and avatar through GroupInfo. The list view is bound in
 * onCreateView and released in onDestroyView.
 */
package com.ml.erp.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideRoundTransform;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.ml.erp.R;
import com.ml.erp.mvp.model.bean.GroupInfo;
import com.ml.erp.mvp.model.bean.GroupProfile;
import com.ml.erp.mvp.ui.activity.ChatActivity;
import com.tencent.imsdk.TIMConversationType;

import java.util.ArrayList;
import java.util.List;

/**
 * 行程
 */
public class TripListFragment extends BaseFragment {
    @BindView(R.id.trip_message_list)
    ListView tripMessageList;
    /**
     * Replaced wholesale in initData by the parsed JSON; Gson yields null when the extra is
     * missing.
     */
    private List<String> tripList = new ArrayList<>();
    private Mydapter mAdapter;
    Unbinder unbinder;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trip_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String dataJson = getActivity().getIntent().getStringExtra("data");
        tripList = (List<String>) new Gson().fromJson(dataJson, new TypeToken<List<String>>() {}.getType());
        // The adapter is attached only when at least one id was parsed, so an empty or absent list
        // leaves the ListView with no adapter and no rows.
        if (tripList != null && tripList.size() > 0) {
            mAdapter = new Mydapter();
            tripMessageList.setAdapter(mAdapter);
        }
        tripMessageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String tripId = tripList.get(position);
                // Empty ids are skipped; any other id opens ChatActivity as a Group conversation
                // with that id.
                if (!TextUtils.isEmpty(tripId)) {
                    ChatActivity.navToChat(getActivity(), tripId, TIMConversationType.Group, 0, false);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view returned by the superclass so tripMessageList is filled from
        // that layout; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets tripMessageList to null, so the list view must not be touched after this
        // point.
        unbinder.unbind();
    }

    class Mydapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Row count follows tripList directly, so each position maps to exactly one group id.
            return tripList.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A recycled row already carries its ViewHolder in its tag, so inflation and view
            // lookup happen only for newly created rows.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_chat_group, parent, false);
                viewHolder.image_chat_group = (ImageView) convertView.findViewById(R.id.image_chat_group);
                viewHolder.tv_chat_group = (TextView) convertView.findViewById(R.id.tv_chat_group);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The GroupInfo name is set first as a fallback; if a profile is found below, its name
            // overwrites it.
            viewHolder.tv_chat_group.setText(GroupInfo.getInstance().getGroupName(tripList.get(position)));
            GroupProfile groupProfile = GroupInfo.getInstance().getGroupProfile("Private", tripList.get(position));
            if (groupProfile != null) {
                viewHolder.tv_chat_group.setText(groupProfile.getName());
                // Every branch sets the image, so a recycled row never keeps the previous group's
                // avatar: a remote load with the default as placeholder and error picture, or the
                // default directly when the URL is empty or no profile exists.
                if (!TextUtils.isEmpty(groupProfile.getAvatarUrl())) {
                    ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader()
                            .loadImage(getActivity(), ImageConfigImpl
                                    .builder()
                                    .url(groupProfile.getAvatarUrl())
                                    .imageView(viewHolder.image_chat_group)
                                    .transformation(new GlideRoundTransform(getActivity()))
                                    .placeholder(R.mipmap.default_group_avatar)
                                    .errorPic(R.mipmap.default_group_avatar)
                                    .build());
                } else {
                    viewHolder.image_chat_group.setImageResource(R.mipmap.default_group_avatar);
                }
            } else {
                viewHolder.image_chat_group.setImageResource(R.mipmap.default_group_avatar);
            }
            return convertView;
        }
    }

    class ViewHolder {
        ImageView image_chat_group;
        TextView tv_chat_group;
    }
}
