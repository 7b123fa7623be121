/*
 * Builds its icon and title in code, as a vertical centered pair, rather than from child XML. init
 * sets what the tab shows and the class of its fragment. The host can keep the fragment made from
 * that class with setFragment, and getFragment returns null until then.
 */
package com.ml.erp.app.widget.nav;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部导航按钮: an icon above a title, standing for one tab and the fragment that shows it. The
 * title turns blue while the button is selected.
 */
public class NavigationButton extends LinearLayout {

    private ImageView mIcon;
    private TextView mTitle;
    private Class<?> mClx;
    private Fragment mFragment;

    public NavigationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // One icon size for every tab, whatever the size of its image.
        int iconSize = Math.round(24 * getResources().getDisplayMetrics().density);
        mIcon = new ImageView(context);
        addView(mIcon, new LayoutParams(iconSize, iconSize));
        mTitle = new TextView(context);
        mTitle.setTextSize(11);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // This runs after mTitle exists, since the override below colors it, so a new button
        // starts gray.
        setSelected(false);
    }

    /**
     * Sets the icon, the title and the class of the tab's fragment.
     */
    public void init(int resId, String title, Class<?> clx) {
        mIcon.setImageResource(resId);
        mTitle.setText(title);
        // Only the class is stored here; no fragment is created.
        mClx = clx;
    }

    public Class<?> getClx() {
        return mClx;
    }

    public Fragment getFragment() {
        return mFragment;
    }

    public void setFragment(Fragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        mTitle.setTextColor(selected ? Color.parseColor("#3296FA") : Color.GRAY);
    }
}
