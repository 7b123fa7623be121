/*
 * Shows one developer's detail page as a single RecyclerView list of seven row kinds in a fixed
 * order: a header card, one row per contact, a see-more toggle, a history divider, one row per
 * history entry, a project divider, and one row per house project. setData copies the contact,
 * history and project lists into adapter-owned lists, and getItemViewType and onBindViewHolder
 * both turn a flat position back into a section and an index from those list sizes, so the three
 * methods must agree on the layout. Rows that should not appear are not removed; their views are
 * shrunk to zero size, which keeps the position arithmetic stable. Expanding and collapsing the
 * contact list flips a shared status object, rewrites each contact's show flag and rebinds every
 * row.
 */
package com.ml.erp.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.ml.erp.R;
import com.ml.erp.mvp.model.bean.BuildingDeveloperDetailInfo;
import com.ml.erp.mvp.ui.activity.HouseManagerActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BuildingDeveloperDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private OnClickListener clickListener;

    /**
     * Each constant is the section's place in the list's top-to-bottom order, and getItemViewType
     * returns them in that order. onCreateViewHolder treats any value other than the first six as
     * TYPE_SEVENTH.
     */
    private static final int TYPE_FIRST = 0;
    private static final int TYPE_SECOND = 1;
    private static final int TYPE_THIRD = 2;
    private static final int TYPE_FOURTH = 3;
    private static final int TYPE_FIFTH = 4;
    private static final int TYPE_SIXTH = 5;
    private static final int TYPE_SEVENTH = 6;

    /**
     * These three lists are created in the constructor and only cleared and refilled afterwards,
     * so the adapter keeps the same list objects for its whole life and their sizes drive every
     * position calculation.
     */
    private List<BuildingDeveloperDetailInfo.DataBean.ContactsBean> contactsBeanList;
    private List<BuildingDeveloperDetailInfo.DataBean.HouseDetailBean> houseInfoList;
    private List<BuildingDeveloperDetailInfo.DataBean.HistoryBean> historyBeanList;
    /**
     * Set on every setData call and read by the header row without a null check.
     */
    private BuildingDeveloperDetailInfo.DataBean.DeveloperBean developerBean;

    /**
     * Adapter-wide expand state for the contact section: "0" means collapsed and "1" means
     * expanded. It starts collapsed and is changed only by the see-more row's click handler.
     */
    private SeeMoreBean seeMoreBean = new SeeMoreBean("0");

    /**
     * Mutable holder for the see-more status string, so the anonymous click listener can flip the
     * state that later binds read.
     */
    private class SeeMoreBean {
        private String status;

        private SeeMoreBean(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * Starts with empty lists, so before setData getItemCount is 4: the header, the see-more row
     * and the two divider rows.
     */
    public BuildingDeveloperDetailAdapter(Context mContext) {
        this.mContext = mContext;
        contactsBeanList = new ArrayList<>();
        historyBeanList = new ArrayList<>();
        houseInfoList = new ArrayList<>();
    }

    /**
     * Reads info.getData() several times without a null check, so info and its data must both be
     * present. Each list is replaced only when the new data has one. A null part keeps whatever
     * the adapter showed before.
     */
    public void setData(BuildingDeveloperDetailInfo info) {
        developerBean = info.getData().getDeveloper();
        if (info.getData().getContacts() != null) {
            contactsBeanList.clear();
            contactsBeanList.addAll(info.getData().getContacts());

            // Marks only the first contact as shown, so the contact section starts collapsed to
            // one entry whatever the see-more status is.
            setContactItemVisible(contactsBeanList, 0);
        }

        if (info.getData().getHistory() != null) {
            historyBeanList.clear();
            historyBeanList.addAll(info.getData().getHistory());

            // Likewise shows only the first history entry. Within this adapter the history flags
            // are only set here, so at most one history row is visible.
            setHistoryItemVisible(historyBeanList, 0);
        }

        // Projects have no show flag. Every project gets a visible row.
        if (info.getData().getItem() != null) {
            houseInfoList.clear();
            houseInfoList.addAll(info.getData().getItem());
        }

    }

    /**
     * Builds the holder for the type chosen by getItemViewType. onBindViewHolder picks its branch
     * with instanceof on these holder classes, so each type needs its own holder class.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FIRST) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.building_developer_detail_first_item, parent, false);
            MyFirstViewHolder myFirstViewHolder = new MyFirstViewHolder(itemView);
            return myFirstViewHolder;
        }else if (viewType == TYPE_SECOND) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.building_developer_detail_second_item, parent, false);
            ContactViewHolder secondViewHolder = new ContactViewHolder(itemView);
            return secondViewHolder;
        }else if (viewType == TYPE_THIRD) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.building_developer_detail_see_more_item, parent, false);
            SeeMoreViewHolder seeMoreViewHolder = new SeeMoreViewHolder(itemView);

            return seeMoreViewHolder;
        }else if (viewType == TYPE_FOURTH) {
            // The history divider and the project divider inflate the same layout. They differ
            // only in holder class (DividerViewHolder here, ProjectDividerViewHolder for
            // TYPE_SIXTH), which is how binding tells them apart.
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.building_developer_detail_third_item, parent, false);
            DividerViewHolder dividerViewHolder = new DividerViewHolder(itemView);

            return dividerViewHolder;
        }else if (viewType == TYPE_FIFTH) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.building_developer_detail_fourth_item, parent, false);
            HistoryStepViewHolder dividerViewHolder = new HistoryStepViewHolder(itemView);
            return dividerViewHolder;
        }else if (viewType == TYPE_SIXTH) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.building_developer_detail_third_item, parent, false);
            ProjectDividerViewHolder dividerViewHolder = new ProjectDividerViewHolder(itemView);

            return dividerViewHolder;
        }else {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_hotsale_house, parent, false);
            HouseDetailViewHolder dividerViewHolder = new HouseDetailViewHolder(itemView);

            return dividerViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
       // The header binds from developerBean, so setData must have run before the list is drawn.
       if (holder instanceof MyFirstViewHolder) {
           setRemoteImage(mContext, developerBean.getPicture(), ((MyFirstViewHolder) holder).iv_photo_show, R.mipmap.icon_no_picture);
           // Builds the display name from the English name, the name and a type suffix, then
           // appends a 50 by 50 status icon for status "1" or "2" through addImageToText.
           addImageToText(((MyFirstViewHolder) holder).tv_developer_name, getEnNameAndName(developerBean.getEnName(), developerBean.getName(), String.valueOf(developerBean.getType())), developerBean.getStatus());
           // The location string resource takes two format arguments, country then city.
           setTextForTextView(((MyFirstViewHolder) holder).tv_developer_location, String.format(getStr(R.string.building_developer_location_value), developerBean.getCountryname(), developerBean.getCityname()));

           // Shows or hides the stock and hotel sub-rows independently, depending on which of the
           // two values is non-empty.
           setStockAndHotel(developerBean.getStockCode(), developerBean.getBrandHotel(), ((MyFirstViewHolder) holder).tv_developer_stock_code, ((MyFirstViewHolder) holder).tv_developer_hotel, ((MyFirstViewHolder) holder).ll_developer_stock, ((MyFirstViewHolder) holder).ll_developer_hotel);

           // A vouchers value of "0" shows the check icon and routes its clicks to the listener
           // registered through setOnClickListener. Any other value, null included, hides the
           // icon.
           if("0".equals(developerBean.getVouchers())) {
               ((MyFirstViewHolder) holder).iv_developer_check.setVisibility(View.VISIBLE);
               ((MyFirstViewHolder) holder).iv_developer_check.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View view) {
                       // clickListener is used directly, so a listener must be registered before
                       // the icon can be tapped.
                       clickListener.onClick(view);
                   }
               });
           }else {
               ((MyFirstViewHolder) holder).iv_developer_check.setVisibility(View.GONE);
           }

           setTextForTextView(((MyFirstViewHolder) holder).tv_developer_title, developerBean.getQualified());
           // The phone and address sub-rows are hidden when empty rather than shown blank.
           if(TextUtils.isEmpty(developerBean.getTelephone())) {
               ((MyFirstViewHolder) holder).ll_telephone.setVisibility(View.GONE);
           }else {
               ((MyFirstViewHolder) holder).ll_telephone.setVisibility(View.VISIBLE);
               setTextForTextView(((MyFirstViewHolder) holder).tv_developer_phone, developerBean.getTelephone());
           }

           if(TextUtils.isEmpty(developerBean.getAddress())) {
               ((MyFirstViewHolder) holder).ll_address.setVisibility(View.GONE);
           }else {
               ((MyFirstViewHolder) holder).ll_address.setVisibility(View.VISIBLE);
               setTextForTextView(((MyFirstViewHolder) holder).tv_developer_address, developerBean.getAddress());
           }

       }else if (holder instanceof ContactViewHolder) {
           // Contact rows start at position 1, right after the header, so the list index is
           // position minus one. With two contacts, positions 1 and 2 map to indexes 0 and 1.
           BuildingDeveloperDetailInfo.DataBean.ContactsBean contactsBean = contactsBeanList.get(position-1);

           // Hidden contacts still occupy their position but are collapsed to zero size by
           // setItemVisible, so the see-more row and everything after it keep the same positions.
           if (contactsBean.isShowItem()) {
               setItemVisible(holder, true);

               setTextForTextView(((ContactViewHolder) holder).tv_developer_contact_name, contactsBean.getName());
               setTextForTextView(((ContactViewHolder) holder).tv_developer_contact_title, contactsBean.getPosition());

               // Each contact channel's container is hidden when its value is empty. These calls
               // run only for shown rows.
               setTextAndVisible(((ContactViewHolder) holder).tv_developer_contact_phone, ((ContactViewHolder) holder).llPhone, contactsBean.getMobile());
               setTextAndVisible(((ContactViewHolder) holder).tv_developer_contact_email, ((ContactViewHolder) holder).llEmail, contactsBean.getEmail());

               setTextAndVisible(((ContactViewHolder) holder).tv_developer_wechat, ((ContactViewHolder) holder).llWechat, contactsBean.getWechat());
               setTextAndVisible(((ContactViewHolder) holder).tv_developer_facebook, ((ContactViewHolder) holder).llFacebook, contactsBean.getFacebook());
               setTextAndVisible(((ContactViewHolder) holder).tv_developer_twitter, ((ContactViewHolder) holder).llTwitter, contactsBean.getTwitter());
               setTextAndVisible(((ContactViewHolder) holder).tv_developer_other, ((ContactViewHolder) holder).llOther, contactsBean.getOtherContact());
           }else {
               // A recycled holder may still carry text from an earlier contact. Zero size and
               // GONE keep that text from appearing.
               setItemVisible(holder, false);
           }
       }else if (holder instanceof SeeMoreViewHolder) {
           // The toggle is only worth showing when there is a second contact to reveal. With zero
           // or one contact the row is collapsed.
           if (contactsBeanList.size() > 1) {
               setItemVisible(holder, true);
           }else {
               setItemVisible(holder, false);
           }

           // The label follows the shared status, not this holder: "查看更多" while collapsed, "收起"
           // while expanded.
           if(  seeMoreBean.getStatus().equals("0") ) {
               ((SeeMoreViewHolder) holder).tv_see_more.setText("查看更多");
           }else {
               ((SeeMoreViewHolder) holder).tv_see_more.setText("收起");
           }

               ((SeeMoreViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View view) {
                       // Expanding sets the status to "1" and passes -1, which marks every contact
                       // as shown. notifyDataSetChanged then rebinds all rows so each contact row
                       // reads its new flag and the label flips.
                       if( seeMoreBean.getStatus().equals("0") ) {
                           seeMoreBean.setStatus("1");
                           setContactItemVisible(contactsBeanList, -1);
                           notifyDataSetChanged();

                       }else {
                           // Collapsing goes back to status "0" and shows only the contact at
                           // index 0.
                           seeMoreBean.setStatus("0");
                           setContactItemVisible(contactsBeanList, 0);
                           notifyDataSetChanged();
                       }
                   }
               });

       }else if (holder instanceof DividerViewHolder) {
           // The history header is collapsed when there is no history, so an empty section leaves
           // no title behind. The right-hand part of the shared divider layout is always hidden
           // here.
           if (historyBeanList.size() > 0) {
               setItemVisible(holder, true);
               ((DividerViewHolder) holder).tv_developer_item_title.setText("历史信息");
               ((DividerViewHolder) holder).rl_divider_right.setVisibility(View.GONE);
           }else {
               setItemVisible(holder, false);
           }
       }else if (holder instanceof HistoryStepViewHolder) {
           // Skips the header, the contacts, the see-more row and the history divider: index =
           // position - contacts - 3. With two contacts, the first history row is at position 5
           // and maps to index 0.
           BuildingDeveloperDetailInfo.DataBean.HistoryBean historyBean = historyBeanList.get(position- 1 - contactsBeanList.size() - 1 - 1);
           if (historyBean.isShowItem()) {
               setItemVisible(holder, true);

               // Glide fetches the portrait into the view with no placeholder set here.
               Glide.with(mContext).load(historyBean.getPortrait()).into(((HistoryStepViewHolder) holder).iv_photo);
               ((HistoryStepViewHolder) holder).tv_person_name.setText(historyBean.getName());
               ((HistoryStepViewHolder) holder).tv_time.setText(getStandardTime(historyBean.getEditTime()));
               ((HistoryStepViewHolder) holder).tv_commit_info.setText(historyBean.getStatusName());

               // An empty comment hides the content view, so rows without remarks lose that line.
               if (TextUtils.isEmpty(historyBean.getComments())) {
                   ((HistoryStepViewHolder) holder).tv_commit_content.setVisibility(View.GONE);
               } else {
                   ((HistoryStepViewHolder) holder).tv_commit_content.setText(historyBean.getComments());
                   ((HistoryStepViewHolder) holder).tv_commit_content.setVisibility(View.VISIBLE);
               }
           }else {
               setItemVisible(holder, false);
           }
       }else if(holder instanceof   ProjectDividerViewHolder) {
           // Mirrors the history divider: the project title shows only when there is at least one
           // project.
           if (houseInfoList.size() > 0) {
               setItemVisible(holder, true);
               ((ProjectDividerViewHolder) holder).tv_developer_item_title.setText("项目信息");
               ((ProjectDividerViewHolder) holder).rl_divider_right.setVisibility(View.GONE);
           }else {
               setItemVisible(holder, false);
           }
       }else if( holder instanceof HouseDetailViewHolder) {
           // Skips everything before the projects: index = position - contacts - history - 4. With
           // two contacts and one history entry, projects start at position 7, and 7 - 2 - 1 - 4 =
           // 0.
           final BuildingDeveloperDetailInfo.DataBean.HouseDetailBean houseDetailBean = houseInfoList.get(position - 1 - contactsBeanList.size() - 1 - 1 - historyBeanList.size() - 1);

           setRemoteImage(mContext, houseDetailBean.getIcon(), ((HouseDetailViewHolder) holder).iv_house_photo, R.mipmap.icon_no_picture);
           // Type key "0" shows the recommend label. Any other value makes the marker INVISIBLE,
           // which keeps its layout space.
           setHouseType(((HouseDetailViewHolder) holder).iv_house_marker, houseDetailBean.getTypeTkey());

           ((HouseDetailViewHolder) holder).tv_house_country.setText(houseDetailBean.getCountryName());
           ((HouseDetailViewHolder) holder).tv_house_city.setText(houseDetailBean.getCityname());
           ((HouseDetailViewHolder) holder).tv_house_name.setText(houseName(getShowNameAndAbbrName(houseDetailBean.getEnName(), houseDetailBean.getName(), houseDetailBean.getAbbrName())));
           // The watchlist status and expo flag each choose an icon or hide it. Both switch on the
           // string, so each value must be non-null.
           setStatus(((HouseDetailViewHolder) holder).iv_status, houseDetailBean.getWatchlistStatus());
           setExpoStatus(((HouseDetailViewHolder) holder).iv_house_expo, houseDetailBean.getIsexpo());
           ((HouseDetailViewHolder) holder).tv_house_apply_status.setText(houseDetailBean.getProjectApplyProgressName());
           ((HouseDetailViewHolder) holder).tv_house_staff.setText(houseDetailBean.getStaffName());
           // setTextForTextView takes any object, so numeric or null prices show as their string
           // form or as empty text.
           setTextForTextView(((HouseDetailViewHolder) holder).tv_house_price, houseDetailBean.getAvgPrice());
           setTextForTextView(((HouseDetailViewHolder) holder).tvAvgPriceScale, houseDetailBean.getAvgPriceScale());
           ((HouseDetailViewHolder) holder).tv_house_build_name.setText(houseDetailBean.getQualified());
           if (TextUtils.isEmpty(houseDetailBean.getAgreementName())) {
               ((HouseDetailViewHolder) holder).house_agreement_name.setVisibility(View.GONE);
           } else {
               ((HouseDetailViewHolder) holder).house_agreement_name.setVisibility(View.VISIBLE);
               ((HouseDetailViewHolder) holder).house_agreement_name.setText(houseDetailBean.getAgreementName());
           }
           // The recommend type goes through String.valueOf before the switch in setHotImageBg,
           // which shows the key or hot icon for "1" or "2".
           setHotImageBg(((HouseDetailViewHolder) holder).image_hot_house, String.valueOf(houseDetailBean.getRecommendType()));
           if (TextUtils.isEmpty(houseDetailBean.getAgentName())) {
               ((HouseDetailViewHolder) holder).tv_general_generation.setVisibility(View.GONE);
           } else {
               ((HouseDetailViewHolder) holder).tv_general_generation.setVisibility(View.VISIBLE);
               ((HouseDetailViewHolder) holder).tv_general_generation.setText(houseDetailBean.getAgentName());
           }

           // The listener is set again on every bind, so a recycled row always opens the project
           // it currently shows.
           holder.itemView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // The double-click guard is static and shared, so two quick taps on different
                   // rows still open only one screen.
                   if (!isFastDoubleClick()) {
                       Intent intent = new Intent(mContext, HouseManagerActivity.class);
                       // The project id is passed under the "data" key for HouseManagerActivity to
                       // read.
                       intent.putExtra("data", houseDetailBean.getId());
                       mContext.startActivity(intent);
                   }
               }
           });

       }

    }

    @Override
    public int getItemCount() {
       // One header, the see-more row and two dividers add four fixed rows to the three list
       // sizes. With 2 contacts, 1 history entry and 3 projects there are 10 rows: 0 header, 1–2
       // contacts, 3 see more, 4 history divider, 5 history, 6 project divider, 7–9 projects.
       return contactsBeanList.size() + 1 + 1 + 1 + historyBeanList.size() + 1 + houseInfoList.size();
        //第一个是头部，中间的联系人是第二个数据类型，第三个是查看更多的类型，第四个是历史信息分割线，第五个是历史信息，第六个是项目信息分割线，第七个是项目

    }

    @Override
    public int getItemViewType(int position) {
        // Each test compares against the running end of the earlier sections, so the order of
        // these branches matters. With 2 contacts and 1 history entry, position 3 falls through to
        // TYPE_THIRD and position 6 to TYPE_SIXTH.
        if (position == 0) {
            return TYPE_FIRST;
        }else if (position <= contactsBeanList.size()) {
            return TYPE_SECOND;
        }else if (position <= contactsBeanList.size() + 1) {
            return TYPE_THIRD;
        }else if (position <= contactsBeanList.size() + 1 + 1) {
            return TYPE_FOURTH;
        }else if(position <= contactsBeanList.size() + 1 + 1 + historyBeanList.size()) {
            return TYPE_FIFTH;
        }else if(position <= contactsBeanList.size() + 1 + 1 + historyBeanList.size() + 1) {
            return TYPE_SIXTH;
        }else {
            return TYPE_SEVENTH;
        }
    }

    /**
     * Hides the whole container for an empty value. The text is set only when the container is
     * shown, so a hidden container may keep stale text.
     */
    private void setTextAndVisible(TextView tv, ViewGroup ll, String info) {
        if (TextUtils.isEmpty(info)) {
            ll.setVisibility(View.GONE);
        }else {
            ll.setVisibility(View.VISIBLE);
            tv.setText(info);
        }
    }

    /**
     * Looks up a string resource through the adapter's context, used for the format strings and
     * suffixes below.
     */
    private String getStr(int resId) {
        return mContext.getResources().getString(resId);
    }

    /**
     * Caches the header card's views once per inflated layout so binding does not repeat
     * findViewById.
     */
    private static class MyFirstViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_photo_show;
        private TextView tv_developer_name;
        private ImageView iv_developer_status;
        private TextView tv_developer_location;
        private TextView tv_developer_stock_code;
        private ImageView iv_developer_check;
        private TextView tv_developer_title;
        private LinearLayout ll_telephone;
        private TextView tv_developer_phone;
        private LinearLayout ll_address;
        private TextView tv_developer_address;

        private TextView tv_developer_hotel;
        private LinearLayout ll_developer_hotel;
        private LinearLayout ll_developer_stock;

        private MyFirstViewHolder(View view) {
            super(view);
            iv_photo_show = (ImageView) view.findViewById(R.id.developer_photo_show);
            tv_developer_name = (TextView) view.findViewById(R.id.developer_name);
            iv_developer_status = (ImageView) view.findViewById(R.id.developer_status);
            tv_developer_location = (TextView) view.findViewById(R.id.developer_location);
            tv_developer_stock_code = (TextView) view.findViewById(R.id.developer_stock_code);
            iv_developer_check = (ImageView) view.findViewById(R.id.developer_check);
            tv_developer_title = (TextView) view.findViewById(R.id.developer_title);
            ll_telephone = (LinearLayout) view.findViewById(R.id.telephone_ll);
            tv_developer_phone = (TextView) view.findViewById(R.id.developer_phone);
            ll_address = (LinearLayout) view.findViewById(R.id.address_ll);
            tv_developer_address = (TextView) view.findViewById(R.id.developer_address);

            tv_developer_hotel = (TextView) view.findViewById(R.id.developer_hotel);
            ll_developer_hotel = (LinearLayout) view.findViewById(R.id.developer_hotel_ll);
            ll_developer_stock = (LinearLayout) view.findViewById(R.id.developer_stock_ll);
        }
    }

    /**
     * Holds one contact card. Each channel has a text view and the container that
     * setTextAndVisible hides when the value is empty.
     */
    private static class ContactViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_developer_contact_name;
        private TextView tv_developer_contact_title;
        private TextView tv_developer_contact_phone;
        private TextView tv_developer_contact_email;

        private LinearLayout llPhone;
        private LinearLayout llEmail;

//        微信，facebook，twitter，其他联系方式
        private TextView tv_developer_wechat;
        private TextView tv_developer_facebook;
        private TextView tv_developer_twitter;
        private TextView tv_developer_other;

        private LinearLayout llWechat;
        private LinearLayout llFacebook;
        private LinearLayout llTwitter;
        private LinearLayout llOther;


        private ContactViewHolder(View view) {
            super(view);
            tv_developer_contact_name = (TextView) view.findViewById(R.id.building_developer_name);
            tv_developer_contact_title = (TextView) view.findViewById(R.id.building_developer_title);
            tv_developer_contact_phone = (TextView) view.findViewById(R.id.building_developer_phone);
            tv_developer_contact_email = (TextView) view.findViewById(R.id.building_developer_email);

            tv_developer_wechat = (TextView) view.findViewById(R.id.building_developer_wechat);
            tv_developer_facebook = (TextView) view.findViewById(R.id.building_developer_facebook);
            tv_developer_twitter = (TextView) view.findViewById(R.id.building_developer_twitter);
            tv_developer_other = (TextView) view.findViewById(R.id.building_developer_other);

            llPhone = (LinearLayout) view.findViewById(R.id.ll_phone);
            llEmail = (LinearLayout) view.findViewById(R.id.ll_email);
            llWechat = (LinearLayout) view.findViewById(R.id.ll_wechat);
            llFacebook = (LinearLayout) view.findViewById(R.id.ll_facebook);
            llTwitter = (LinearLayout) view.findViewById(R.id.ll_twitter);
            llOther = (LinearLayout) view.findViewById(R.id.ll_other);
        }
    }

    /**
     * Holds only the toggle label. The click listener goes on the whole itemView during binding.
     */
    private static class SeeMoreViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_see_more;
        private SeeMoreViewHolder(View view) {
            super(view);
            tv_see_more = (TextView) view.findViewById(R.id.see_more);
        }
    }

    /**
     * Holds the history section title and the right-hand part of the divider, which binding hides.
     */
    private static class DividerViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_developer_item_title;
        private RelativeLayout rl_divider_right;

        private DividerViewHolder(View view) {
            super(view);
            tv_developer_item_title = (TextView) view.findViewById(R.id.item_title);
            rl_divider_right = (RelativeLayout) view.findViewById(R.id.divider_right);
        }
    }

    private static class HistoryStepViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_photo;
        private TextView tv_person_name;
        private TextView tv_time;
        private TextView tv_commit_info;
        private TextView tv_commit_content;

        private HistoryStepViewHolder(View view) {
            super(view);
            iv_photo = (ImageView) view.findViewById(R.id.person_photo);
            tv_person_name = (TextView) view.findViewById(R.id.person_name);
            tv_time = (TextView) view.findViewById(R.id.time);
            tv_commit_info = (TextView) view.findViewById(R.id.commit_info);
            tv_commit_content = (TextView) view.findViewById(R.id.commit_content);
        }
    }

    /**
     * Same fields and layout ids as DividerViewHolder. It is a separate class only so binding can
     * tell the project divider apart with instanceof.
     */
    private static class ProjectDividerViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_developer_item_title;
        private RelativeLayout rl_divider_right;

        private ProjectDividerViewHolder(View view) {
            super(view);
            tv_developer_item_title = (TextView) view.findViewById(R.id.item_title);
            rl_divider_right = (RelativeLayout) view.findViewById(R.id.divider_right);
        }
    }

    /**
     * Holds the views of one project row, inflated from the shared house list item layout.
     */
    private static class HouseDetailViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_house_photo;   //楼盘图标
        private ImageView iv_house_marker;
        private ImageView iv_house_expo;  //展会标识
        private ImageView iv_status;

        private TextView tv_house_apply_status; //申请状态

        private TextView tv_house_country;
        private TextView tv_house_city;
        private TextView house_agreement_name;
        private TextView tv_house_name;

        private TextView tv_house_staff;
        private TextView tv_house_price; //均价
        private TextView tv_house_build_name; // 开发商

        private ImageView image_hot_house;

        private TextView tvAvgPriceScale;
        private TextView tv_general_generation;

        private HouseDetailViewHolder(View view) {
            super(view);

            iv_house_photo = (ImageView) view.findViewById(R.id.house_project_photo);
            iv_house_marker = (ImageView) view.findViewById(R.id.house_project_honor);
            iv_house_expo = (ImageView) view.findViewById(R.id.house_project_expo);
            iv_status = (ImageView) view.findViewById(R.id.house_project_list);

            tv_house_apply_status = (TextView) view.findViewById(R.id.house_project_progress);

            tv_house_country = (TextView) view.findViewById(R.id.country_name);
            tv_house_city = (TextView) view.findViewById(R.id.city_name);
            house_agreement_name = (TextView) view.findViewById(R.id.house_agreement_name);
            tv_house_name = (TextView) view.findViewById(R.id.house_project_name);
            tv_house_staff = (TextView) view.findViewById(R.id.house_project_staff_name);
            tv_house_price = (TextView) view.findViewById(R.id.house_project_price);
            tv_house_build_name = (TextView) view.findViewById(R.id.tv_house_info);

            image_hot_house = (ImageView) view.findViewById(R.id.image_hot_house);
            tvAvgPriceScale = (TextView) view.findViewById(R.id.house_project_price_scale);
            tv_general_generation = (TextView) view.findViewById(R.id.tv_general_generation);
        }
    }

    /**
     * Sets every contact's show flag from p: -1 shows all of them, and any other value shows only
     * the contact at index p. For a list of three, p = 0 gives true, false, false.
     */
    private void setContactItemVisible(List<BuildingDeveloperDetailInfo.DataBean.ContactsBean> list, int p) {
        for (int i = 0; i < list.size(); i++) {
            if (p == -1) {
                list.get(i).setShowItem(true);
            }else {
                if (i == p) {
                    list.get(i).setShowItem(true);
                }else {
                    list.get(i).setShowItem(false);
                }
            }
        }
    }

    /**
     * Same rule as setContactItemVisible, applied to history entries.
     */
    private void setHistoryItemVisible(List<BuildingDeveloperDetailInfo.DataBean.HistoryBean> list, int p) {
        for (int i = 0; i < list.size(); i++) {
            if (p == -1) {
                list.get(i).setShowItem(true);
            }else {
                if (i == p) {
                    list.get(i).setShowItem(true);
                }else {
                    list.get(i).setShowItem(false);
                }
            }
        }
    }

    /**
     * Hides a row by shrinking it rather than removing it, because positions come from list sizes
     * and cannot skip entries.
     */
    private void setItemVisible(RecyclerView.ViewHolder holder, boolean isShow) {
        if (isShow) {
            // Showing must restore WRAP_CONTENT and MATCH_PARENT explicitly, since a recycled
            // holder may still carry the zero size from a row it hid earlier.
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams)holder.itemView.getLayoutParams();
            param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            param.width = RecyclerView.LayoutParams.MATCH_PARENT;
            holder.itemView.setLayoutParams(param);
            holder.itemView.setVisibility(View.VISIBLE);
        }else {
            // Zero width and height together with GONE stop the hidden row from taking any space
            // in the list.
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams)holder.itemView.getLayoutParams();
            param.height = 0;
            param.width = 0;
            holder.itemView.setLayoutParams(param);
            holder.itemView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns an empty string for null or empty input, otherwise characters 5 to 15 of the text.
     * For a value shaped like yyyy-MM-dd HH:mm:ss this keeps MM-dd HH:mm.
     */
    private String getStandardTime(String temp) {
        String standardStr = "";

        if (temp != null && !"".equals(temp)) {
            standardStr = temp;
            try {
                // A string shorter than 16 characters makes substring throw. The catch leaves
                // standardStr holding the full input, so short values are shown unchanged.
                standardStr = standardStr.substring(5, 16);
            } catch (RuntimeException e) {

            }
        }
        return standardStr;
    }

    /**
     * Shortens a project name for display. Names of up to 10 characters are kept. Longer names
     * made only of characters outside the matched CJK range may reach 20 characters. Anything
     * longer is cut and gets "...".
     */
    public String houseName(String houseName) {
        if (TextUtils.isEmpty(houseName)) {
            return "";
        }
        String markerName;
        // Example: a 15-character name with no CJK characters is kept whole, while a 15-character
        // name containing one becomes its first 10 characters plus "...".
        if (houseName.length() > 10) {
            if (matchEnglish(houseName)) {
                if (houseName.length() > 20) { //超过20个字符判断
                    markerName = houseName.substring(0, 20) + "...";
                } else {
                    markerName = houseName;
                }
            } else {
                // Names containing CJK characters are allowed half the length of the other names.
                markerName = houseName.substring(0, 10) + "...";
            }
        } else {
            markerName = houseName;
        }
        return markerName;

    }

    /**
     * Returns true only when the string is non-empty and no character falls in U+4E00–U+9FA5, so
     * digits and punctuation also count as a match.
     */
    private boolean matchEnglish(String target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        }
        // The anchors and the + make matches() require the whole string to be outside the range,
        // not just one character.
        final String word = "^[^\u4E00-\u9FA5]+$";
        Pattern p = Pattern.compile(word);
        Matcher m = p.matcher(target);
        return m.matches();
    }

    /**
     * Joins the English name and the name, and appends a type suffix. When only one name is
     * present it is used alone. With neither present the result is just the suffix, or an empty
     * string.
     */
    private String getEnNameAndName(String enName, String name, String type) {
        String typeHint = "";
        // Only type "0" adds the suffix string. Any other type, including the text "null" from
        // String.valueOf, adds nothing.
        if ("0".equals(type)) {
            typeHint = getStr(R.string.zongdai_marker);
        }
        if (TextUtils.isEmpty(enName) && TextUtils.isEmpty(name)) {
            return  ""+ typeHint;
        }
        if (TextUtils.isEmpty(enName)) {
            return name + typeHint;
        }else if (TextUtils.isEmpty(name)) {
            return enName + typeHint;
        }
        // With both names present, the two-argument format resource decides their order and
        // separator.
        return String.format(getStr(R.string.building_developer_house_name_2),enName,name) + typeHint;

    }

    /**
     * Loads an image URL through the app component's ImageLoader, using errorPlaceholder both
     * while loading and on failure.
     */
    private void setRemoteImage(
            Context context,
            String url,
            ImageView imageView,
            int errorPlaceholder) {
        // An empty URL skips loading and sets the fixed no-picture icon. Every caller here passes
        // that same icon as the placeholder, so both paths show the same image.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.icon_no_picture);
        }else {
            ImageLoader mImageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
            // thumbnail(0.6f) asks the loader to show a 60 percent size version first while the
            // full image loads.
            mImageLoader.loadImage(context, ImageConfigImpl
                    .builder()
                    .url(url)
                    .imageView(imageView)
                    .placeholder(errorPlaceholder)
                    .errorPic(errorPlaceholder)
                    .thumbnail(0.6f)
                    .build());
        }

    }

    private void setStatus(ImageView imageView, String status) {
//        0 正常，1 待观察（红色），2 黑名单（红色）
        switch (status) {
            // Any value other than "1" or "2" hides the icon, the same as "0".
            case "0":
                imageView.setVisibility(View.GONE);
                break;
            case "1":
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.common_icon_daiguancha);
                break;
            case "2":
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.common_icon_blacklist);
                break;
            default:
                imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the expo icon only for status "0". Every other value hides it, and a null status would
     * make the string switch throw.
     */
    private void setExpoStatus(ImageView imageView, String status) {
        switch (status) {
            case "0":
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.common_icon_zhanhui);
                break;
            default:
                imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Registers the listener for the header's check icon. It is the only use of clickListener in
     * this adapter.
     */
    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    public interface OnClickListener {
        void onClick(View v);
    }

    /**
     * Accepts any object so numbers can be shown too. null becomes empty text, which clears stale
     * text on recycled views.
     */
    private void setTextForTextView(TextView tv, Object text) {
        if (text == null) {
            tv.setText("");
        }else {
            tv.setText(String.valueOf(text));
        }
    }

    /**
     * Handles the four cases of two possibly empty values. Each sub-row is shown with its text
     * only when its own value is non-empty.
     */
    private void setStockAndHotel(String stock, String hotel, TextView stockTv, TextView hotelTv, LinearLayout stockLl, LinearLayout  hotelLl) {
        if (TextUtils.isEmpty(stock) && TextUtils.isEmpty(hotel)) {
            stockLl.setVisibility(View.GONE);
            hotelLl.setVisibility(View.GONE);
        }else if (TextUtils.isEmpty(stock)) {
            stockLl.setVisibility(View.GONE);
            hotelLl.setVisibility(View.VISIBLE);
            hotelTv.setText(hotel);
        }else if (TextUtils.isEmpty(hotel)) {
            stockLl.setVisibility(View.VISIBLE);
            hotelLl.setVisibility(View.GONE);
            stockTv.setText(stock);
        }else {
            stockLl.setVisibility(View.VISIBLE);
            hotelLl.setVisibility(View.VISIBLE);
            stockTv.setText(stock);
            hotelTv.setText(hotel);
        }
    }

    //是否是快速双击
    private static long lastClickTime;
    /**
     * Debounce shared by every instance through the static lastClickTime. A click within 500 ms
     * after the last accepted one returns true. lastClickTime moves only on accepted clicks, so
     * with taps at 1000, 1300 and 1600 ms the second is rejected and the third, 600 ms after the
     * first, is accepted.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A difference of zero or less, as in the same millisecond or a clock moved backwards, is
        // accepted as a new click.
        if (0 < timeD && timeD < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Uses the English name when present, otherwise the name, and then combines it with the
     * abbreviation. If only one of the two parts exists, that part is returned alone.
     */
    private String getShowNameAndAbbrName(String enName, String name, String abbrName){
        String en = "";
        if (TextUtils.isEmpty(enName)){
            en=name;
        }else{
            en=enName;
        }
        if (TextUtils.isEmpty(en) && TextUtils.isEmpty(abbrName)) {
            return "";
        }else if (TextUtils.isEmpty(en)) {
            return abbrName;
        }else if (TextUtils.isEmpty(abbrName)) {
            return en;
        }
        // The two-argument format resource places the chosen name and the abbreviation.
        return String.format(getStr(R.string.building_developer_house_name), en, abbrName);
    }
    /**
     * 展示查看中标记，添加图片到textview中
     * @param view
     * @param string
     */
    private void addImageToText(TextView view,String string,String status) {
        // Status "0" or an empty status shows plain text with no icon. Status "1" or "2" appends
        // an icon. Other values leave the view's text unchanged.
        if ("0".equals(status) || TextUtils.isEmpty(status)) {
            view.setText(string);
            return ;
        }
        // A trailing space is appended so the ImageSpan can replace that last character, leaving
        // the name itself intact.
        String textAdd=string+" ";
        SpannableString spannableString = new SpannableString(textAdd);

        // For "1" and "2" the chosen drawable is given fixed 50 by 50 bounds, since ImageSpan
        // draws it at its bounds.
        if ("1".equals(status)) {    //待观察
            Drawable d = mContext.getResources().getDrawable(R.mipmap.common_icon_daiguancha);
            //设置显示图片的大小
            d.setBounds(0, 0, 50, 50);
            //new一个span并设置需要显示的图片
            ImageSpan imgSpan = new ImageSpan(d);
            //用这个span替换需要表示的字符
            spannableString.setSpan(imgSpan, textAdd.length() - 1, textAdd.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(spannableString);

        }else if ("2".equals(status)) { //黑名单
            Drawable d = mContext.getResources().getDrawable(R.mipmap.common_icon_blacklist);
            //设置显示图片的大小
            d.setBounds(0, 0, 50, 50);
            //new一个span并设置需要显示的图片
            ImageSpan imgSpan = new ImageSpan(d);
            //用这个span替换需要表示的字符
            spannableString.setSpan(imgSpan, textAdd.length() - 1, textAdd.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(spannableString);
        }
    }

    /**
     * 设置热盘图标
     *
     * @param iv
     * @param recommendType
     */
    private void setHotImageBg(ImageView iv, String recommendType) {
        // recommendType "1" shows the key icon and "2" the hot icon. Every other value hides the
        // view.
        switch (recommendType) {
            case "1":
                iv.setImageResource(R.mipmap.key_house);
                iv.setVisibility(View.VISIBLE);
                break;
            case "2":
                iv.setImageResource(R.mipmap.hot_house);
                iv.setVisibility(View.VISIBLE);
                break;
            default:
                iv.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the other icon helpers, this one uses INVISIBLE when hiding, so the marker's space
     * stays in the layout.
     */
    private void setHouseType(ImageView ivHouseMarker, String typeTkey) {
        if ("0".equals(typeTkey)) {
            ivHouseMarker.setImageResource(R.mipmap.list_label_recommend);
            ivHouseMarker.setVisibility(View.VISIBLE);
        }else {
            ivHouseMarker.setVisibility(View.INVISIBLE);
        }
    }
}
