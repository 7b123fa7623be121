/*
 * Shows picture cells backed by the caller's bitmap list, followed by one add cell. addItem and
 * removeItem change that list and redraw the cells. A delete mark only reports its position to the
 * registered listener.
 */
package com.ml.erp.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ml.erp.R;

import java.util.List;

/**
 * 合同图片适配器: one cell per picture with a delete mark in its corner, and an add cell after them.
 */
public class HouseContractAdapter extends BaseAdapter {

    private final Context context;
    /**
     * The caller's list itself; addItem and removeItem change it in place.
     */
    private final List<Bitmap> list;
    private OnDeleteListener deleteListener;

    public HouseContractAdapter(Context context, List<Bitmap> list) {
        this.context = context;
        this.list = list;
    }

    public void addItem(Bitmap bitmap) {
        list.add(bitmap);
        notifyDataSetChanged();
    }

    /**
     * An index outside 0..size-1 throws from the list.
     */
    public void removeItem(int i) {
        list.remove(i);
        notifyDataSetChanged();
    }

    /**
     * One more cell than pictures: the last one is the add cell.
     */
    @Override
    public int getCount() {
        return list.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no item, so this returns null.
        return position < list.size() ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int size = (int) (80 * context.getResources().getDisplayMetrics().density);
        // convertView is ignored: each call builds a fresh cell, so no old picture or listener
        // carries over.
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        // The last position is the add cell and shows only the icon, with no delete mark; with 3
        // pictures it is position 3.
        if (position == list.size()) {
            image.setImageResource(R.mipmap.ic_add);
            return cell;
        }
        image.setImageBitmap(list.get(position));
        ImageView delete = new ImageView(context);
        delete.setImageResource(R.mipmap.ic_cha);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports the position; the listener removes the picture.
                if (deleteListener != null) {
                    // position is fixed when the cell is built; removeItem's redraw rebuilds the
                    // cells, so later positions shift down by one before the next tap.
                    deleteListener.onDelete(position);
                }
            }
        });
        // A quarter-size mark pinned to the top end corner, e.g. 20 dp on an 80 dp cell.
        cell.addView(delete, new FrameLayout.LayoutParams(size / 4, size / 4, Gravity.TOP | Gravity.END));
        return cell;
    }

    public void setOnDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }
}
