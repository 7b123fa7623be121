/*
 * Drives a RecyclerView list of HouseInfo projects with a load-more footer. Callers append pages
 * with addData, empty the list with clearData and switch the footer mode with changeFooterState,
 * and each of these triggers a full notifyDataSetChanged. A non-empty list gets one extra row at
 * the end of type TYPE_FOOTER, bound from footer_state, while every other row is a MyViewHolder
 * filled from mDataList. Binding a row builds a shortened display name in houseName and forwards
 * clicks and long clicks to optional listeners set by the caller.
 */
package com.ml.erp.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.ml.erp.R;
import com.ml.erp.mvp.model.bean.HouseInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProjectSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Optional; row taps do nothing while it is null.
     */
    private OnClickListener clickListener;
    /**
     * Optional; long presses are consumed whether or not it is set.
     */
    private OnLongClickListener longClickListener;
    private Context mContext;
    private List<HouseInfo> mDataList;
    /**
     * Footer mode, one of FOOTER_LOAD_MORE, FOOTER_LOADING or FOOTER_NO_MORE; starting at 0 means
     * a new list shows the load-more prompt.
     */
    int footer_state = 0;
    //加载
    static final int FOOTER_LOADING = 1;

    static final int FOOTER_LOAD_MORE = 0;
    //无数据
    static final int FOOTER_NO_MORE = 2;
    //布局类型
    static final int TYPE_FOOTER = 1;

    /**
     * TYPE_ITEM and TYPE_FOOTER are the values returned by getItemViewType and tested in
     * onCreateViewHolder; they reuse the footer-mode numbers but are a separate set.
     */
    static final int TYPE_ITEM = 0;

    /**
     * Overwritten in onBindViewHolder with the value of the row being bound, so it holds the
     * latest bound row's flag.
     */
    private String isExpo;// String  是否上展汇项目
    private String watchStatus;//: String  客户观察 状态

    public ProjectSearchAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    /**
     * Stores the mode and refreshes the whole list so the footer row is rebound with the matching
     * text and progress bar.
     */
    public void changeFooterState(int footer_state) {
        this.footer_state = footer_state;
        notifyDataSetChanged();
    }

    /**
     * Appends a page after the existing rows; the list must be non-null, as addAll throws
     * NullPointerException on null.
     */
    public void addData(List<HouseInfo> list) {
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Emptying the list also removes the footer, because getItemCount returns 0 for an empty list.
     */
    public void clearData() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Any view type other than TYPE_ITEM inflates the shared load-more layout, so only the footer
     * reaches the else branch.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(mContext).inflate(
                    R.layout.item_house_project, parent, false);
            return new MyViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(
                    R.layout.recycler_load_more_layout, parent, false);
            return new FooterViewHolder(view);
        }
    }

    /**
     * Item rows rewrite every field on each bind, including explicit VISIBLE settings, because a
     * recycled holder keeps whatever visibility its previous row left.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            // Position indexes mDataList directly; the footer is never a MyViewHolder, so here
            // position is always below the list size.
            HouseInfo houseInfo = mDataList.get(position);
            isExpo = houseInfo.getIsexpo();
            // Below, the city is blanked when it equals the catch-all value 全部, and the
            // qualification, cooperation type and agent labels are hidden when empty and shown
            // with their text otherwise.
            watchStatus = houseInfo.getWatchlistStatus();
            //图片
            loadImage(mContext, houseInfo.getIcon(), ((MyViewHolder) holder).iv_photo,
                    R.mipmap.default_photo_show, R.mipmap.default_photo_show);
            // 是否推荐
            setHonorPic(((MyViewHolder) holder).iv_honor, houseInfo.getTypeTkey());
            //国家
            ((MyViewHolder) holder).tv_country.setText(houseInfo.getContrname());
            //城市
            if (!"全部".equals(houseInfo.getCityname())) {
                ((MyViewHolder) holder).tv_city.setText(houseInfo.getCityname());
            } else {
                ((MyViewHolder) holder).tv_city.setText("");
            }
            //名称+简称
            ((MyViewHolder) holder).tv_name.setText(houseName(houseInfo));
            //设置观察状态
            setStatus(((MyViewHolder) holder).iv_set, houseInfo.getWatchlistStatus());
            //是否在展会中
            setImageVisible(((MyViewHolder) holder).iv_expo, houseInfo.getIsexpo());
            //当前跟进人
            ((MyViewHolder) holder).tv_staff.setText(houseInfo.getStaffName());
            //进度
            ((MyViewHolder) holder).tv_progress.setText(houseInfo.getProjectApplyProgressName());
            //价格
            ((MyViewHolder) holder).tv_price.setText(houseInfo.getAvgPrice());
            //价格比例
            ((MyViewHolder) holder).tvavgPriceScale.setText(houseInfo.getAvgPriceScale());
            //资质
            if (TextUtils.isEmpty(houseInfo.getQualified())) {
                ((MyViewHolder) holder).tv_abbr_name.setVisibility(View.GONE);
            } else {
                ((MyViewHolder) holder).tv_abbr_name.setVisibility(View.VISIBLE);
                ((MyViewHolder) holder).tv_abbr_name.setText(houseInfo.getQualified());
            }
            //合作类型
            if (TextUtils.isEmpty(houseInfo.getAgreementName())) {
                ((MyViewHolder) holder).tvAgreementName.setVisibility(View.GONE);
            } else {
                ((MyViewHolder) holder).tvAgreementName.setVisibility(View.VISIBLE);
                ((MyViewHolder) holder).tvAgreementName.setText(houseInfo.getAgreementName());
            }
            //项目推荐类型
            setRecommendType(((MyViewHolder) holder).house_project_recommendtype, houseInfo.getRecommendType());

            //代理人
            if (TextUtils.isEmpty(houseInfo.getAgentName())) {
                ((MyViewHolder) holder).tv_house_agent.setVisibility(View.GONE);
            } else {
                ((MyViewHolder) holder).tv_house_agent.setVisibility(View.VISIBLE);
                ((MyViewHolder) holder).tv_house_agent.setText(houseInfo.getAgentName());
            }
            //整个单击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                // Uses the position captured at bind time and fetches the item again when tapped.
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onClick(v, position, mDataList.get(position));
                    }
                }
            });
            //长按事件
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Both branches return true, so a long press is always consumed and no
                    // ordinary click follows it.
                    if (longClickListener != null) {
                        longClickListener.onLongClick(v, position);
                        return true;
                    }
                    return true;
                }
            });

        } else {
            //底部加载状态的处理
            switch (footer_state) {
                // Load-more shows only the prompt text, loading adds the progress bar, and no-more
                // collapses the footer row through setItemVisible(false) while setting the divider
                // lines and end text.
                case FOOTER_LOAD_MORE:
                    // Restores full size first, because this recycled footer may have been
                    // collapsed to 0 by an earlier no-more bind.
                    setItemVisible(holder, true);
                    ((FooterViewHolder) holder).tv_line1.setVisibility(View.GONE);
                    ((FooterViewHolder) holder).tv_line2.setVisibility(View.GONE);
                    ((FooterViewHolder) holder).tv_show.setVisibility(View.VISIBLE);
                    ((FooterViewHolder) holder).tv_show.setText("上拉加载更多");
                    ((FooterViewHolder) holder).pb_progress.setVisibility(View.GONE);
                    break;
                case FOOTER_LOADING:
                    setItemVisible(holder, true);
                    ((FooterViewHolder) holder).tv_line1.setVisibility(View.GONE);
                    ((FooterViewHolder) holder).tv_line2.setVisibility(View.GONE);
                    ((FooterViewHolder) holder).tv_show.setVisibility(View.VISIBLE);
                    ((FooterViewHolder) holder).tv_show.setText("正在加载...");
                    ((FooterViewHolder) holder).pb_progress.setVisibility(View.VISIBLE);
                    break;
                case FOOTER_NO_MORE:
                    setItemVisible(holder, false);
                    ((FooterViewHolder) holder).tv_line1.setVisibility(View.VISIBLE);
                    ((FooterViewHolder) holder).tv_line2.setVisibility(View.VISIBLE);
                    ((FooterViewHolder) holder).tv_show.setVisibility(View.VISIBLE);
                    ((FooterViewHolder) holder).tv_show.setText("我是有底线的");
                    ((FooterViewHolder) holder).pb_progress.setVisibility(View.GONE);
                    break;
                // An unknown mode leaves the footer exactly as it was last bound.
                default:
                    break;
            }
        }
    }

    //设置推荐类型
    private void setRecommendType(ImageView house_project_recommendtype, String recommendType) {
        // "1" shows the key-project badge, "2" the hot badge, and any other value hides the image;
        // the argument must be non-null, since a switch on a null String throws
        // NullPointerException.
        switch (recommendType) {
            case "1":
                house_project_recommendtype.setVisibility(View.VISIBLE);
                house_project_recommendtype.setImageResource(R.mipmap.key_house);
                break;
            case "2":
                house_project_recommendtype.setVisibility(View.VISIBLE);
                house_project_recommendtype.setImageResource(R.mipmap.hot_house);
                break;
            default:
                house_project_recommendtype.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Only a non-empty list gets the footer row; for example 10 houses give 11 rows, with the
        // footer at position 10.
        if (mDataList.size() == 0) {
            return mDataList.size();
        }
        return mDataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Matches getItemCount, which reports no rows when the list is empty.
        if (mDataList.size() == 0) {
            return TYPE_ITEM;
        }
        // Only the last position is the footer: with 10 houses, position 10 gives 10 + 1 == 11.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Looks up the item layout's child views once for each inflated row, so binding does not
     * repeat findViewById.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_photo;//图片
        private ImageView iv_honor;//推荐
        private TextView tv_country;//国家
        private TextView tv_city;//城市
        private TextView tv_name;//名称
        private ImageView iv_set;//观察状态
        private ImageView iv_expo;//展会
        private TextView tv_staff;//跟进人
        private TextView tv_progress;//进度
        private TextView tv_price;//均价
        private TextView tv_abbr_name; //资质
        private TextView tvAgreementName;//合作政策
        private TextView tvavgPriceScale;//价格比例
        private ImageView house_project_recommendtype;//项目推荐类型
        /**
         * Agent name label, hidden when the house has no agent name.
         */
        private TextView tv_house_agent;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_photo = itemView.findViewById(R.id.house_project_photo);
            iv_honor = itemView.findViewById(R.id.house_project_honor);
            tv_country = itemView.findViewById(R.id.tv_adress_country);
            tv_city = itemView.findViewById(R.id.tv_adress_province);
            tv_name = itemView.findViewById(R.id.house_project_name);
            iv_set = itemView.findViewById(R.id.house_project_list);
            iv_expo = itemView.findViewById(R.id.house_project_expo);
            tv_staff = itemView.findViewById(R.id.house_project_staff_name);
            tv_progress = itemView.findViewById(R.id.house_project_progress);
            tv_price = itemView.findViewById(R.id.house_project_price);
            tv_abbr_name = itemView.findViewById(R.id.tv_house_info);
            tvAgreementName = itemView.findViewById(R.id.house_agreement_name);
            tvavgPriceScale = itemView.findViewById(R.id.house_project_price_scale);
            house_project_recommendtype = itemView.findViewById(R.id.house_project_recommendtype);
            tv_house_agent = itemView.findViewById(R.id.tv_house_agent);
        }
    }

    /**
     * Holds the footer's two divider lines, status text and progress bar, which are switched on
     * and off for each footer mode in onBindViewHolder.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_line1;
        private TextView tv_line2;
        private TextView tv_show;
        private ProgressBar pb_progress;

        public FooterViewHolder(View itemView) {
            super(itemView);
            tv_line1 = itemView.findViewById(R.id.tv_line1);
            tv_line2 = itemView.findViewById(R.id.tv_line2);
            tv_show = itemView.findViewById(R.id.foot_view_item_tv);
            pb_progress = itemView.findViewById(R.id.progressbar);
        }
    }

    /**
     * Resolves a string resource id through the adapter's context.
     */
    private String getStr(int str) {
        return mContext.getResources().getString(str);
    }

    //回调事件
    public interface OnClickListener {
        /**
         * Receives the tapped row view, its adapter position and the HouseInfo at that position.
         */
        void onClick(View v, int pos, HouseInfo house);
    }

    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    //长按点击
    public interface OnLongClickListener {
        /**
         * Receives the pressed view and its position; the adapter consumes the event whatever the
         * listener does.
         */
        void onLongClick(View v, int pos);
    }

    public void setOnLongClickListener(OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * "1" shows R.mipmap.common_icon_daiguancha, "2" the blacklist icon, and "0" or any other
     * value hides the image; as in setRecommendType, status must be non-null.
     */
    private void setStatus(ImageView iv_set, String status) {
        switch (status) {
            case "0":
                iv_set.setVisibility(View.GONE);
                break;
            case "1":
                iv_set.setVisibility(View.VISIBLE);
                iv_set.setImageResource(R.mipmap.common_icon_daiguancha);
                break;
            case "2":
                iv_set.setVisibility(View.VISIBLE);
                iv_set.setImageResource(R.mipmap.common_icon_blacklist);
                break;
            default:
                iv_set.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 添加网络图片
     *
     * @param context          上下文
     * @param url
     * @param iv
     * @param placeholder
     * @param errorholder
     */
    private void loadImage(Context context, String url, ImageView iv, int placeholder, int errorholder) {
        // A null or empty url skips the loader and shows the error image at once.
        if (TextUtils.isEmpty(url)) {
            iv.setImageResource(errorholder);
        } else {
            // The loader comes from the app component reached through the context; the config
            // requests a thumbnail at 0.6 of full size, shows placeholder while loading and
            // errorholder on failure.
            ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
            ImageConfigImpl imageConfig = ImageConfigImpl.builder()
                    .url(url)
                    .imageView(iv)
                    .thumbnail(0.6f)
                    .errorPic(errorholder)
                    .placeholder(placeholder)
                    .build();
            imageLoader.loadImage(context, imageConfig);
        }
    }

    /**
     * 是否显示推荐标签
     *
     * @param url 为0时显示推荐标签
     * @param iv
     */
    private void setHonorPic(ImageView iv, String url) {
        // The recommend label appears only when the type key is "0"; the value must be non-null,
        // because equals is called on it.
        if (!url.equals("0")) {
            iv.setVisibility(View.GONE);
        } else {
            iv.setImageResource(R.mipmap.list_label_recommend);
            iv.setVisibility(View.VISIBLE);
        }
    }

    //是否展汇中
    private void setImageVisible(ImageView iv_photo, String isexpo) {
        //  展会中 0
        if ("0".equals(isexpo)) {
            // The expo icon appears only when isexpo is "0"; null or any other value hides it.
            iv_photo.setImageResource(R.mipmap.common_icon_zhanhui);
            iv_photo.setVisibility(View.VISIBLE);
        } else {
            iv_photo.setVisibility(View.GONE);
        }
    }

    /**
     * Collapsing sets the row's layout params to 0 by 0 and makes it GONE so it takes no space;
     * showing restores WRAP_CONTENT height and MATCH_PARENT width. The cast relies on the row
     * having been inflated against the RecyclerView parent, which gives it
     * RecyclerView.LayoutParams.
     */
    private void setItemVisible(RecyclerView.ViewHolder holder, boolean visibility) {
        if (visibility) {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) holder.itemView
                    .getLayoutParams();
            param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            param.width = RecyclerView.LayoutParams.MATCH_PARENT;
            holder.itemView.setLayoutParams(param);
            holder.itemView.setVisibility(View.VISIBLE);
        } else {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) holder.itemView
                    .getLayoutParams();
            param.height = 0;
            param.width = 0;
            holder.itemView.setLayoutParams(param);
            holder.itemView.setVisibility(View.GONE);
        }
    }

    //是英文则截取到较长长度，不是英文则截取后加省略号
    public String houseName(HouseInfo houseInfo) {
        // The length limit follows which status icons the row shows: watch status "1" or "2" shows
        // iv_set, and isexpo "0" shows iv_expo. With both icons, names over 12 characters are cut;
        // with one, names over 13; with neither, the name is returned whole. For example, a
        // 15-character Chinese name with status "1" and isexpo "0" becomes its first 12 characters
        // plus "...", while a 25-character Latin name becomes its first 20 characters with no
        // ellipsis.
        String proName = getHouseName(houseInfo);
        if ("1".equals(houseInfo.getWatchlistStatus()) || "2".equals(houseInfo.getWatchlistStatus())) {
            if ("0".equals(houseInfo.getIsexpo())) {
                if (proName
                        .length() <= 12) {
                    return proName;
                } else {
                    // Names with no CJK ideographs are allowed 8 more characters and get no
                    // ellipsis; a 16-character Latin name here is returned unchanged.
                    if (matchEnglish(proName)) {
                        if (proName.length() > 20) {
                            proName = proName.substring(0, 20);
                        }
                    } else {
                        proName = proName.substring(0, 12) + "...";
                    }
                }
            } else {
                if (proName
                        .length() <= 13) {
                    return proName;
                } else {
                    if (matchEnglish(proName)) {
                        if (proName.length() > 21) {
                            proName = proName.substring(0, 21);
                        }
                    } else {
                        proName = proName.substring(0, 13) + "...";
                    }
                }
            }
        } else if ("0".equals(houseInfo.getIsexpo())) {
            if (proName
                    .length() <= 13) {
                return proName;
            } else {
                if (matchEnglish(proName)) {
                    if (proName.length() > 21) {
                        proName = proName.substring(0, 21);
                    }
                } else {
                    proName = proName.substring(0, 13) + "...";
                }
            }
        }
        return proName;
    }

    /**
     * With both parts set the result is "name(abbr)", e.g. "Tower" and "TW" give "Tower(TW)". If
     * name is empty, abbr is returned, or "" when abbr is null.
     */
    private String getHouseName(HouseInfo houseInfo) {
        String Name = "";
        if (TextUtils.isEmpty(houseInfo.getName())) {
            Name = houseInfo.getAbbrName() == null ? "" : houseInfo.getAbbrName();
        } else if (TextUtils.isEmpty(houseInfo.getAbbrName())) {
            // A name with no short form is used as it is.
            Name = houseInfo.getName();
        } else {
            Name = houseInfo.getName() + "(" + houseInfo.getAbbrName() + ")";
        }
        return Name;
    }

    //是否是英文判断
    private boolean matchEnglish(String names) {
        // Null or empty names count as not English.
        if (TextUtils.isEmpty(names)) {
            return false;
        }
        // Matches when the string has at least one character and none in the range U+4E00 to
        // U+9FA5, so digits, spaces and punctuation count as English, while a single such
        // ideograph anywhere fails the match.
        String regex = "^[^\\u4e00-\\u9fa5]+$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(names);
        return matcher.matches();
    }

}
