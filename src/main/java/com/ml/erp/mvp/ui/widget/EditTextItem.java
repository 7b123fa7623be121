/*
 * A form row that inflates a title, a required-field marker, a divider, an input field and an
 * arrow into this layout, and sets them up from XML attributes. It exposes the field's text, and
 * the id of an item picked from a list, to two-way data binding. When the time mode is nonzero, a
 * click opens a date or date-time picker, and the chosen value is written into the field as
 * formatted text. When the mode is 0, the itemIdAttrChanged adapter makes a click open a bottom
 * sheet instead. That sheet is built from the list parsed by setDefineSrc, and the pick sets both
 * the item id and the shown text. Every change to the field's text reaches binding through the
 * watcher that textAttrChanged installs.
 */
package com.ml.erp.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.BindingAdapter;
import android.databinding.InverseBindingListener;
import android.databinding.InverseBindingMethod;
import android.databinding.InverseBindingMethods;
import android.databinding.adapters.ListenerUtil;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.ml.erp.R;
import com.ml.erp.app.utils.TimePicker;
import com.ml.erp.mvp.model.bean.ParamInfo;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 输入文本框类
 */
@InverseBindingMethods({
        // Binding reads "text" through getText and "itemId" through getItemId. By default it
        // listens for changes through the matching textAttrChanged and itemIdAttrChanged adapters
        // below.
        @InverseBindingMethod(type = EditTextItem.class, attribute = "text"),
        @InverseBindingMethod(type = EditTextItem.class, attribute = "itemId")
})
public class EditTextItem extends LinearLayout {
    //text标题
    private TextView mTitle;
    //分割线
    private View mView;
    //标识必填
    private TextView mNecessary;
    //文本框
    private EditText mEditText;
    //箭头
    private ImageView mImageView;
    //输入框显示数据获取
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A message with what 0 puts its obj into the field, so obj must be a String or the
            // cast throws.
            if (msg.what == 0) {
                mEditText.setText((String) msg.obj);
            }
            super.handleMessage(msg);
        }
    };
    //数据选择模式0:无,1.日期时间;2.日期
    private int mode;
    private Context mContext;
    // Options for the bottom sheet, in the same order as the sheet rows, so a clicked position
    // indexes straight into it; null until setDefineSrc gets non-empty JSON.
    private List<ParamInfo.SubTypeDataBean> list;
    // Key of the last option picked from the sheet, or whatever setItemId or binding last stored;
    // it does not change the shown text.
    private String mItemId;
    // Passed unchanged to TimePicker; -1 when the etiDefaultDate attribute is absent.
    private int defaultDate;

    public EditTextItem(Context context) {
        super(context);
        this.mContext = context;
    }

    public EditTextItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Must run before the attributes are read, because every attribute below writes into a
        // child view that initView looks up.
        initView(context);
        this.mContext = context;
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.EditTextItem);
        if (mTypedArray != null) {
            String title = mTypedArray.getString(R.styleable.EditTextItem_etiTitle);
            mTitle.setText(title);
            String data = mTypedArray.getString(R.styleable.EditTextItem_etiText);
            mEditText.setText(data);
            String hint = mTypedArray.getString(R.styleable.EditTextItem_etiHint);
            mEditText.setHint(hint);
            boolean doNecessary = mTypedArray.getBoolean(R.styleable.EditTextItem_etiNecessary, false);
            if (doNecessary)
                mNecessary.setVisibility(VISIBLE);
            boolean doIcon = mTypedArray.getBoolean(R.styleable.EditTextItem_etiShowArrow, false);
            // With the arrow shown, the field is disabled and unfocusable, which also makes
            // onInterceptTouchEvent take every touch so the row's own click handler runs.
            if (doIcon) {
                mImageView.setVisibility(VISIBLE);
                mEditText.setEnabled(false);
                mEditText.setFocusable(false);
            } else {
                // Without the arrow, 15dp of right padding goes on the field in its place.
                mEditText.setPadding(0, 0, QMUIDisplayHelper.dp2px(mContext, 15), 0);
            }
            boolean doEdit = mTypedArray.getBoolean(R.styleable.EditTextItem_etiEditable, true);
            if (!doEdit) {
                mEditText.setEnabled(false);
                mEditText.setFocusable(false);
            }
            boolean doLine = mTypedArray.getBoolean(R.styleable.EditTextItem_etiShowLine, true);
            if (!doLine) {
                mView.setVisibility(GONE);
            }
            // Mode 1 picks a date and time, 2 picks a date only, 0 leaves the click free for the
            // bottom-sheet adapter.
            mode = mTypedArray.getInt(R.styleable.EditTextItem_etiTimeMode, 0);
            defaultDate = mTypedArray.getInt(R.styleable.EditTextItem_etiDefaultDate, -1);
            // Runs inside the constructor, so a nonzero mode needs the context to be a
            // FragmentActivity already at inflation time.
            if (mode != 0) {
                selectDateOrTime(mode);
            }
            mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                    // Moves the caret to the end of existing text whenever the field gains focus,
                    // so typing appends rather than inserting at the start.
                    if (hasFocus && !TextUtils.isEmpty(mEditText.getText()) && mEditText.getText().length() > 0) {
                        mEditText.setSelection(mEditText.getText().length());
                    }
                }
            });
        }
    }

    // A focusable field returns false and keeps its own touches; an unfocusable one (arrow or
    // etiEditable false) returns true, so this layout consumes the touch and its click listener
    // fires.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //数据下拉菜单时拦截点击事件
        return mEditText.isFocusable() ? false : true;
    }

    /**
     * 点击选择时间或日期
     */
    private void selectDateOrTime(final int mode) {
        // The fragment manager is fetched once here and reused by every later click.
        final FragmentManager supportFragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only modes 1 and 2 do anything on click; any other value leaves the click empty.
                switch (mode) {
                    case 1:
                        // Full date-and-time picker; the selected milliseconds come back through
                        // the listener below.
                        TimePicker picker = new TimePicker(mContext, Type.ALL, supportFragmentManager, defaultDate);
                        picker.setOnDateSetListener(new TimePicker.OnDateSelectListener() {
                            @Override
                            public void onDateSelect(TimePickerDialog timePickerDialog, long millseconds) {
                                Date date = new Date(millseconds);
                                // Formats with the device's default time zone and locale, giving
                                // text in the form yyyy-MM-dd HH:mm.
                                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                String nowTime = df.format(date);
                                mEditText.setText(nowTime);
                            }
                        });
                        break;
                    case 2:
                        // Date-only picker; the result is formatted as yyyy-MM-dd with no time
                        // part.
                        TimePicker tp = new TimePicker(mContext, Type.YEAR_MONTH_DAY, supportFragmentManager, defaultDate);
                        tp.setOnDateSetListener(new TimePicker.OnDateSelectListener() {
                            @Override
                            public void onDateSelect(TimePickerDialog timePickerDialog, long millseconds) {
                                Date date = new Date(millseconds);
                                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                                String nowTime = df.format(date);
                                mEditText.setText(nowTime);
                            }
                        });
                        break;
                }
            }
        });
    }

    private void initView(Context context) {
        // attachToRoot is true, so the inflated children become children of this layout. The local
        // variable shadows the mView field, which is why the divider is assigned through
        // this.mView.
        View mView = LayoutInflater.from(context).inflate(R.layout.item_select_edit_text, this, true);
        mTitle = (TextView) mView.findViewById(R.id.select_edit_text_title);
        this.mView = mView.findViewById(R.id.select_edit_text_line);
        mNecessary = (TextView) mView.findViewById(R.id.select_edit_text_necessary);
        mEditText = (EditText) mView.findViewById(R.id.select_edit_text_content);
        mImageView = (ImageView) mView.findViewById(R.id.select_edit_text_image);
    }

    /**
     * set text
     */
    public void setText(String text) {
        // The same text again would fire the two-way binding's watcher and rebind without end.
        if (!TextUtils.equals(text, getText())) mEditText.setText(text);
    }

    /**
     * get text
     */
    public String getText() {
        // Read by binding for the "text" attribute, and by setText to skip values equal to what is
        // already shown.
        return mEditText.getText().toString();
    }

    /**
     * 设置自定义属性字段
     *
     * @param defineSrc key:id value:名称
     */

    public void setDefineSrc(String defineSrc) {
        // Null or empty input leaves any list parsed earlier in place.
        if (!TextUtils.isEmpty(defineSrc)) {
            Gson gson = new Gson();
            // Parses a JSON array into option beans, where each key is the stored id and each
            // value is the label shown. Malformed JSON makes Gson throw.
            list = gson.fromJson(defineSrc, new TypeToken<List<ParamInfo.SubTypeDataBean>>() {
            }.getType());
        }
    }

    /**
     * 用于记录 获取下拉选择的Item的ID
     */
    public void setItemId(String itemId) {
        mItemId = itemId;
    }

    /***
     * 获取 记录下拉选择Item的ID
     */
    public String getItemId() {
        return mItemId;
    }

    /**
     * 绑定下拉选择Item的ID至实体类
     */
    @BindingAdapter(value = {"itemIdAttrChanged"})
    public static void itemIdAttrChanged(final EditTextItem view, final InverseBindingListener inverseBindingListener) {

        //下拉选择模式
        if (view.mode == 0) {
            // Only mode 0 gets the bottom sheet. This replaces any click listener set earlier on
            // the row, so the last binding call wins.
            view.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {

                    QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(view.mContext)
                            .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {

                                @Override
                                public void onClick(final QMUIBottomSheet dialog, View itemView, int position, String tag) {

                                    // The sheet is closed before the row is updated.
                                    dialog.dismiss();

                                    // Works because items were added in list order, so position 2
                                    // is list element 2.
                                    view.mItemId = view.list.get(position).getKey();
                                    // This text change also fires the watcher from
                                    // textAttrChanged, so the "text" binding updates too.
                                    view.mEditText.setText(view.list.get(position).getValue());

                                    // Then the "itemId" binding is told, so it reads the new key
                                    // through getItemId.
                                    if (inverseBindingListener != null) {
                                        inverseBindingListener.onChange();
                                    }
                                }
                            });
                    // list is filled only by setDefineSrc; without it there is nothing to show.
                    if (view.list == null) {
                        return;
                    }
                    // One sheet row per option, labelled with its value.
                    for (int i = 0; i < view.list.size(); i++) {
                        builder.addItem(view.list.get(i).getValue());
                    }
                    builder.build().show();

                }
            });
        }
    }

    /**
     * 绑定实体类TextView的数据至实体类
     */
    @BindingAdapter(value = {"textAttrChanged"})
    public static void textAttrChanged(final EditTextItem view, final InverseBindingListener inverseBindingListener) {

        /**
         * 监听TextView内容变化
         */
        TextWatcher watcher = new TextWatcher() {

            // Fires on every edit, including programmatic setText and picker results, so binding
            // always pulls the latest text.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (inverseBindingListener != null) {
                    inverseBindingListener.onChange();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        /**
         *  设置监听TextView内容
         */
        TextWatcher oldValue = ListenerUtil.trackListener(view, watcher, R.id.textWatcher);
        // trackListener stores the new watcher under the R.id.textWatcher tag and returns the
        // previous one. Removing that previous watcher keeps repeated adapter calls from stacking
        // watchers that each notify binding.
        if (oldValue != null) {
            view.mEditText.removeTextChangedListener(oldValue);
        }
        view.mEditText.addTextChangedListener(watcher);
    }

}
