/*
 * Lists country names in a popup and highlights one chosen row. setDefSelect stores the chosen
 * index and redraws; getView then gives that row blue text, a visible mark and a gray background,
 * and resets every other row to gray text and a white background.
 */
package com.ml.erp.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ml.erp.R;
import com.ml.erp.mvp.model.bean.Adress;

import java.util.List;

/**
 * @desc：国籍选择
 */
public class CountryPopupWindowAdapter extends BaseAdapter {

    private Context context;
    private List<Adress> adresslist;
    /**
     * Index of the highlighted row; -1 matches no position, so nothing is highlighted at first.
     */
    private int defItem = -1;

    public CountryPopupWindowAdapter(Context context, List<Adress> adresslist) {
        this.context = context;
        this.adresslist = adresslist;

    }

    /**
     * Any index outside the list just leaves every row unhighlighted.
     */
    public void setDefSelect(int position) {
        defItem = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return adresslist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index itself, not the Adress, so callers must read adresslist by position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_country, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textView.setText(adresslist.get(position).getCountryName());
        // Both branches set color, mark and background, so a recycled row never keeps an earlier
        // highlight.
        if (defItem == position) {
            holder.textView.setTextColor(Color.parseColor("#3296FA"));
            holder.imageView.setVisibility(View.VISIBLE);
            holder.line_country.setBackgroundColor(context.getResources().getColor(R.color.background_gray1));
        } else {
            holder.textView.setTextColor(Color.parseColor("#9B9B9B"));
            holder.imageView.setVisibility(View.INVISIBLE);
            holder.line_country.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        return convertView;
    }

    public class ViewHolder {
        private TextView textView;
        private ImageView imageView;
        private LinearLayout line_country;

        public ViewHolder(View convertView) {
            textView = (TextView) convertView.findViewById(R.id.tv_country);
            imageView = (ImageView) convertView.findViewById(R.id.im_item_country_popwindow);
            line_country = (LinearLayout) convertView.findViewById(R.id.line_country);
        }
    }
}
