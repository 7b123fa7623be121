/*
 * Fills one row of an AdapterView for each ProfileSummary. getView reuses a recycled row when one
 * is passed in, taking the ViewHolder from its tag; otherwise it inflates resourceId and stores
 * the looked-up child views in a new holder with setTag. It then sets the avatar image resource
 * and the name from the item at that position. The view and viewHolder fields are overwritten on
 * every call, so they only ever refer to the row from the latest getView.
 */
package com.ml.erp.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ml.erp.R;
import com.ml.erp.mvp.model.bean.ProfileSummary;
import com.ml.erp.mvp.ui.widget.CircleImageView;

import java.util.List;

/**
 * Describe：个人信息适配器
 */
public class ProfileSummaryAdapter extends ArrayAdapter<ProfileSummary> {
    private int resourceId;
    private ViewHolder viewHolder;
    private View view;

    public ProfileSummaryAdapter(Context context, int resource, List<ProfileSummary> objects) {
        super(context, resource, objects);
        // Layout resource inflated for each new row in getView.
        resourceId = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder must come from the tag, because only the inflate branch looks up the child
        // views.
        if (convertView != null) {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(getContext()).inflate(resourceId, null);
            viewHolder = new ViewHolder();
            viewHolder.avatar = (CircleImageView) view.findViewById(R.id.avatar);
            viewHolder.name = view.findViewById(R.id.name);
            viewHolder.des = view.findViewById(R.id.description);
            view.setTag(viewHolder);
        }

        ProfileSummary item = getItem(position);
        viewHolder.avatar.setImageResource(item.getAvatarRes());
        viewHolder.name.setText(item.getName());
        return view;
    }

    public class ViewHolder {
        public ImageView avatar;
        public TextView name;
        public TextView des;
    }
}
