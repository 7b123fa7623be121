/*
 * Shows agreement files in a RecyclerView, each row with a file-type icon and a file name. addData
 * appends data and clearData wipes it, and each call is followed by a full refresh. Tapping a row
 * serializes that agreement to JSON with Gson and opens ProtocolPreviewActivity with it under the
 * "data" extra. The icon is chosen by matching the agreement's type string against six fixed
 * labels.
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

import com.google.gson.Gson;
import com.ml.erp.R;
import com.ml.erp.mvp.model.entity.Agreement;
import com.ml.erp.mvp.ui.activity.ProtocolPreviewActivity;

import java.util.ArrayList;
import java.util.List;

public class AgentAdapter extends RecyclerView.Adapter {
    /**
     * These short labels are compared with Agreement.getMimeType in setDocumentTypePic; they are
     * type names, not full MIME strings.
     */
    private static final String MIME_TYPE_IMAGE ="image";
    private static final String MIME_TYPE_PDF ="pdf";
    private static final String MIME_TYPE_WORD ="word";
    private static final String MIME_TYPE_TXT ="txt";
    private static final String MIME_TYPE_XLS ="excel";
    private static final String MIME_TYPE_PPT ="ppt";
    private Context mContext;
    private List<Agreement> agreements;
    private String filePath;

    public AgentAdapter(Context context) {
        this.mContext = context;
        agreements = new ArrayList<>();
    }

    public void addData(List<Agreement> agreementList) {
        // Appends without removing duplicates, so calling addData twice with the same list shows
        // each entry twice.
        agreements.addAll(agreementList);
        notifyDataSetChanged();
    }

    public void clearData() {
        agreements.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row layout params from the parent without
        // attaching it, since RecyclerView attaches rows itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_voucher, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Declared final so the click listener can capture this position's agreement.
        final Agreement agreement = agreements.get(position);
        MyViewHolder viewHolder = (MyViewHolder) holder;
        setDocumentTypePic(viewHolder.iv_voucher_photo, agreement.getMimeType());
        viewHolder.tv_voucher_name.setText(agreement.getFileName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ProtocolPreviewActivity.class);
                // The agreement is serialized at click time, so the preview receives the object's
                // state when tapped.
                intent.putExtra("data", new Gson().toJson(agreement));
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return agreements.size();
    }

    private static class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_voucher_photo;
        private TextView tv_voucher_name;

        private MyViewHolder(View view) {
            super(view);
            iv_voucher_photo = (ImageView) view.findViewById(R.id.item_voucher_photo);
            tv_voucher_name = (TextView) view.findViewById(R.id.item_voucher_name);
        }
    }
    private void setDocumentTypePic(ImageView imageView, Object object) {
        // String.valueOf turns a null type into "null", which matches no case, so no exception is
        // thrown and the image keeps whatever icon it already had.
        switch (String.valueOf(object)) {
            case MIME_TYPE_IMAGE:
                imageView.setImageResource(R.mipmap.mime_type_image);
                break;
            case MIME_TYPE_PDF:
                imageView.setImageResource(R.mipmap.mime_type_pdf);
                break;
            case MIME_TYPE_WORD:
                imageView.setImageResource(R.mipmap.mime_type_word);
                break;
            case MIME_TYPE_TXT:
                imageView.setImageResource(R.mipmap.mime_type_txt);
                break;
            case MIME_TYPE_XLS:
                imageView.setImageResource(R.mipmap.mime_type_excel);
                break;
            case MIME_TYPE_PPT:
                imageView.setImageResource(R.mipmap.mime_type_ppt);
                break;
        }

    }

}
