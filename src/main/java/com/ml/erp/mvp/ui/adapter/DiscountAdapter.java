/*
 * Shows voucher bitmaps in an adapter view, followed by one trailing cell labelled as an add
 * button. addItem, removeItem and clearItem change the caller's list in place and refresh the
 * view. Each picture cell shows a delete icon that reports its position to the listener. Removing
 * the picture is left to the listener, for example through removeItem.
 */
package com.ml.erp.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ml.erp.R;

import java.util.List;

/**
 * 优惠活动凭证图片适配器
 */
public class DiscountAdapter extends BaseAdapter {
    public Context context;
    /**
     * This is the caller's list itself and is public, so outside edits also change what is shown.
     */
    public List<Bitmap> list;
    private OnDeleteListener deleteListener;

    public DiscountAdapter(Context con,List<Bitmap> list){
        this.context = con;
        this.list = list;
    }

    public void addItem(Bitmap bitmap){
        list.add(bitmap);
        notifyDataSetChanged();
    }

    public void clearItem(){
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Removes by index; an index outside the list makes remove throw.
     */
    public void removeItem(int i){
        list.remove(i);
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        // The extra count is for the add cell: two bitmaps give three cells, and the add cell is
        // at position 2.
        return list.size()+1;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        if(convertView==null){
            mViewHolder = new ViewHolder();
            // Inflating with a null parent means the root's layout params from XML are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_performance, null);
            mViewHolder.image_adviser = (ImageView) convertView.findViewById(R.id.image_adviser);
            mViewHolder.tv_adviser_name = (TextView) convertView.findViewById(R.id.tv_adviser_name);
            mViewHolder.ivDeletePic = (ImageView)convertView.findViewById(R.id.pic_delete_iv);
            mViewHolder.line_image_bg = (RelativeLayout) convertView.findViewById(R.id.line_image_bg);
            convertView.setTag(mViewHolder);
        }else{
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        // The cell just past the last bitmap is the add button, so its delete icon is hidden and
        // its background is cleared.
        if (position == list.size()){//添加图片按钮
            mViewHolder.ivDeletePic.setVisibility(View.GONE);
          mViewHolder.image_adviser.setImageResource(R.mipmap.ic_add);
            mViewHolder.line_image_bg.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            mViewHolder.tv_adviser_name.setText("添加凭证");
        }else{
            mViewHolder.ivDeletePic.setVisibility(View.VISIBLE);
            mViewHolder.image_adviser.setImageBitmap(list.get(position));
            mViewHolder.line_image_bg.setBackgroundResource(R.drawable.bg_round_image);
            // The label numbers pictures from 1, so position 0 is formatted with "1".
            mViewHolder.tv_adviser_name.setText(String.format(context.getResources().getString(R.string.applyDiscountActivity_pic_order), String.valueOf(position + 1)));

            // The handler is replaced on every bind so that it reports this cell's current
            // position.
            mViewHolder.ivDeletePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(deleteListener!=null){
                        deleteListener.onDelete(position);
                    }
                }
            });
        }

        return convertView;
    }
    /**
     * Holds the cell's views and is stored as the cell's tag for reuse.
     */
    public class ViewHolder
    {
        // 图片
        public ImageView image_adviser;
        // 名称
        public TextView tv_adviser_name;
        //删除
        public ImageView ivDeletePic;
        //整体容器
        public RelativeLayout line_image_bg;

    }

    public interface OnDeleteListener{
        void onDelete(int position);
    }
    /**
     * Set this before a delete tap; with no listener set, taps do nothing.
     */
    public void setOnDeleteListener(OnDeleteListener deleteListener){
        this.deleteListener = deleteListener;
    }
}
