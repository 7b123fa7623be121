/*
 * Shows a paged list of building developers in a RecyclerView, with one extra footer row after the
 * data that reports whether more pages can load. Callers append pages with addData, empty the list
 * with clearData, and switch the footer text through changeFooterState. Each call rebinds every
 * row. onBindViewHolder fills a row from its BuildingDeveloperBean through helpers that pick the
 * status icon, the stock-code and hotel labels, and the display name. It forwards row taps and
 * long presses to the two listener interfaces. The footer exists only while the list is non-empty,
 * so an empty list shows nothing at all.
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

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.ml.erp.R;
import com.ml.erp.mvp.model.bean.BuildingDeveloperBean;

import java.util.ArrayList;
import java.util.List;

public class BuildingDeveloperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<BuildingDeveloperBean> mDataList;
    private OnClickListener clickListener;
    private OnLongClickListener longClickListener;

    /**
     * View types returned by getItemViewType: every data row is TYPE_ITEM and only the trailing
     * extra row is TYPE_FOOTER.
     */
    static final int TYPE_ITEM = 0;
    static final int TYPE_FOOTER = 1;
    /**
     * Footer states read by the footer branch of onBindViewHolder; footer_state holds the current
     * one and starts at FOOTER_LOAD_MORE.
     */
    static final int FOOTER_LOAD_MORE = 0;
    static final int FOOTER_LOADING = 1;
    static final int FOOTER_NO_MORE = 2;
    int footer_state = FOOTER_LOAD_MORE;

    public BuildingDeveloperAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    /**
     * Stores the state and rebinds the whole list so the footer row picks up its new text, spinner
     * and visibility; a value other than the three FOOTER_ constants matches no case, and the
     * footer keeps whatever it showed last.
     */
    public void changeFooterState(int state) {
        footer_state = state;
        notifyDataSetChanged();
    }

    /**
     * Appends to the rows already held instead of replacing them, which is how further pages
     * accumulate; call clearData first to start a fresh list.
     */
    public void addData(List<BuildingDeveloperBean> list) {
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own backing list, not a copy, so edits made through it change what the
     * adapter shows without any notify call.
     */
    public List<BuildingDeveloperBean> getList() {
        return mDataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType yields TYPE_ITEM for data rows and TYPE_FOOTER only for the last
        // position, so every other viewType inflates the footer layout.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_build_project, parent, false);
            return new MyViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_load_more_layout, parent, false);
            return new FooterViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Rows are told apart by holder class rather than by view type; only data positions get a
        // MyViewHolder, so mDataList.get(position) stays in range here.
        if (holder instanceof MyViewHolder) {
            BuildingDeveloperBean building = mDataList.get(position);
            // Only a non-empty logo URL goes to the image loader, which shows the no-picture icon
            // while loading and on failure; without a URL that icon is set directly, so a recycled
            // row never keeps an earlier row's logo.
            if(!TextUtils.isEmpty(building.getDefaultLogo())){
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                        .loadImage(mContext, ImageConfigImpl.builder().url(building.getDefaultLogo()).imageView(((MyViewHolder) holder).iv_photo).thumbnail(0.6f).errorPic(R.mipmap.icon_no_picture).placeholder(R.mipmap.icon_no_picture).build());
            }else{
                ((MyViewHolder) holder).iv_photo.setImageResource(R.mipmap.icon_no_picture);
            }

            ((MyViewHolder) holder).tv_country.setText(building.getCountryname());
            ((MyViewHolder) holder).tv_city.setText(building.getCityname());
            ((MyViewHolder) holder).tv_name.setText(getEnNameAndName(building.getEnName(), building.getName(),building.getType()));
            // Chooses the status badge from the bean's status code; see setStatus for the codes.
            setStatus(((MyViewHolder) holder).iv_set, building.getStatus());
            ((MyViewHolder) holder).tv_address.setText(building.getAddress());
            ((MyViewHolder) holder).tv_contact_person.setText(building.getEmname());
            ((MyViewHolder) holder).tv_contact_phone.setText(building.getMobile());
            // Decides which of the stock-code and hotel labels show and what they say; see
            // setStockAndHotel.
            setStockAndHotel(building.getStockCode(), building.getBrandHotel(), ((MyViewHolder) holder).tv_stock_code, ((MyViewHolder) holder).tv_hotel);

            // The listener reports the position captured when the row was bound and looks the bean
            // up again from mDataList at tap time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onClick(v, position, mDataList.get(position));
                    }
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (longClickListener != null) {
                        longClickListener.onLongClick(v, position);
                    }
                    // Returning true consumes the long press even when no listener is set, so the
                    // ordinary click listener does not also fire.
                    return true;
                }
            });
        } else {
            // Each state resets every footer child, so a recycled footer carries nothing over from
            // its previous state; only FOOTER_LOADING shows the progress bar.
            switch (footer_state) {
                case FOOTER_LOAD_MORE:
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
                    // The no-more state passes false to setItemVisible, which sets the footer row
                    // to zero width and height and GONE.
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

    @Override
    public int getItemCount() {
        // The footer row is counted only when data exists: 3 beans give 4 positions, with the
        // footer at position 3, and 0 beans give 0 positions.
        return mDataList.size() == 0 ? mDataList.size() : mDataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // 最后一个item设置为TYPE_FOOTER
        if (mDataList.size() != 0 && position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Shows the row by restoring WRAP_CONTENT height and MATCH_PARENT width, or hides it by
     * setting both to zero and GONE; the cast assumes the row's layout params come from
     * RecyclerView.
     */
    private void setItemVisible(RecyclerView.ViewHolder holder, boolean b) {
        if (b) {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            param.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.itemView.setLayoutParams(param);
            holder.itemView.setVisibility(View.VISIBLE);
        } else {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            param.height = 0;
            param.width = 0;
            holder.itemView.setLayoutParams(param);
            holder.itemView.setVisibility(View.GONE);
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_photo;
        private TextView tv_country;
        private TextView tv_city;
        private TextView tv_name;
        private ImageView iv_set;
        private TextView tv_address;
        private TextView tv_contact_person;
        private TextView tv_contact_phone;
        private TextView tv_stock_code;
        private TextView tv_hotel;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_photo = itemView.findViewById(R.id.item_build_project_photo);
            tv_country = itemView.findViewById(R.id.item_build_project_country);
            tv_city = itemView.findViewById(R.id.item_build_project_city);
            tv_name = itemView.findViewById(R.id.item_build_project_name);
            iv_set = itemView.findViewById(R.id.item_build_project_set);
            tv_address = itemView.findViewById(R.id.item_build_project_address);
            tv_contact_person = itemView.findViewById(R.id.item_build_project_contact_person);
            tv_contact_phone = itemView.findViewById(R.id.item_build_project_contact_phone);
            tv_stock_code = itemView.findViewById(R.id.item_build_project_stock_code);
            tv_hotel = itemView.findViewById(R.id.item_build_project_hotel);
        }
    }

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
     * Resolves a string resource through the context passed to the constructor.
     */
    private String getStr(int resId) {
        return mContext.getResources().getString(resId);
    }

    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnLongClickListener(OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * Status "1" and "2" show the two different badge icons; "0" and every other value make the
     * badge INVISIBLE, which keeps its space in the layout.
     */
    private void setStatus(ImageView iv_set, String status) {
        switch (status) {
            case "1":
                iv_set.setVisibility(View.VISIBLE);
                iv_set.setImageResource(R.mipmap.common_icon_daiguancha);
                break;
            case "2":
                iv_set.setVisibility(View.VISIBLE);
                iv_set.setImageResource(R.mipmap.common_icon_blacklist);
                break;
            case "0":
                iv_set.setVisibility(View.INVISIBLE);
                break;
            default:
                iv_set.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Four cases from whether each value is empty: neither gives the other-qualifications text in
     * the stock label, only a hotel shows just the hotel label, only a stock code shows it
     * formatted through a string resource, and both show both labels.
     */
    private void setStockAndHotel(String stock_code, String hotel, TextView tv_stock_code, TextView tv_hotel) {
        // 酒店和股票代码都没有
        if (TextUtils.isEmpty(stock_code) && TextUtils.isEmpty(hotel)) {
            tv_stock_code.setVisibility(View.VISIBLE);
            tv_hotel.setVisibility(View.GONE);
            tv_stock_code.setText(getStr(R.string.other_qualifications));
        } else if (TextUtils.isEmpty(stock_code)) {
            // 股票代码没有 有酒店
            tv_stock_code.setVisibility(View.GONE);
            tv_hotel.setVisibility(View.VISIBLE);
            tv_hotel.setText(hotel);
        } else if (TextUtils.isEmpty(hotel)) {
            // 酒店没有 只有股票代码
            tv_stock_code.setVisibility(View.VISIBLE);
            tv_hotel.setVisibility(View.GONE);
            tv_stock_code.setText(String.format(getStr(R.string.building_developer_stock_code), stock_code));
        } else {
            // 股票和酒店都有
            tv_stock_code.setVisibility(View.VISIBLE);
            tv_hotel.setVisibility(View.VISIBLE);
            tv_stock_code.setText(String.format(getStr(R.string.building_developer_stock_code), stock_code));
            // Limits the stock label's width to 7 ems only when both labels share the row.
            tv_stock_code.setMaxEms(7);
            tv_hotel.setText(hotel);
        }
    }

    /**
     * 获取显示的名称
     * @param enName en名称
     * @param name 语言名称
     * @param type 类型，为"0"时追加总代标记
     */
    private String getEnNameAndName(String enName, String name,String type) {
        // The marker is appended to every result when type is "0" and is empty otherwise; with
        // enName "A", name "B" and type "0", the result is A and B formatted through
        // building_developer_house_name_2 followed by the marker.
        String marker="";
        if("0".equals(type)){
            marker=getStr(R.string.zongdai_marker);
        }

        if (!TextUtils.isEmpty(enName) && !TextUtils.isEmpty(name)) {
            return String.format(getStr(R.string.building_developer_house_name_2),enName,name)+marker;
        } else if (!TextUtils.isEmpty(enName)) {
            return enName+marker;
        } else if (!TextUtils.isEmpty(name)){
            return name+marker;
        }else{
            // With both names empty the result is just the marker, which is empty unless type is
            // "0".
            return ""+marker;
        }
    }

    /**
     * Long-press callback; it gets only the position, unlike OnClickListener, which also receives
     * the bean.
     */
    public interface OnLongClickListener {
        void onLongClick(View v, int position);
    }

    public interface OnClickListener {
        void onClick(View v, int position, BuildingDeveloperBean building);
    }
}
