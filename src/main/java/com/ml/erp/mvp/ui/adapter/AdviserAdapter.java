/*
 * Feeds a list view with contact cards plus one trailing "add" cell. The adapter works directly on
 * the caller's list, and its add, remove and clear methods change that list and then refresh the
 * view. add and addAll skip contacts already present according to equals. getView builds a new row
 * on every call: the last position shows the add icon, other rows show the name, adviser value and
 * portrait, and each contact row's delete icon reports its position to the registered
 * OnDeleteListener, which decides what to remove.
 */
package com.ml.erp.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ml.erp.R;
import com.ml.erp.mvp.model.entity.Contact;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AdviserAdapter extends BaseAdapter {
    /**
     * The constructor replaces this empty list with the caller's list, so changes made here are
     * visible to the caller and the reverse.
     */
    public List<Contact> contactList = new ArrayList<>();
    public Context context;
    private OnDeleteListener deleteListener;

    public AdviserAdapter(Context context, List<Contact> contactList) {
        this.context = context;
        this.contactList = contactList;
    }

    public void addItem(Contact contact) {
        add(contactList, contact);
        notifyDataSetChanged();
    }

    public void addAllItem(List<Contact> list) {
        addAll(contactList, list);
        notifyDataSetChanged();
    }

    public void removeList(List<Contact> list) {
        removeList(contactList, list);
        notifyDataSetChanged();
    }


    public void clearItem() {
        contactList.clear();
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // This removes by index, so a position outside 0 to size minus one throws.
        contactList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One extra row holds the add cell: with 3 contacts the count is 4, and position 3 is the
        // add cell.
        return contactList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Only positions below the list size map to a contact; the add cell's position has no
        // contact behind it.
        return contactList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder = new ViewHolder();
        // A new row is inflated on every call and convertView is ignored, so the holder is never
        // reused or stored as a tag.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_trip_adviser, null);
        viewHolder.image_adviser = (ImageView) convertView.findViewById(R.id.image_adviser);
        viewHolder.tv_adviser_name = (TextView) convertView.findViewById(R.id.tv_adviser_name);
        viewHolder.tv_adviser_work = (TextView) convertView.findViewById(R.id.tv_adviser_work);
        viewHolder.ivDeletePic = (ImageView) convertView.findViewById(R.id.pic_delete_iv);
        // A position equal to the list size marks the trailing add cell, for example position 3
        // when there are 3 contacts.
        if (position == contactList.size()) {
            viewHolder.ivDeletePic.setVisibility(View.GONE);
            viewHolder.image_adviser.setImageResource(R.mipmap.ic_add);
            viewHolder.tv_adviser_name.setText("添加");
            viewHolder.tv_adviser_work.setText("");
            viewHolder.image_adviser.setTag(position);
        } else {
            viewHolder.ivDeletePic.setVisibility(View.VISIBLE);
            viewHolder.tv_adviser_name.setText(contactList.get(position).getName());
            viewHolder.tv_adviser_work.setText(contactList.get(position).getAdvValue());
            // The listener captures the final position, so the callback receives the index the row
            // was built for.
            viewHolder.ivDeletePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (deleteListener != null) {
                        deleteListener.onDelete(position);
                    }
                }
            });
            String uri = contactList.get(position).getPortrait();
            if (!TextUtils.isEmpty(uri)) {
                // The portrait URI is stored under the imageid tag key before Glide loads it into
                // the image.
                viewHolder.image_adviser.setTag(R.id.imageid, uri);
                Glide.with(context)
                        .load(uri)
                        .into(viewHolder.image_adviser);
            } else {
                // An empty or null portrait falls back to the default user icon.
                viewHolder.image_adviser.setImageResource(R.mipmap.user);
            }

        }

        return convertView;
    }

    //删除数据源的接口
    public interface OnDeleteListener {
        /**
         * index is the position of the tapped row, which equals its index in contactList.
         */
        void onDelete(int index);

    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.deleteListener = listener;
    }


    private void add(List<Contact> list, Contact t) {
        // contains uses equals, so a contact equal to one already in the list is not added again.
        if (!list.contains(t)) {
            list.add(t);
        }
    }

    private void addAll(List<Contact> list, List<Contact> t) {
        for (Contact current : t) {
            if (!list.contains(current)) {
                list.add(current);
            }
        }
    }

    private void removeList(List<Contact> list, List<Contact> t) {
        // For each contact to remove, the whole list is scanned and every equal entry is removed
        // through the iterator. Removing through the iterator avoids a
        // ConcurrentModificationException during the loop.
        for (Contact current : t) {
            Iterator<Contact> iterator = list.iterator();
            while (iterator.hasNext()) {
                Contact temp = iterator.next();
                if (temp.equals(current)) {
                    iterator.remove();
                }
            }

        }
    }

    public class ViewHolder {
        public ImageView image_adviser;
        public TextView tv_adviser_name;
        public TextView tv_adviser_work;
        public ImageView ivDeletePic;
    }
}
