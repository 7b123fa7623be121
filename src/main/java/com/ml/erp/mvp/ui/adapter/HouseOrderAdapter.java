/*
 * Feeds a RecyclerView order list: each HouseOrderBean becomes one card, and once at least one
 * order is present a single footer row is appended whose text and spinner follow footer_state.
 * Callers page data in with addData, reset with clearData, drop orders with removeData and switch
 * the footer with changeFooterState; each of these redraws the whole list. Every card gets its own
 * nested HouseOrderItemAdapter whose button taps are relayed with the order id to
 * OnBottomButtonActionClickListener. Taps on the status area go to OnOrderStatusClickListener, and
 * taps on the card open OrderDetailsActivity.
 */
package com.ml.erp.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jess.arms.http.imageloader.glide.GlideRoundTransform;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.ml.erp.R;
import com.ml.erp.mvp.model.bean.HouseOrderActionBean;
import com.ml.erp.mvp.model.bean.HouseOrderBean;
import com.ml.erp.mvp.ui.activity.OrderDetailsActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HouseOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<HouseOrderBean> mDataList;
    /**
     * Status labels loaded once in the constructor; getOrderStatus indexes into them by status
     * code.
     */
    private String[] tabArray;

    /**
     * View types chosen by getItemViewType; only the last position is ever a footer.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    private OnBottomButtonActionClickListener onBottomButtonActionClickListener;
    private OnOrderStatusClickListener onOrderStatusClickListener;

    /**
     * Values accepted by changeFooterState; any other value skips the footer switch in
     * onBindViewHolder, so a reused footer keeps whatever it showed last.
     */
    private static final int FOOTER_LOAD_MORE = 0;      //加载更多
    private static final int FOOTER_LOADING = 1;        //加载中
    private static final int FOOTER_NO_MORE = 2;        //没有更多了

    /**
     * The footer starts in the load-more state until the caller changes it.
     */
    private int footer_state = FOOTER_LOAD_MORE;

    public HouseOrderAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
        tabArray = mContext.getResources().getStringArray(R.array.orderStatusActivity_tl_tabs);
    }

    /**
     * Redraws the whole list, not just the footer row, so every visible card is rebound too.
     */
    public void changeFooterState(int state) {
        footer_state = state;
        notifyDataSetChanged();
    }

    /**
     * Appends to the end so pages keep their order; ArrayList.addAll throws on a null list.
     */
    public void addData(List<HouseOrderBean> data) {
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    public void clearData() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Removes every order whose id matches, so duplicates all go; Iterator.remove avoids a
     * ConcurrentModificationException during the loop. A null id throws because equals is called
     * on it.
     */
    public void removeData(String id) {
        Iterator<HouseOrderBean> it = mDataList.iterator();
        while (it.hasNext()) {
            HouseOrderBean houseOrderBean = it.next();
            if (id.equals(houseOrderBean.getId())) {
                it.remove();
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_ITEM gets the footer layout.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_rv_order_list, parent, false);
            return new MyViewHolder(view);
        } else {
            View footerView = LayoutInflater.from(mContext).inflate(R.layout.recycler_load_more_layout, parent, false);
            return new FooterViewHolder(footerView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the position, decides which binding runs.
        if (holder instanceof MyViewHolder) {
            // Positions map straight to list indexes because the footer sits after the last order.
            final HouseOrderBean orderBean = mDataList.get(position);
            // Title is address plus name, joined by the common_one_blank_space string; country
            // "A", city "B", name "N", abbreviation "X" gives "A", space, "B", space, "N(X)".
            setTextForTextView(((MyViewHolder) holder).tvCHENName, getAdressInfo(orderBean.getCountryName(), orderBean.getCityName()) + getStr(R.string.common_one_blank_space) + getShowNameAndAbbrName(orderBean.getName(),orderBean.getAbbrName()));
            // Colour priority: isRed "0" wins over statuses "16" and "17", and everything else
            // gets the default colour. Each branch sets a colour so a recycled holder never keeps
            // the previous card's colour.
            if ("0".equals(orderBean.getIsRed())) {
                ((MyViewHolder) holder).tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.red));
            } else if("16".equals(orderBean.getOrderStatus()) || "17".equals(orderBean.getOrderStatus())){
                ((MyViewHolder) holder).tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.text_gray1));
            }else{
                ((MyViewHolder) holder).tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.developers_name_contacts));
            }
            setTextForTextView(((MyViewHolder) holder).tvOrderStatus, orderBean.getOrderStatusName());
            // An empty URL shows the no-picture icon without calling the image loader.
            setRemoteImage(mContext, orderBean.getFileUrl(), ((MyViewHolder) holder).ivPhoto, R.mipmap.icon_no_picture);
            setHouseType(((MyViewHolder) holder).ivPhotoMarker, orderBean.getTypeTkey());
            setTextForTextView(((MyViewHolder) holder).tvDes, String.format(getStr(R.string.houseOrderStatusFragment_orderList_item_price_text), orderBean.getHouseNo(), orderBean.getBedroomType()));
            setTextForTextView(((MyViewHolder) holder).tvPrice, String.format(getStr(R.string.houseOrderStatusFragment_orderList_item_price_text), orderBean.getHousePrice(), orderBean.getHouseCurrencyName()));
            setTextForTextView(((MyViewHolder) holder).tvCustomer, String.format(getStr(R.string.customer_name_infos), orderBean.getAttachName()));
            setTextForTextView(((MyViewHolder) holder).tvStaff, String.format(getStr(R.string.houseOrderStatusFragment_orderList_item_staff_text), orderBean.getStaffName()));

            // The flag is compared as a string against "0", so the order is by character, not by
            // numeric value.
            if(TextUtils.isEmpty(orderBean.getDeadlineflag())){
                ((MyViewHolder) holder).tvWarningInfo.setVisibility(View.GONE);
            }else if(orderBean.getDeadlineflag().compareTo("0") <= 0){
                ((MyViewHolder) holder).tvWarningInfo.setVisibility(View.GONE);
            }else{
                ((MyViewHolder) holder).tvWarningInfo.setVisibility(View.GONE);
                // setTextForTextView sets the view back to VISIBLE when the formatted text is
                // non-blank, so in this branch the warning ends up shown despite the GONE above.
                setTextForTextView(((MyViewHolder) holder).tvWarningInfo,String.format(mContext.getString(R.string.order_status_warning_info),orderBean.getDeadlineflag()));
            }

            setTextForTextView(((MyViewHolder) holder).tvOrderAmount, String.format(getStr(R.string.houseOrderStatusFragment_orderList_item_price_text), orderBean.getOrderAmount(), orderBean.getOrderCurrencyName()));
            // Null or empty button lists hide the row; otherwise a new nested adapter is built on
            // every bind.
            if (orderBean.getButtons() == null || orderBean.getButtons().size() == 0) {
                ((MyViewHolder) holder).rvOrderAction.setVisibility(View.GONE);
            } else {
                ((MyViewHolder) holder).rvOrderAction.setVisibility(View.VISIBLE);
                setItemAdapter(((MyViewHolder) holder).rvOrderAction, orderBean.getButtons(), orderBean.getId());
            }
            // Text is set to "" explicitly so a recycled holder does not show the previous order's
            // country.
            if (TextUtils.isEmpty(orderBean.getCountryName())){
                ((MyViewHolder) holder).tvAdressCountry.setText("");
            }else{
                ((MyViewHolder) holder).tvAdressCountry.setText(orderBean.getCountryName());
            }
            // The province view is also blanked when the city equals the literal "全部".
            if (TextUtils.isEmpty(orderBean.getCityName()) || "全部".equals(orderBean.getCityName())){
                ((MyViewHolder) holder).tvAdressProvince.setText("");
            }else{
                ((MyViewHolder) holder).tvAdressProvince.setText(orderBean.getCityName());
            }
            ((MyViewHolder) holder).llOrderStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is optional; it gets the raw status code, not the display name.
                    if (onOrderStatusClickListener != null){
                        onOrderStatusClickListener.onStatusClick(orderBean.getOrderStatus(),orderBean.getId());
                    }
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The debounce is static, so a tap on any card of any adapter within the
                    // window is ignored.
                    if(!isFastDoubleClick()){
                        Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                        // The details screen receives the order id under "data" and the project
                        // order number under "info"; starting an activity from a non-Activity
                        // context needs FLAG_ACTIVITY_NEW_TASK.
                        intent.putExtra("data",orderBean.getId());
                        intent.putExtra("info",orderBean.getPjOrderNo());
                        mContext.startActivity(intent);
                    }
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long press, so the click listener does not fire
                    // after it.
                    return true;
                }
            });

        } else if (holder instanceof FooterViewHolder) {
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
                    // In the no-more state the footer row is collapsed to zero size and GONE, so
                    // the lines and text set below are not visible.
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

    /**
     * Builds a horizontal LinearLayoutManager with reverseLayout true, so the first button is laid
     * out at the right end. The manager and listAdapter fields are overwritten on each call and
     * hold only the most recently bound card's objects.
     */
    private void setItemAdapter(RecyclerView rvOrderAction, List<HouseOrderActionBean> buttons, String id) {
        manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, true);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvOrderAction.setLayoutManager(manager);
        listAdapter = new HouseOrderItemAdapter(mContext);
        listAdapter.setDataType(buttons,id);
        listAdapter.setOnItemActionButtonClickListener(new HouseOrderItemAdapter.OnItemActionButtonClickListener() {
            @Override
            public void onActionButtonClick(String buttonName,String id) {
                if (onBottomButtonActionClickListener != null){
                    // Button taps are forwarded with the id captured by the nested adapter, so the
                    // receiver knows which order they belong to.
                    onBottomButtonActionClickListener.onButtonClick(buttonName,id);
                }
            }
        });
        rvOrderAction.setAdapter(listAdapter);
    }

    @Override
    public int getItemCount() {
        // An empty list yields 0 rows, with no footer; otherwise one extra row. Ten orders give 11
        // rows with the footer at position 10.
        return mDataList.size() == 0 ? mDataList.size() : mDataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With no orders there is no footer, so every position is an item.
        if (mDataList.size() == 0) {
            return TYPE_ITEM;
        }
        // The last position, which is count minus one, is the footer.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    private String getStr(int res){
        return mContext.getResources().getString(res);
    }

    /**
     * Empty URLs show default_id directly; otherwise the app's image loader draws a rounded image
     * and uses default_id both as placeholder and as error picture.
     */
    private void setRemoteImage(Context context, String Url, ImageView imageView, int default_id) {
        if (TextUtils.isEmpty(Url)) {
            imageView.setImageResource(default_id);
        } else {
            ArmsUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                    ImageConfigImpl
                            .builder()
                            .url(Url)
                            .imageView(imageView)
                            .transformation(new GlideRoundTransform(context))
                            .errorPic(default_id)
                            .placeholder(default_id)
                            .build());
        }
    }

    /**
     * Hides the view for null or whitespace-only text; the null check is needed because
     * String.valueOf(null) returns the non-empty "null". Shown text is trimmed.
     */
    private void setTextForTextView(TextView tv, Object text) {
        String string = String.valueOf(text).trim();
        if (text == null || TextUtils.isEmpty(string)) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(String.valueOf(text).trim());
        }
    }

    /**
     * Null becomes "" because a switch on a null String throws. INVISIBLE keeps the marker's space
     * in the layout.
     */
    private void setHouseType(ImageView ivPhotoMarker, String typeTkey) {
        switch (typeTkey == null ? "" : typeTkey) {
            case "推荐项目":
                ivPhotoMarker.setImageResource(R.mipmap.list_label_recommend);
                ivPhotoMarker.setVisibility(View.VISIBLE);
                break;
            default:
                ivPhotoMarker.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Collapsing needs both zero size and GONE so the row takes no space; the cast assumes the
     * params come from a RecyclerView.
     */
    private void setItemVisible(final RecyclerView.ViewHolder holder, boolean visible) {
        if (visible) {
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

    /**
     * Caches the footer's views so binding skips findViewById.
     */
    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar pb_progress;
        private TextView tv_show;
        private TextView tv_line1;
        private TextView tv_line2;

        private FooterViewHolder(View view) {
            super(view);
            tv_line1 = (TextView) view.findViewById(R.id.tv_line1);
            tv_line2 = (TextView) view.findViewById(R.id.tv_line2);
            tv_show = (TextView) view.findViewById(R.id.foot_view_item_tv);
            pb_progress = (ProgressBar) view.findViewById(R.id.progressbar);
        }
    }

    /**
     * Maps a decimal index string to its tab label, such as "2" to tabArray[2]; any unmatched
     * value, null included, falls back to tabArray[0].
     */
    private String getOrderStatus(String orderStatusName) {
        for (int i = 0; i < tabArray.length; i++) {
            if (String.valueOf(i).equals(orderStatusName)) {
                return tabArray[i];
            }
        }
        return tabArray[0];
    }

    /**
     * Looks up each card view once, so recycled holders are rebound without new lookups.
     */
    private static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCHENName, tvOrderStatus, tvDes, tvHouseStyle, tvPrice, tvCustomer, tvStaff, tvOrderAmount,tvWarningInfo;
        private ImageView ivDelete, ivPhoto,ivPhotoMarker;
        private RecyclerView rvOrderAction;
        private TextView tvAdressCountry,tvAdressProvince;
        private LinearLayout llOrderStatus;

        private MyViewHolder(View itemView) {
            super(itemView);
            tvCHENName = (TextView) itemView.findViewById(R.id.order_item_name_en_tv);
            llOrderStatus = (LinearLayout) itemView.findViewById(R.id.order_status_ll);
            tvOrderStatus = (TextView) itemView.findViewById(R.id.order_item_order_status_tv);
            ivDelete = (ImageView) itemView.findViewById(R.id.delete_order_iv);
            ivPhoto = (ImageView) itemView.findViewById(R.id.detail_house_photo);
            ivPhotoMarker = (ImageView) itemView.findViewById(R.id.detail_house_marker);
            tvDes = (TextView) itemView.findViewById(R.id.order_item_house_des_tv);
            tvPrice = (TextView) itemView.findViewById(R.id.order_item_price_tv);
            tvCustomer = (TextView) itemView.findViewById(R.id.order_item_customer);
            tvStaff = (TextView) itemView.findViewById(R.id.order_item_sale_men_tv);
            tvWarningInfo = (TextView) itemView.findViewById(R.id.order_item_warning_info_tv);
            tvOrderAmount = (TextView) itemView.findViewById(R.id.order_item_order_amount_tv);
            rvOrderAction = (RecyclerView) itemView.findViewById(R.id.order_item_rv);
            tvAdressCountry = (TextView) itemView.findViewById(R.id.tv_adress_country);
            tvAdressProvince = (TextView) itemView.findViewById(R.id.tv_adress_province);
        }
    }

    /**
     * An empty city yields the country alone; otherwise the result is country, space string, city.
     */
    private String getAdressInfo(String countryName, String cityName) {

        String adress = "";
        if (TextUtils.isEmpty(cityName)){
            adress = countryName;
        }else{
            adress += countryName + getStr(R.string.common_one_blank_space) + cityName;
        }
        return adress;
    }

    /**
     * Name "N" with abbreviation "X" gives "N(X)"; if only one is present it is used alone; if
     * both are empty the result is "".
     */
    private String getShowNameAndAbbrName(String name, String abbrName) {

        String nameStr = "";
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(abbrName)){
            nameStr = "";
        }else if(TextUtils.isEmpty(name)){
            nameStr = abbrName;
        }else if(TextUtils.isEmpty(abbrName)){
            nameStr = name;
        }else{
            nameStr = name + "(" + abbrName + ")";
        }
        return nameStr;
    }

    /**
     * Reassigned by setItemAdapter on every bind.
     */
    private LinearLayoutManager manager;
    private HouseOrderItemAdapter listAdapter;

    /**
     * Static, so one timestamp is shared by every instance in the process.
     */
    private static long lastClickTime;
    // Clicks within 1.5 s of the last accepted click are treated as repeats
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A rejected tap does not update lastClickTime: taps at t, t+1000 and t+1600 ms give
        // accept, reject, accept. A zero or negative gap, such as after a clock change, is
        // accepted.
        if ( 0< timeD && timeD < 1500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public void setOnBottomButtonActionClickListener(OnBottomButtonActionClickListener onBottomButtonActionClickListener) {
        this.onBottomButtonActionClickListener = onBottomButtonActionClickListener;
    }

    public interface OnBottomButtonActionClickListener {
        /**
         * Receives the button label and the id of the order whose card holds the button.
         */
        void onButtonClick(String buttonName,String orderId);
    }


    public void setOnOrderStatusClickListener(OnOrderStatusClickListener onOrderStatusClickListener) {
        this.onOrderStatusClickListener = onOrderStatusClickListener;
    }

    public interface OnOrderStatusClickListener {
        /**
         * Receives the raw status code and the order id of the tapped card.
         */
        void onStatusClick(String orderStatus,String orderId);
    }
}
