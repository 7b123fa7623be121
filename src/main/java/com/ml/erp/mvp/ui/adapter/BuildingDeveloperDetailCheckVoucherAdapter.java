/*
 * Lists voucher files in a RecyclerView as a file-type icon next to the file name, with data
 * appended by addData and emptied by clearData. The icon is chosen by matching the item's
 * mime-type value against the MIME_TYPE_ strings. Tapping a row starts PreviewDocumentActivity
 * with that voucher item in the intent extras.
 */
package com.ml.erp.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ml.erp.R;
import com.ml.erp.mvp.model.bean.VoucherBean;
import com.ml.erp.mvp.ui.activity.PreviewDocumentActivity;

import java.util.ArrayList;
import java.util.List;

public class BuildingDeveloperDetailCheckVoucherAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<VoucherBean.DataBean.VoucherContent> voucherBeanList;
    private String filePath;
    /**
     * These are short type labels compared with the item's mime type, not full MIME strings;
     * setDocumentTypePic switches on them.
     */
    private static final String MIME_TYPE_TXT = "txt";
    private static final String MIME_TYPE_PDF = "pdf";
    private static final String MIME_TYPE_WORD = "word";
    private static final String MIME_TYPE_XLS = "excel";
    private static final String MIME_TYPE_PPT = "ppt";
    private static final String MIME_TYPE_IMAGE = "image";

    public BuildingDeveloperDetailCheckVoucherAdapter(Context context) {
        mContext = context;
        voucherBeanList = new ArrayList<>();
    }

    /**
     * Appends to the current items rather than replacing them.
     */
    public void addData(List<VoucherBean.DataBean.VoucherContent> list) {
        voucherBeanList.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        voucherBeanList.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_voucher, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Final so the click listener below can capture the item bound to this row.
        final VoucherBean.DataBean.VoucherContent voucherContent = voucherBeanList.get(position);
        setDocumentTypePic(((MyViewHolder) holder).iv_voucher_photo, voucherContent.getMimeType());
        ((MyViewHolder) holder).tv_voucher_name.setText(voucherContent.getFileName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview screen receives the item under the key "voucher", and it is started
                // from the adapter's own context.
                Intent intent = new Intent(mContext, PreviewDocumentActivity.class);
                intent.putExtra("voucher", voucherContent);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return voucherBeanList.size();
    }

    private static class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_voucher_photo;
        private TextView tv_voucher_name;

        private MyViewHolder(View itemView) {
            super(itemView);
            iv_voucher_photo = itemView.findViewById(R.id.item_voucher_photo);
            tv_voucher_name = itemView.findViewById(R.id.item_voucher_name);
        }
    }

    /**
     * The value is turned into text with String.valueOf, so a null mime type becomes "null"; that
     * and any unlisted type match no case and set no icon.
     */
    private void setDocumentTypePic(ImageView iv_voucher_photo, Object mimeType) {
        switch (String.valueOf(mimeType)) {
            case MIME_TYPE_IMAGE:
                iv_voucher_photo.setImageResource(R.mipmap.mime_type_image);
                break;
            case MIME_TYPE_PDF:
                iv_voucher_photo.setImageResource(R.mipmap.mime_type_pdf);
                break;
            case MIME_TYPE_WORD:
                iv_voucher_photo.setImageResource(R.mipmap.mime_type_word);
                break;
            case MIME_TYPE_TXT:
                iv_voucher_photo.setImageResource(R.mipmap.mime_type_txt);
                break;
            case MIME_TYPE_XLS:
                iv_voucher_photo.setImageResource(R.mipmap.mime_type_excel);
                break;
            case MIME_TYPE_PPT:
                iv_voucher_photo.setImageResource(R.mipmap.mime_type_ppt);
                break;
        }
    }
}
