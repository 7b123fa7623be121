/*
 * A LinearLayout row that shows a title, a toggle image and a divider line, and keeps a checked
 * flag that a click flips while the row is enabled. The two-argument constructor inflates the
 * layout through initView, applies the styled attributes and attaches a click handler. The
 * checkedAttrChanged binding adapter replaces that handler with one that also notifies data
 * binding. setChecked is the one method that picks the toggle image, using isGroup, so isGroup
 * must be set before setChecked for the box images to appear.
 */
package com.ml.erp.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.BindingAdapter;
import android.databinding.InverseBindingListener;
import android.databinding.InverseBindingMethod;
import android.databinding.InverseBindingMethods;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ml.erp.R;

/**
 * With no event or method named, data binding uses the checkedAttrChanged adapter below and reads
 * the value back through a getter for checked.
 */
@InverseBindingMethods(value = {
        @InverseBindingMethod(attribute = "checked", type = SwitchItem.class)
})
public class SwitchItem extends LinearLayout {
    private TextView mTitle;
    private ImageView mSwitch;
    private View mView;
    private boolean isChecked;
    // Stays false in the one-argument constructor, so clicks there are ignored until
    // setEnable(true).
    private boolean isEnable;
    private OnClickListener listener;
    // Read only by setChecked, to choose box images instead of switch images.
    private boolean isGroup;

    // An instance built here inflates the layout but reads no attributes.
    public SwitchItem(Context context) {
        super(context);
        initView(context);
    }

    public SwitchItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        TypedArray array = context.obtainStyledAttributes(attrs,R.styleable.SwitchItem);
        if(array != null){
            String title = array.getString(R.styleable.SwitchItem_swiTitle);
            mTitle.setText(title);
            // Only a true attribute changes state or image; false leaves the layout's default
            // image.
            if(array.getBoolean(R.styleable.SwitchItem_swiChecked,false)){
                isChecked = true;
                mSwitch.setImageResource(R.mipmap.ic_checked);
            }
            if(!array.getBoolean(R.styleable.SwitchItem_swiShowLine,true)){
                mView.setVisibility(GONE);
            }
            // The default of true keeps the row clickable unless the attribute turns it off.
            isEnable = array.getBoolean(R.styleable.SwitchItem_swiEnabled,true);
            // The click listener is always attached, so a later setEnable(true) makes a disabled
            // item toggle.
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isEnable) {
                            // The listener runs after the flag and image change, so it receives
                            // the new state.
                            setChecked(!isChecked);
                            if(listener != null){
                                listener.onChecked(SwitchItem.this, isChecked);
                            }
                        }
                    }
                });
        }
    }

    public void setEnable(boolean b){
        isEnable = b;
    }

    private void initView(Context context) {
        // attachToRoot is true, so the children are added to this view and looked up from it.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_select_switch, this, true);
        mTitle = ((TextView) inflate.findViewById(R.id.item_select_switch_title));
        mSwitch = ((ImageView) inflate.findViewById(R.id.item_select_switch));
        mView = inflate.findViewById(R.id.item_select_switch_line);
    }

    @BindingAdapter("checkedAttrChanged")
    public static void checkedAttrChanged(final SwitchItem view, final InverseBindingListener bindingListener){
        // Replaces the handler set in the constructor, keeping the same toggle and adding the
        // binding notification before the listener call.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (view.isEnable) {
                    view.setChecked(!view.isChecked);
                    if(bindingListener != null){
                        // Makes data binding read getChecked and write the new value into the
                        // bound property.
                        bindingListener.onChange();
                    }
                    if(view.listener != null){
                        view.listener.onChecked(view,view.isChecked);
                    }
                }
            }
        });
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
        // For example, with isGroup true, setChecked(false) shows ic_unchecked_box and with
        // isGroup false shows ic_unchecked.
        if (isGroup) {
            if (checked) {
                mSwitch.setImageResource(R.mipmap.ic_checked_box);
            } else {
                mSwitch.setImageResource(R.mipmap.ic_unchecked_box);
            }
        } else {
            if (checked) {
                mSwitch.setImageResource(R.mipmap.ic_checked);
            } else {
                mSwitch.setImageResource(R.mipmap.ic_unchecked);
            }
        }
    }

    public boolean getChecked() {
        return this.isChecked;
    }

    // Holds one listener, so each call replaces the previous one, and null turns the callback off.
    public void setOnCheckedChangeListener(OnClickListener listener){
        this.listener = listener;
    }

    public boolean isChecked() {
        return isChecked;
    }

    // Only stores the flag without redrawing, so the image changes on the next setChecked.
    public void isGroup(boolean isGroup) {
        this.isGroup = isGroup;
    }

    // Inside this class this nested type hides View.OnClickListener, which is why the click
    // handlers name View.OnClickListener in full.
    public interface OnClickListener{
        void onChecked(SwitchItem switchItem,boolean isCheck);
    }
}
