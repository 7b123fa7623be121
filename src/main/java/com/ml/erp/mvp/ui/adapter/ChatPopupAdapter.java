/*
 * Binds PopupBean items to popup menu rows, each an icon and a text, reusing a row's ViewHolder
 * through its view tag.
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
import com.ml.erp.mvp.model.bean.PopupBean;

import java.util.List;

public class ChatPopupAdapter extends ArrayAdapter<PopupBean> {
    private int resourceId;
    private ViewHolder viewHolder;
    private View view;

    public ChatPopupAdapter(Context context, int textViewResourceId, List<PopupBean> objects) {
        super(context, textViewResourceId, objects);
        resourceId = textViewResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already has its holder in the tag, so only a freshly inflated row looks
        // up its views.
        if (convertView != null) {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(getContext()).inflate(resourceId, null);
            viewHolder = new ViewHolder();
            viewHolder.iv_icon = view.findViewById(R.id.iv_icon);
            viewHolder.tv_text = view.findViewById(R.id.tv_text);
            view.setTag(viewHolder);
        }

        // The icon comes from the bean's resource id and the label from its text.
        PopupBean popupBean = getItem(position);
        int resId = popupBean.getResId();
        String text = popupBean.getText();
        viewHolder.iv_icon.setImageResource(resId);
        viewHolder.tv_text.setText(text);

        return view;
    }

    public class ViewHolder {
        public ImageView iv_icon;
        public TextView tv_text;
    }

}
