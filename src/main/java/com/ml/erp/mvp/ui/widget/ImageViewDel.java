/*
 * An image slot for choosing a staff member. Tapping the image opens SelectExpoActivity and
 * registers this view on the EventBus. The Staff then posted with tag "set_image_view" loads the
 * photo, shows the delete icon and the name, and notifies both listeners with the staff and the
 * staff id. The static sPicking field makes sure only one instance waits for a result at a time.
 * The delete icon restores the default icon and text, and reports an empty id. The chosen id is
 * exposed to two-way binding as "viewId" through changedListener, which the binding adapter fills
 * in.
 */
package com.ml.erp.mvp.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.databinding.BindingAdapter;
import android.databinding.InverseBindingListener;
import android.databinding.InverseBindingMethod;
import android.databinding.InverseBindingMethods;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideRoundTransform;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.ml.erp.R;
import com.ml.erp.mvp.model.api.Constant;
import com.ml.erp.mvp.model.bean.Staff;
import com.ml.erp.mvp.ui.activity.SelectExpoActivity;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@InverseBindingMethods({
        // Binding reads "viewId" through getViewId and listens through the viewIdAttrChanged
        // adapter.
        @InverseBindingMethod(type = ImageViewDel.class, attribute = "viewId"),
})
public class ImageViewDel extends LinearLayout {
    private ImageView mImageView;
    private ImageView mIVDel;
    private TextView mText;
    private Context mContext;
    // This class's own listener type, not View.OnClickListener; it gets the chosen staff or a
    // clear event.
    private ImageViewDel.OnClickListener listener;
    // A single slot shared by setOnImageChangedListener and the binding adapter, so whichever sets
    // it last is the one notified.
    private OnImageChangedListener changedListener;
    private TextView mTextNecessary;
    // defIcon, isShowDel, isShowText and defText keep the XML settings so clear can restore them.
    private int defIcon;
    private boolean isShowDel;
    private boolean isShowText;
    private String defText;
    private ImageLoader mImageLoader;
    private String mViewId;
    // Static, so it is shared by every instance: the view currently waiting for a staff pick, or
    // null.
    private static ImageViewDel sPicking;

    public ImageViewDel(Context context) {
        super(context);
    }

    public ImageViewDel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(context);
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageViewDel);
        if (mTypedArray != null) {
            //显示icon
            defIcon = mTypedArray.getInteger(R.styleable.ImageViewDel_ivdIcon, R.mipmap.ic_add);
            mImageView.setImageResource(defIcon);
            //删除按钮
            isShowDel = mTypedArray.getBoolean(R.styleable.ImageViewDel_ivdShowDel, false);
            if (!isShowDel) {
                mIVDel.setVisibility(GONE);
            }
            //text
            isShowText = mTypedArray.getBoolean(R.styleable.ImageViewDel_ivdShowText, true);
            if (!isShowText) {
                mText.setVisibility(GONE);
            }
            //必填
            boolean isNecessary = mTypedArray.getBoolean(R.styleable.ImageViewDel_ivdNecessary, false);
            if (isNecessary) {
                mTextNecessary.setVisibility(VISIBLE);
            }
            defText = mTypedArray.getString(R.styleable.ImageViewDel_ivdText);
            // setText ignores null or empty values, so with no ivdText the layout's text stays.
            setText(defText);
        }
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        //点击事件
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unregisters whichever view was waiting before, so only the most recently tapped
                // view receives the posted Staff.
                if (sPicking != null) {
                    EventBus.getDefault().unregister(sPicking);
                }
                sPicking = ImageViewDel.this;
                // Unregistering before registering keeps this view at a single registration even
                // if it is tapped several times.
                EventBus.getDefault().unregister(ImageViewDel.this);
                EventBus.getDefault().register(ImageViewDel.this);
                Intent intent = new Intent(mContext, SelectExpoActivity.class);
                // The type extra tells SelectExpoActivity which kind of entry to pick.
                intent.putExtra("type", Constant.Entry.RecpAdvContact);
                mContext.startActivity(intent);
            }
        });
        mIVDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets to the XML defaults first, then tells the listener.
                clear();
                if (listener != null) {
                    listener.clear();
                }
            }
        });
    }

    // Delivered only while this view is registered, which lasts from the image tap until the first
    // Staff arrives here or the view is detached.
    @Subscriber(tag = "set_image_view")
    public void refreshImageView(Staff staff) {
        //更新icon
        setImageSrc(staff.getPhoto1());
        //显示删除按钮
        showDelIcon();
        // A null or empty name leaves the previous text showing.
        setText(staff.getName());
        if (listener != null)
            listener.onClick(staff);
        // Passes the staff id to the change listener; when the binding adapter is installed, that
        // sets mViewId and updates the binding.
        if (changedListener != null)
            changedListener.onChanged(staff.getStaffId());
        // One selection per tap: the view stops listening until it is tapped again.
        EventBus.getDefault().unregister(this);
        // sPicking is cleared only if it still points here; another view may have taken it over.
        if (sPicking == this) {
            sPicking = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a detached view from receiving results and releases the static reference to it.
        EventBus.getDefault().unregister(this);
        if (sPicking == this) {
            sPicking = null;
        }
    }


    // This constructor and the next do not inflate children or read attributes.
    public ImageViewDel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ImageViewDel(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView(Context context) {
        View mView = LayoutInflater.from(context).inflate(R.layout.item_image_view, this, true);
        mImageView = (ImageView) mView.findViewById(R.id.item_image_view_icon);
        mIVDel = (ImageView) mView.findViewById(R.id.item_image_view_del);
        mText = (TextView) mView.findViewById(R.id.item_image_view_text);
        mTextNecessary = (TextView) mView.findViewById(R.id.item_image_view_text_necessary);
    }

    // An overload taking this class's listener type; View.setOnClickListener on the row itself
    // stays untouched.
    public void setOnClickListener(ImageViewDel.OnClickListener listener) {
        this.listener = listener;
    }

    // Null or empty text is ignored and leaves the current text. Any other text also makes the
    // label visible, even when ivdShowText was false.
    public void setText(String text) {
        if (!TextUtils.isEmpty(text)) {
            mText.setVisibility(VISIBLE);
            mText.setText(text);
        }
    }

    public void setImageSrc(int res) {
        mImageView.setImageResource(res);
    }

    private void showDelIcon() {
        mIVDel.setVisibility(VISIBLE);
    }

    // Loads the image with rounded corners, and shows the launcher icon when the url is null or
    // loading fails.
    public void setImageSrc(String url) {
        mImageLoader.loadImage(mContext, ImageConfigImpl
                .builder()
                .url(url)
                .imageView(mImageView)
                .transformation(new GlideRoundTransform(mContext))
                .fallback(R.mipmap.ic_launcher)
                .errorPic(R.mipmap.ic_launcher)
                .build());
    }

    /**
     * 清空居默认状态
     */
    public void clear() {
        // Restores the XML state: the delete icon hides only when ivdShowDel was false.
        mImageView.setImageResource(defIcon);
        if (!isShowDel) {
            mIVDel.setVisibility(GONE);
        }
        if (!isShowText) {
            mText.setVisibility(GONE);
        }
        // A non-empty default text is shown even when ivdShowText was false, which overrides the
        // hiding just above.
        if (!TextUtils.isEmpty(defText)) {
            mText.setVisibility(VISIBLE);
            mText.setText(defText);
        } else {
            mText.setText("");
        }
        mViewId = "";
        // Reports an empty id, so a bound viewId becomes "" instead of keeping the removed staff's
        // id.
        if (changedListener != null)
            changedListener.onChanged("");
    }

    /**
     * 记录 图片信息
     *
     * @param mImageChangedListener
     */
    public void setOnImageChangedListener(OnImageChangedListener mImageChangedListener) {
        changedListener = mImageChangedListener;
    }


    /**
     * 用于记录 选择的ID
     *
     * @param viewId
     */
    public void setViewId(String viewId) {
        mViewId = viewId;
    }

    /***
     * 获取 记录的ID
     */
    public String getViewId() {
        return mViewId;
    }

    /**
     * 绑定viewId至实体类
     *
     * @param view
     * @param inverseBindingListener
     */
    @BindingAdapter(value = {"viewIdAttrChanged"})
    public static void itemIdAttrChanged(final ImageViewDel view, final InverseBindingListener inverseBindingListener) {
        // Replaces any listener given to setOnImageChangedListener, since both use the same field.
        view.changedListener = new OnImageChangedListener() {
            @Override
            public void onChanged(String viewId) {
                // mViewId is updated before onChange, so binding's call to getViewId reads the new
                // id.
                view.mViewId = viewId;
                if (inverseBindingListener != null) {
                    inverseBindingListener.onChange();
                }
            }
        };
    }


    /**
     * 设置图片地址
     *
     * @param defineSrc 图片地址
     */

    public void setDefineSrc(String defineSrc) {
        // A non-empty url counts as an existing image, so the delete icon is shown too; mViewId is
        // left unchanged.
        if (!TextUtils.isEmpty(defineSrc)) {
            setImageSrc(defineSrc);
            showDelIcon();
        }
    }

    public interface OnClickListener {
        void onClick(Staff staff);

        void clear();
    }

    public interface OnImageChangedListener {
        void onChanged(String viewId);
    }
}
