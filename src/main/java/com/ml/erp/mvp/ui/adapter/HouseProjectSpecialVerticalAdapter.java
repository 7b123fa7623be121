/*
 * Feeds a vertical RecyclerView with house project rows followed by one load-more footer. The host
 * hands over a list through addData and drives the footer through changeFooterState, and both
 * repaint everything with notifyDataSetChanged. getItemCount and getItemViewType add the footer as
 * the last position only when the list is non-empty. onBindViewHolder then either fills an
 * ItemViewHolder from a DataBean through the small mapping helpers, or sets up the
 * FooterViewHolder for the current footer_state. Tapping a row notifies the optional listener and
 * opens HouseManagerActivity with the row's icon and id, unless the shared 3-second click guard
 * blocks it.
 */
package com.ml.erp.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.ml.erp.R;
import com.ml.erp.mvp.model.entity.House;
import com.ml.erp.mvp.ui.activity.HouseManagerActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Raw RecyclerView.Adapter, so onBindViewHolder tells the two holder kinds apart with instanceof
 * and casts each time.
 */
public class HouseProjectSpecialVerticalAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Holds the caller's list itself rather than a copy, because addData assigns the reference;
     * later changes to that list show up at the next rebind.
     */
    private List<House.RecommendListBean.DataBean> mVerticalDataList;

    static final int TYPE_ITEM = 0;  //正常数据项
    static final int TYPE_FOOTER = 1;  //底部footView
    /**
     * Footer states kept in footer_state; they reuse the numbers of the view types but form a
     * separate set.
     */
    static final int FOOTER_LOAD_MORE = 0;      //上拉加载更多
    static final int FOOTER_LOADING = 1;   //加载中
    static final int FOOTER_NO_MORE = 2;       //没有更多了

    //上拉加载状态,初始为上拉加载更多
    int footer_state = FOOTER_LOAD_MORE;

    /**
     * Starts with an empty list, so nothing is displayed before addData, not even the footer.
     */
    HouseProjectSpecialVerticalAdapter(Context context) {
        mContext = context;
        mVerticalDataList = new ArrayList<>();
    }
    // 改变脚标
    public void changeFooterState(int state){
        // Only stores the state; the footer picks it up when notifyDataSetChanged rebinds every
        // row.
        this.footer_state = state;
        notifyDataSetChanged();
    }

    // 添加数据
    public void addData(List<House.RecommendListBean.DataBean> list) {
        // Replaces the whole list rather than appending, so the list passed in must already hold
        // every row to show.
        mVerticalDataList = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View convertView;
        // Any viewType other than TYPE_ITEM gets the footer layout.
        if (viewType == TYPE_ITEM) {  //加载的是item的布局
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_hotsale_house, parent, false);
            viewHolder = new ItemViewHolder(convertView);
        } else {   //加载的是footer的布局
            convertView = LayoutInflater.from(mContext).inflate(R.layout.recycler_load_more_layout, parent, false);
            viewHolder = new FooterViewHolder(convertView);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        //底部刷新的item
        if (holder instanceof ItemViewHolder) {
            // position indexes the data list directly; the footer never reaches this branch
            // because its holder is a FooterViewHolder, so position stays below the list size
            // here.
            House.RecommendListBean.DataBean dataBean = this.mVerticalDataList.get(position);
            setRemoteImage(mContext, dataBean.getIcon(), ((ItemViewHolder) holder).ivPhoto, R.mipmap.icon_no_picture);
            // typeTkeyImg, isWatchlistStatus, isExpo and setRecommendType switch on their strings
            // or call equals on them, so these fields must be non-null.
            typeTkeyImg(((ItemViewHolder) holder).ivHonor, dataBean.getTypeTkey());
            ((ItemViewHolder) holder).tvCountryName.setText(dataBean.getContrname());
            ((ItemViewHolder) holder).tvCityName.setText(dataBean.getCityname());
            ((ItemViewHolder) holder).tvHouseProjectName.setText(houseName(dataBean));
            ((ItemViewHolder) holder).ivBalck.setImageResource(isWatchlistStatus(dataBean.getWatchlistStatus()));
            ((ItemViewHolder) holder).ivExpo.setImageResource(isExpo(dataBean.getIsexpo()));
            ((ItemViewHolder) holder).tvStaffName.setText(dataBean.getStaffName());
            ((ItemViewHolder) holder).tvProgress.setText(dataBean.getProjectApplyProgressName());
            ((ItemViewHolder) holder).tvPrice.setText(dataBean.getAvgPrice());
            ((ItemViewHolder) holder).tvQuality.setText(dataBean.getQualified());
            // The agreement view is set to GONE when the name is empty and back to VISIBLE when
            // it is present, because a recycled holder keeps its last visibility.
            if (TextUtils.isEmpty(dataBean.getAgreementName())) {
                ((ItemViewHolder) holder).tvAgreementName.setVisibility(View.GONE);
            } else {
                ((ItemViewHolder) holder).tvAgreementName.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).tvAgreementName.setText(dataBean.getAgreementName());
            }

            // Both helpers reset visibility or text on every bind, so a recycled holder does not
            // keep the previous row's tag or price scale.
            setRecommendType(((ItemViewHolder) holder).image_hot_house, dataBean.getRecommendType());
            setTextForTextView(((ItemViewHolder) holder).tvPriceScale, dataBean.getAvgPriceScale());

            //总代
            if (TextUtils.isEmpty(dataBean.getAgentName())) {
                ((ItemViewHolder) holder).tv_general_generation.setVisibility(View.GONE);
            }else {
                ((ItemViewHolder) holder).tv_general_generation.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).tv_general_generation.setText(dataBean.getAgentName());
            }
            //条目点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The empty branch drops clicks that isFastDoubleClick reports as repeats.
                    if (isFastDoubleClick()) {
                    }else{
                        // The listener is told first; the activity is then started whether or not
                        // a listener is set.
                        if(onItemClickListener != null){
                            // position is the one captured at bind time; it stays aligned because
                            // every data change goes through notifyDataSetChanged, which rebinds
                            // rows and attaches a fresh listener.
                            onItemClickListener.onClick(position);
                        }
                        Intent intent = new Intent(mContext, HouseManagerActivity.class);
                        // The icon is added as "info" only when non-empty, so otherwise the
                        // started activity gets no such extra; "data" always carries the id.
                        if (!TextUtils.isEmpty(mVerticalDataList.get(position).getIcon())) {
                            intent.putExtra("info", mVerticalDataList.get(position).getIcon());
                        }
                        intent.putExtra("data", mVerticalDataList.get(position).getId());
                        mContext.startActivity(intent);
                    }
                }
            });
        } else {
            // footer_state picks the footer look; a value outside the three constants leaves the
            // holder as it was last bound.
            switch (footer_state) {
                case FOOTER_LOAD_MORE:
                    // setItemVisible(true) restores size and visibility in case this holder was
                    // collapsed by an earlier FOOTER_NO_MORE bind.
                    setItemVisible(holder, true);
                    ((FooterViewHolder) holder).tv_line1.setVisibility(View.GONE);
                    ((FooterViewHolder) holder).tv_line2.setVisibility(View.GONE);
                    ((FooterViewHolder) holder).tv_show.setVisibility(View.VISIBLE);
                    ((FooterViewHolder) holder).tv_show.setText("上拉加载更多");
                    ((FooterViewHolder) holder).pb_progress.setVisibility(View.GONE);
                    break;
                case FOOTER_LOADING:
                    // Same as load-more, but with the progress bar shown.
                    setItemVisible(holder, true);
                    ((FooterViewHolder) holder).tv_line1.setVisibility(View.GONE);
                    ((FooterViewHolder) holder).tv_line2.setVisibility(View.GONE);
                    ((FooterViewHolder) holder).tv_show.setVisibility(View.VISIBLE);
                    ((FooterViewHolder) holder).tv_show.setText("正在加载...");
                    ((FooterViewHolder) holder).pb_progress.setVisibility(View.VISIBLE);
                    break;

                case FOOTER_NO_MORE:
                    // Collapses the whole footer row to zero size and GONE; the child views are
                    // still set for the end-of-list look.
                    setItemVisible(holder, false);
                    ((FooterViewHolder) holder).tv_line1.setVisibility(View.VISIBLE);
                    ((FooterViewHolder) holder).tv_line2.setVisibility(View.VISIBLE);
                    ((FooterViewHolder) holder).tv_show.setVisibility(View.VISIBLE);
                    ((FooterViewHolder) holder).tv_show.setText("以上是所有数据");
                    ((FooterViewHolder) holder).pb_progress.setVisibility(View.GONE);
                    break;
            }
        }

    }


    //持有正常数据项的viewholder
    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivPhoto;
        private ImageView ivHonor;
        private TextView tvCountryName;
        private TextView tvCityName;
        private TextView tvHouseProjectName;
        private ImageView ivBalck;
        private ImageView ivExpo;
        private TextView tvStaffName;
        private TextView tvProgress;
        private TextView tvPrice;
        private TextView tvAgreementName;
        private TextView tvQuality;
        private ImageView image_hot_house;
        private TextView tvPriceScale;
        private TextView tv_general_generation;

        /**
         * Looks up every child once per inflated row, so each bind only sets values.
         */
        private ItemViewHolder(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.house_project_photo);
            ivHonor = (ImageView) itemView.findViewById(R.id.house_project_honor);
            tvCountryName = (TextView) itemView.findViewById(R.id.country_name);
            tvCityName = (TextView) itemView.findViewById(R.id.city_name);
            tvHouseProjectName = (TextView) itemView.findViewById(R.id.house_project_name);
            ivBalck = (ImageView) itemView.findViewById(R.id.house_project_list);
            ivExpo = (ImageView) itemView.findViewById(R.id.house_project_expo);
            tvStaffName = (TextView) itemView.findViewById(R.id.house_project_staff_name);
            tvProgress = (TextView) itemView.findViewById(R.id.house_project_progress);
            tvPrice = (TextView) itemView.findViewById(R.id.house_project_price);
            tvAgreementName = (TextView) itemView.findViewById(R.id.house_agreement_name);
            tvQuality = (TextView) itemView.findViewById(R.id.tv_house_info);
            image_hot_house = (ImageView) itemView.findViewById(R.id.image_hot_house);
            tvPriceScale = (TextView) itemView.findViewById(R.id.house_project_price_scale);
            tv_general_generation = (TextView) itemView.findViewById(R.id.tv_general_generation);
        }
    }

    /**
     * 设置text的内容
     */
    private void setTextForTextView(TextView textView, Object obj) {
        // Null becomes empty text, so a recycled TextView does not keep the previous value; any
        // other object, numbers included, goes through String.valueOf.
        if (null == obj) {
            textView.setText("");
        } else {
            textView.setText(String.valueOf(obj));
        }
    }

    /**
     * Prefers "name(abbr)"; when one part is empty the other is returned alone, e.g. name "Park"
     * and abbr "PK" give "Park(PK)", while an empty name gives "PK".
     */
    private String getHouseName(House.RecommendListBean.DataBean dataBean){
        if(TextUtils.isEmpty(dataBean.getName())){
            return dataBean.getAbbrName();
        }
        if(TextUtils.isEmpty(dataBean.getAbbrName())){
            return dataBean.getName();
        }
        return dataBean.getName()+"("+dataBean.getAbbrName()+")";
    }

    //持有底部脚标的viewholder
    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_line1;
        private TextView tv_line2;
        private TextView tv_show;
        private ProgressBar pb_progress;

        private FooterViewHolder(View itemView) {
            super(itemView);
            tv_line1 = (TextView) itemView.findViewById(R.id.tv_line1);
            tv_line2 = (TextView) itemView.findViewById(R.id.tv_line2);
            tv_show = (TextView) itemView.findViewById(R.id.foot_view_item_tv);
            pb_progress = (ProgressBar) itemView.findViewById(R.id.progressbar);
        }
    }

    //通过判断显示类型，来设置不同的布局
    @Override
    public int getItemViewType(int position) {
        // An empty list has no footer, so every position counts as an item.
        if (mVerticalDataList.size() == 0) {
            return TYPE_ITEM;
        }

        // The last position is the footer: with 5 rows getItemCount is 6 and position 5 gives
        // TYPE_FOOTER.
        if (position + 1 == getItemCount()) {  //最后一个,应该加载Footer
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Hiding sets both width and height to zero as well as GONE, so the row takes no space in the
     * list; showing restores full width with wrapped height. The itemView must already carry
     * RecyclerView.LayoutParams for the cast.
     */
    private void setItemVisible(RecyclerView.ViewHolder holder, boolean visiable){
        if (!visiable) {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            param.height = 0;
            param.width = 0;
            holder.itemView.setLayoutParams(param);
            holder.itemView.setVisibility(View.GONE);
        } else {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            param.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.itemView.setLayoutParams(param);
            holder.itemView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {  //有footer时要多返回一项
        // One extra slot for the footer only when there is data; an empty list yields 0.
        return (mVerticalDataList.size() == 0) ? mVerticalDataList.size() : mVerticalDataList.size() + 1;
    }

    /**
     * 设置图片加载
     */
    private void setRemoteImage(Context context, String url,
                                ImageView imageView, int placeholder) {
        // When the URL is empty the load is skipped and the placeholder is shown, so a recycled
        // ImageView does not keep the image from its previous row.
        if (url == null || "".equals(url)) {
            imageView.setImageResource(placeholder);
            return;
        }
        // The placeholder also serves as the error image, so a failed download shows the same
        // picture as an empty URL; loading runs through the app component's image loader obtained
        // from the context.
        ImageConfigImpl imageConfig = ImageConfigImpl.builder()
                .url(url)
                .imageView(imageView)
                .placeholder(placeholder)//占位符,在加载过程与下载过程显示的图片
                .errorPic(placeholder)//错误图片,在下载过程出现异常时显示的图片
                .thumbnail(0.6f)
                .build();
        ArmsUtils.obtainAppComponentFromContext(context).imageLoader()
                .loadImage(context, imageConfig);
    }

    /**
     * 判断类型图片是否显示
     */
    public void typeTkeyImg(ImageView iv, String str) {
        // Only "0" shows the recommend label and every other value hides the view; a null str
        // would throw in the String switch.
        switch (str) {
            case "0":
                iv.setImageResource(R.mipmap.list_label_recommend);
                iv.setVisibility(View.VISIBLE);
                break;
            default:
                iv.setVisibility(View.GONE);
                break;
        }
    }

    //是否黑名单 待观察
    public int isWatchlistStatus(String str) {
        // Maps "1" to the watch icon and "2" to the blacklist icon; any other value leaves 0.
        int type = 0;
        switch (str) {
            case "1":
                type = R.mipmap.common_icon_daiguancha;
                break;
            case "2":
                type = R.mipmap.common_icon_blacklist;
                break;
        }
        return type;
    }

    //是否有展会
    public int isExpo(String str) {
        int type = 0;
        // Calls equals on str, so str must be non-null; only "0" yields the expo icon, otherwise
        // 0.
        if (str.equals("0")) {
            type = R.mipmap.common_icon_zhanhui;
        }
        return type;
    }

    //推荐标签
    private void setRecommendType(ImageView textView, String obj) {
        // "1" shows the key-house image, "2" the hot-house image, and any other value hides the
        // view.
        switch (obj) {
            case "1":
                textView.setVisibility(View.VISIBLE);
                textView.setImageResource(R.mipmap.key_house);
                break;
            case "2":
                textView.setVisibility(View.VISIBLE);
                textView.setImageResource(R.mipmap.hot_house);
                break;
            default:
                textView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 按标签显示情况截断房源名称，超长时加省略号
     */
    public String houseName(House.RecommendListBean.DataBean dataBean) {
        // The length limit depends on which icons sit beside the name. Watchlist "1" or "2" with
        // expo "0" allows 12 characters (20 with no Chinese). Watchlist with any other expo allows
        // 13 (21). With no watchlist flag, names are cut only when expo is "0", at 13 (21).
        // Example: watchlist "2", expo "0" and 15 Chinese characters give the first 12 plus "...";
        // an 18-character name with no Chinese stays whole, since 18 is not above 20.
        String houseName = getHouseName(dataBean);
        if ("1".equals(dataBean.getWatchlistStatus()) || "2".equals(dataBean.getWatchlistStatus())) {
            if ("0".equals(dataBean.getIsexpo())) {
                // Names with no Chinese that fall between the short and long limit skip both
                // returns and come back whole.
                if (houseName.length() > 12) {
                    if (matchEnglish(houseName)) {
                        if (houseName.length() > 20) {
                            return houseName.substring(0, 20) + "...";
                        }
                    } else {
                        return houseName.substring(0, 12) + "...";
                    }
                }
            } else {
                if (houseName.length() > 13) {
                    if (matchEnglish(houseName)) {
                        if (houseName.length() > 21) {
                            return houseName.substring(0, 21) + "...";
                        }
                    } else {
                        return houseName.substring(0, 13) + "...";
                    }
                }
            }
        } else {
            // Without a watchlist icon, names are cut only when the expo icon is shown; otherwise
            // they are returned at full length.
            if ("0".equals(dataBean.getIsexpo()) && houseName.length() > 13) {
                if (matchEnglish(houseName)) {
                    if (houseName.length() > 21) {
                        return houseName.substring(0, 21) + "...";
                    }
                } else {
                    return houseName.substring(0, 13) + "...";
                }
            }
        }
        return houseName;
    }

    private boolean matchEnglish(String string) {
        if (TextUtils.isEmpty(string)) {
            return false;
        }
        // True only for a non-empty string with no character in U+4E00–U+9FA5, the common CJK
        // ideograph block; such names get the longer limits in houseName.
        Pattern p = Pattern.compile("^[^\\u4e00-\\u9fa5]+$");
        Matcher m = p.matcher(string);
        return m.matches();
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * Optional; while null, a click only opens the detail activity.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * Static, so the 3-second window is shared by every instance of this adapter and by any other
     * caller of isFastDoubleClick.
     */
    private static long lastClickTime;
    /**
     * 防止重复点击
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A click counts as a repeat when it comes less than 3000 ms after the last accepted one.
        // lastClickTime moves only on accepted clicks, so tapping during the window does not
        // extend it. Example: after an accepted click at 10000, a tap at 12000 (difference 2000)
        // is dropped and one at 13500 is accepted. The first click passes because lastClickTime
        // starts at 0, and a zero or negative difference also passes.
        if (0 < timeD && timeD < 3000L){
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
