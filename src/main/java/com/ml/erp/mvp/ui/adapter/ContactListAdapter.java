/*
 * ListView adapter that shows three lists as one list, always in this order: direct leaders, then
 * staff, then departments. A position is mapped into a section by subtracting the sizes of the
 * sections before it, and getItem and getView use the same bounds. When there are no departments,
 * a letter header appears above the first staff member for each first letter. Portraits and icons
 * are loaded through GlideArms, with a drawable that fills in for a missing or failed image.
 */
package com.ml.erp.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.ml.erp.R;
import com.ml.erp.mvp.model.bean.DepartmentBean;
import com.ml.erp.mvp.model.bean.Staff;

import java.util.Collections;
import java.util.List;

public class ContactListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The adapter keeps the three lists by reference and does not copy them. All three must be
     * non-null, because getCount reads their sizes.
     */
    private List<DepartmentBean> departmentBeanList;
    private List<Staff> staffList;
    private List<Staff> staffList_leader;  //直属上级列表
    public ContactListAdapter(Context mContext, List<DepartmentBean> list, List<Staff> staffList, List<Staff> staffList_leader) {
        this.mContext = mContext;
        this.departmentBeanList = list;
        this.staffList = staffList;
        this.staffList_leader=staffList_leader;
    }
    @Override
    public int getCount() {
        // For example, 2 leaders, 5 staff and 3 departments give 10 rows: positions 0–1 are
        // leaders, 2–6 are staff and 7–9 are departments.
        return departmentBeanList.size()+staffList.size()+staffList_leader.size();
    }

    @Override
    public Object getItem(int position) {
        // With those sizes, position 4 fails this test (4 > 1) and passes the next one (4 <= 6),
        // so it maps to staff index 4-2 = 2. Position 8 falls through to department index 8-2-5 =
        // 1.
        if(position<=(staffList_leader.size()-1)){
            return  staffList_leader.get(position);
        }else if(position>(staffList_leader.size()-1) && position<=(staffList_leader.size()+staffList.size()-1)){
            return  staffList.get(position-staffList_leader.size());
        }else{
            return  departmentBeanList.get(position-staffList_leader.size()-staffList.size());
        }
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // A new row looks up its child views once and stores them in the tag, and a recycled row
        // reads them back from that tag.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_communication_new, null);
            holder.tv_catalog = (TextView) view.findViewById(R.id.catalog);
            holder.iv_photo = (ImageView) view.findViewById(R.id.photo);
            holder.tv_name = (TextView) view.findViewById(R.id.staff_dep_name);
            holder.tv_dep_name = (TextView) view.findViewById(R.id.dep_name);
            holder.iv_check = (ImageView) view.findViewById(R.id.item_selected);
            holder.item_next=view.findViewById(R.id.item_next);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if(position<=(staffList_leader.size()-1)){
            Staff staff=staffList_leader.get(position);
            glideGetImage(mContext, staff.getPortrait(),R.mipmap.user,holder.iv_photo);
            // Leader rows turn a null name or post title into an empty string. Staff rows below
            // pass those values through as they are.
            holder.tv_name.setText(staff.getName()==null?"":staff.getName());
            holder.tv_dep_name.setVisibility(View.VISIBLE);
            holder.tv_dep_name.setText(staff.getPostTitle()==null?"":staff.getPostTitle());
            // Every branch sets the visibility of item_next, tv_dep_name and tv_catalog itself,
            // because a recycled row may still show the state of a different section.
            holder.item_next.setVisibility(View.INVISIBLE);
            holder.tv_catalog.setVisibility(View.GONE);
        }else if(position>(staffList_leader.size()-1) && position<=(staffList_leader.size()+staffList.size()-1)){
            Staff staff=staffList.get(position-staffList_leader.size());
            glideGetImage(mContext, staff.getPortrait(),R.mipmap.user,holder.iv_photo);
            holder.tv_name.setText(staff.getName());
            holder.tv_dep_name.setVisibility(View.VISIBLE);
            holder.tv_dep_name.setText(staff.getPostTitle());
            holder.item_next.setVisibility(View.INVISIBLE);
            holder.tv_catalog.setVisibility(View.GONE);
            // 没有部门时，在每个首字母的第一个员工前显示字母目录
            if(departmentBeanList.size()==0){
                String catalog = staff.getFirstLetter();
                // section is this person's index within staffList. getPositionCatalog returns the
                // index of the first staff member with the same letter, so only that person gets
                // the header. For letters a, a, b, index 0 shows "A", index 1 shows nothing and
                // index 2 shows "B".
                int section = position-staffList_leader.size();
                int sectionInPosition = getPositionCatalog(catalog);
                // A null or empty letter makes getPositionCatalog return -1, which never equals a
                // non-negative section, so toUpperCase is only called on a non-empty letter.
                if (section ==sectionInPosition) {

                    holder.tv_catalog.setVisibility(View.VISIBLE);
                    holder.tv_catalog.setText(catalog.toUpperCase());
                } else {
                    holder.tv_catalog.setVisibility(View.GONE);
                }
            }
        }else{
            DepartmentBean departmentBean=departmentBeanList.get(position-staffList_leader.size()-staffList.size());
            // The empty URL makes Glide show the department icon, which is passed as the
            // placeholder, error and fallback image.
            glideGetImage(mContext, "",R.mipmap.contacts_department,holder.iv_photo);
            holder.tv_name.setText(departmentBean.getName());
            holder.item_next.setVisibility(View.VISIBLE);
            holder.tv_dep_name.setVisibility(View.GONE);
            holder.tv_catalog.setVisibility(View.GONE);
        }
        // The selection mark is hidden on every row, whatever its section.
        holder.iv_check.setVisibility(View.GONE);
        return view;
    }
    static class ViewHolder {
        TextView tv_catalog;//目录
        TextView tv_name;//名字
        TextView tv_dep_name;//部门
        ImageView iv_photo;//头像
        ImageView iv_check;//是否选中
        ImageView item_next;//下一页

    }
    /**
     * Scans staffList in order and compares letters case-insensitively. Returns the first matching
     * staffList index, not a list position, or -1 if the catalog is empty or nothing matches.
     * Headers are correct only when staff with the same letter sit next to each other.
     */
    public int getPositionCatalog(String catalog) {
        for (int i = 0; i < staffList.size(); i++) {
            String sortStr = staffList.get(i).getFirstLetter();
            if(!TextUtils.isEmpty(catalog) && !TextUtils.isEmpty(sortStr)){
                if (catalog.equalsIgnoreCase(sortStr)) {
                    return i;
                }
            }
        }
        return -1;
    }
    private void sort(List<Staff> staffList) {
        Collections.sort(staffList);
    }

    /**
     * One drawable serves as the placeholder while loading, the error image and the fallback for a
     * null URL, and the image is centre-cropped into the view.
     */
    private void glideGetImage(Context context, String url, int drawable, ImageView imageView){
        GlideArms.with(context)
                .load(url)
                .placeholder(drawable)
                .error(drawable)
                .fallback(drawable)
                .centerCrop()
                .into(imageView);
    }
}
