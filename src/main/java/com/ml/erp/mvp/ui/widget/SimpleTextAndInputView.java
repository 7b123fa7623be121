/*
 * A form row that pairs a left label and marker with a right-hand text input, configured from XML
 * attributes or from the setters. Every constructor inflates the children, but only the
 * attribute-taking ones apply staiName, staiShowMark and staiHint. A touch listener on the input
 * reports the screen Y of each press to an optional OnEditTextTouchListener without consuming the
 * touch.
 */
package com.ml.erp.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ml.erp.R;

public class SimpleTextAndInputView extends LinearLayout {

    private TextView tvLeftName;
    private TextView tvLeftMark;
    private EditText etRightInput;
    private Context mContext;


    public SimpleTextAndInputView(Context context) {
        super(context);
        this.mContext = context;
        initViews();
    }

    public SimpleTextAndInputView(Context context, @Nullable AttributeSet attrs) {
        // Chains to the three-argument constructor with no default style, so inflation and
        // attribute reading happen there.
        this(context, attrs, 0);
        this.mContext = context;
    }

    public SimpleTextAndInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // mContext must be assigned before initViews and initAttrs, because both use it.
        this.mContext = context;
        initViews();
        initAttrs(attrs);
    }

    private void initAttrs(AttributeSet attrs) {
        // styleable indices: 0 = hint, 1 = left name, 2 = mark visible
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.SimpleTextAndInputView);
        String leftName = a.getString(R.styleable.SimpleTextAndInputView_staiName);
        tvLeftName.setText(leftName);

        // The marker is shown unless the attribute is explicitly false. Hiding uses INVISIBLE, so
        // the marker still takes up its space in the row.
        boolean isShowMark = a.getBoolean(R.styleable.SimpleTextAndInputView_staiShowMark, true);
        tvLeftMark.setVisibility(isShowMark ? VISIBLE : INVISIBLE);

        String rightholeder = a.getString(R.styleable.SimpleTextAndInputView_staiHint);
        etRightInput.setHint(rightholeder);

        a.recycle();

    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_make_order_step, this, true);
        tvLeftName = view.findViewById(R.id.left_name_tv);
        tvLeftMark = view.findViewById(R.id.left_mark_tv);
        etRightInput = view.findViewById(R.id.right_input_et);

        etRightInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the initial press is reported, and getRawY gives the screen coordinate
                // rather than the view coordinate. Returning false lets the EditText still handle
                // the touch to take focus and place the cursor.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (touchListener != null) {
                        touchListener.onTouchRawY((int) event.getRawY());
                    }
                }
                return false;
            }
        });
    }

    public String getContent() {
        // Leading and trailing whitespace is dropped, so a blank entry returns an empty string.
        return etRightInput.getText().toString().trim();
    }

    public void focus() {
        etRightInput.requestFocus();
    }

    public void setContent(String content) {
        etRightInput.setText(content);
    }

    public void setContentName(String leftName) {
        tvLeftName.setText(leftName);
    }

    public void setContentName(CharSequence leftName) {
        tvLeftName.setText(leftName);
    }

    public void setMarkVisible(boolean visible) {
        tvLeftMark.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setHint(String hint) {
        etRightInput.setHint(hint);
    }

    /**
     * Optional; while it is null, presses are not reported.
     */
    private OnEditTextTouchListener touchListener;


    public void setTouchListener(OnEditTextTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public interface OnEditTextTouchListener {
        void onTouchRawY(int rawY);
    }
}
