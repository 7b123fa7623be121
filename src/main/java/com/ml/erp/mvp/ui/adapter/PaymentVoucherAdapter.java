/*
 * Shows payment voucher thumbnails in a RecyclerView. Position 0 is always an add tile, and every
 * later position shows the bitmap at the same index of the list. The list is the caller's own,
 * held by reference; addItem, removeItem and clearItem change it and then refresh every row.
 * Tapping the add tile calls OnItemClickListener, and tapping a thumbnail's delete icon reports
 * its position through OnDeleteListener.
 */
package com.ml.erp.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.ml.erp.R;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class PaymentVoucherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    /**
     * Index 0 is never drawn as a bitmap, yet getItemCount is just the list size, so an entry at
     * index 0 is what makes the add tile appear. After clearItem the count is 0 and even the add
     * tile is gone.
     */
    public List<Bitmap> list;
    public Context mContext;

    public PaymentVoucherAdapter(Context mContext, List<Bitmap> list) {
        this.mContext=mContext;
        this.list=list;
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
     * Positions match list indexes, so a position from OnDeleteListener can be passed here
     * directly; a value outside 0..size-1 throws.
     */
    public void removeItem(int position){
        list.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_make_order_payment_voucher, null);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder= (MyViewHolder) holder;
        // Each branch sets the image, the background and the delete icon's visibility, so a holder
        // that moves between the add tile and a voucher row is reset on both.
        if(position==0){
            myViewHolder.ivPhoto.setImageResource(R.mipmap.ic_add);
            myViewHolder.rlLayout.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
            myViewHolder.ivDelete.setVisibility(View.GONE);
            myViewHolder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick();
                    }
                }
            });
        }else{
            // With a list of [entry0, A, B], position 1 shows A and position 2 shows B.
            Bitmap bitmap=list.get(position);
            myViewHolder.ivPhoto.setImageBitmap(bitmap);
            myViewHolder.rlLayout.setBackgroundResource(R.drawable.bg_round_image);
            myViewHolder.ivDelete.setVisibility(View.VISIBLE);
            // position is captured at bind; the notifyDataSetChanged after every change rebinds
            // rows, so the reported position stays aligned with the list.
            myViewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (deleteListener != null) {
                        deleteListener.onDelete(position);
                    }
                }
            });
        }
    }

    private byte[] getBytes(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    private void glideGetImage(Context context, Object obj, int placeholder,ImageView imageView) {
        GlideArms.with(context)
                .load(obj)
                .placeholder(placeholder)//占位符,在加载过程与下载过程显示的图片
                .error(placeholder)//错误图片,在下载过程出现异常时显示的图片
                .fallback(placeholder).centerCrop()
                .into(imageView);
    }

    @Override
    public int getItemCount() {
        // Counts the entry at index 0 as the add tile.
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivPhoto;
        private TextView tvMarker;
        private ImageView ivDelete;
        private RelativeLayout rlLayout;

        MyViewHolder(final View view) {
            super(view);
            ivPhoto = (ImageView) view.findViewById(R.id.image_adviser);
            tvMarker = (TextView) view.findViewById(R.id.tv_adviser_name);
            ivDelete = (ImageView) view.findViewById(R.id.pic_delete_iv);
            rlLayout = (RelativeLayout) view.findViewById(R.id.line_image_bg);
        }
    }

    private OnDeleteListener deleteListener;

    public void setOnDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public interface OnDeleteListener{
        void onDelete(int position);
    }

    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick();
    }

}
