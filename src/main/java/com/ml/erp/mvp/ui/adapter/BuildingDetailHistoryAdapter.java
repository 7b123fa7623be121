/*
 * Lists a building developer's history entries in a RecyclerView. Each row shows a formatted line
 * with the name and a shortened edit time, followed by a status name and comments. addData appends
 * entries and clearData empties them, and each refreshes the whole view. getStandardTime cuts a
 * timestamp to a fixed character range, and getCommitStatus maps the codes "0" to "4" to Chinese
 * labels.
 */
package com.ml.erp.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ml.erp.R;
import com.ml.erp.mvp.model.bean.BuildingDeveloperDetailInfo;

import java.util.ArrayList;
import java.util.List;

public class BuildingDetailHistoryAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<BuildingDeveloperDetailInfo.DataBean.HistoryBean> historyBeanList;
    public BuildingDetailHistoryAdapter(Context context){
        this.mContext=context;
        historyBeanList = new ArrayList<>();
    }
    public void addData(List<BuildingDeveloperDetailInfo.DataBean.HistoryBean> list){
        historyBeanList.addAll(list);
        notifyDataSetChanged();
    }
    public void clearData(){
        historyBeanList.clear();
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_building_developer_detail_history, parent,false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BuildingDeveloperDetailInfo.DataBean.HistoryBean bean = historyBeanList.get(position);
        HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
        // The resource format string receives the name and the trimmed time as its two arguments.
        setTextForTextView(viewHolder.tv_name_time,
                String.format(mContext.getString(R.string.building_developer_location_value),
                bean.getName(), getStandardTime(bean.getEditTime())));
        setTextForTextView(viewHolder.tv_commit_title,bean.getStatusName());
        setTextForTextView(viewHolder.tv_commit_content,bean.getComments());
    }

    @Override
    public int getItemCount() {
        return historyBeanList.size();
    }

    private static class HistoryViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_name_time;
        private TextView tv_commit_title;
        private TextView tv_commit_content;
        private HistoryViewHolder(View view){
            super(view);
            tv_name_time = (TextView) view.findViewById(R.id.history_name_time);
            tv_commit_title = (TextView) view.findViewById(R.id.history_commit_title);
            tv_commit_content = (TextView) view.findViewById(R.id.history_commit_content);
        }
    }
    private void setTextForTextView(TextView textView, Object value){
        // String.valueOf makes a null value show as the text "null" instead of throwing.
        textView.setText(String.valueOf(value));
    }
    private String getStandardTime(String string) {
        // Null or empty input yields an empty time.
        if (string == null || "".equals(string)) {
            return "";
        }
        // substring(5, 16) keeps characters 5 to 15, so "yyyy-MM-dd HH:mm:ss" becomes "MM-dd
        // HH:mm". A string shorter than 16 characters throws, and the catch returns it unchanged.
        try {
            string = string.substring(5, 16);
        } catch (RuntimeException e) {

        }
        return string;
    }
    private String getCommitStatus(String string){
        switch (string){
            case "0":
                return "设置普通名单";
            case "1":
                return "设置观察名单";
            case "2":
                return "设置黑名单";
            case "3":
                return "创建开发商";
            case "4":
                return "编辑开发商";
            default:
                break;
        }
        // Any code outside "0" to "4" falls through to this unknown-status label.
        return "未知状态";
    }
}
