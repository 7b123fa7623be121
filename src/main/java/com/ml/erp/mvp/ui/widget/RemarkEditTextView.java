/*
 * A labelled remark field that inflates a title, an editable text box, a name, a colored state
 * label and a hidden name/time row. The two-argument constructor fills these from XML attributes.
 * Data binding reads the text through getText and learns of edits from the TextWatcher that
 * textAttrChanged installs, so the text attribute binds both ways. setListener must be called
 * before setState for the state label to become clickable.
 */
package com.ml.erp.mvp.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.BindingAdapter;
import android.databinding.InverseBindingListener;
import android.databinding.InverseBindingMethod;
import android.databinding.InverseBindingMethods;
import android.databinding.adapters.ListenerUtil;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ml.erp.R;

/**
 * Makes text two-way bindable: the binding framework reads it with getText and, under the default
 * event name, listens through the textAttrChanged adapter below.
 */
@InverseBindingMethods({ @InverseBindingMethod(attribute = "text", type = RemarkEditTextView.class) })
public class RemarkEditTextView extends LinearLayout {

    private Context mContext;
    private TextView mTitle;
    private EditText mText;
    private TextView mState;
    private TextView mName;

    // Applied to the state label only when setState runs after this has been set.
    private View.OnClickListener mListener;

    private LinearLayout line_remark_info;

    private TextView tv_remark_name;

    private TextView tv_remark_time;

    public void setListener(View.OnClickListener listener) {
        mListener = listener;
    }

    public RemarkEditTextView(Context context) {
        super(context);
    }

    public RemarkEditTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        // initView must run before the attributes are read, because the attribute handling writes
        // into the inflated children.
        initView(context);

        // styleable indices: 0 = enabled, 1 = state, 2 = text, 3 = title
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RemarkEditTextView);
        if (a != null) {
            String title = a.getString(R.styleable.RemarkEditTextView_retTitle);
            // An empty or missing attribute leaves the inflated layout's own text in place.
            if (!TextUtils.isEmpty(title)) {
                mTitle.setText(title);
            }
            String text = a.getString(R.styleable.RemarkEditTextView_retText);
            if (!TextUtils.isEmpty(text)) {
                mText.setText(text);
            }
            text = a.getString(R.styleable.RemarkEditTextView_retState);
            if (!TextUtils.isEmpty(text)) {
                mState.setText(text);
            }
            // Defaults to enabled, so the text box is changed only when the attribute is
            // explicitly false.
            boolean enable = a.getBoolean(R.styleable.RemarkEditTextView_retEnabled, true);
            if (!enable) {
                mText.setEnabled(enable);
            }
        }
    }

    public RemarkEditTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RemarkEditTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_remark_edit_text, this, true);
        mTitle = (TextView) findViewById(R.id.remark_edit_text_title);
        mText = (EditText) findViewById(R.id.remark_edit_text_text);
        mName = (TextView) findViewById(R.id.remark_edit_text_name);
        mState = (TextView) findViewById(R.id.remark_edit_text_state);
        line_remark_info = (LinearLayout) findViewById(R.id.line_remark_info);
        tv_remark_name = (TextView) findViewById(R.id.tv_remark_name);
        tv_remark_time = (TextView) findViewById(R.id.tv_remark_time);
    }

    public void setState(String state) {
        mState.setText(state);
        // A null state throws NullPointerException here, because a String switch calls hashCode. A
        // state other than the three listed labels keeps whatever color the label had before.
        switch (state) {
            case "通过":
                mState.setTextColor(getResources().getColor(R.color.blue));
                break;
            case "退回":
                mState.setTextColor(getResources().getColor(R.color.red));
                break;
            case "待审核":
                mState.setTextColor(getResources().getColor(R.color.yellow));
                break;
        }
        // The listener is read at call time, so one set later takes effect only on the next
        // setState.
        if (mListener != null) {
            mState.setOnClickListener(mListener);
        }
    }

    public String getState() {
        return mState.getText().toString();
    }

    @BindingAdapter("textAttrChanged")
    public static void textAttrChanged(RemarkEditTextView view, final InverseBindingListener inverseBindingListener) {

        // Each text change calls onChange, which makes data binding read getText and push the
        // value back into the bound property.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (inverseBindingListener != null) {
                    inverseBindingListener.onChange();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        // trackListener stores the new watcher in the view's tag under R.id.textWatcher and
        // returns the one stored before. Removing that old watcher keeps rebinding from stacking
        // watchers that would each fire onChange.
        TextWatcher oldValue = ListenerUtil.trackListener(view, textWatcher, R.id.textWatcher);
        if (oldValue != null) {
            view.mText.removeTextChangedListener(oldValue);
        }

        view.mText.addTextChangedListener(textWatcher);

    }

    public void setText(String text) {
        mText.setText(text);
    }

    public String getText() {
        return mText.getText().toString();
    }

    public void setName(String name) {
        mName.setText(name);
    }

    public void setRemarkName(String name) {
        // Setting either the name or the time reveals the whole info row, so the other field shows
        // whatever the layout holds until it is set too.
        line_remark_info.setVisibility(VISIBLE);
        tv_remark_name.setText(name);
    }

    public void setRemarkTime(String time) {
        line_remark_info.setVisibility(VISIBLE);
        tv_remark_time.setText(time);
    }

    // The cast requires the view to have been built with an Activity context; any other Context
    // throws ClassCastException.
    public void showSoftInputFromWindow() {
        mText.requestFocus();
        ((Activity)mContext).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public void setEnable(boolean enable) {
        mText.setEnabled(enable);
    }
}
