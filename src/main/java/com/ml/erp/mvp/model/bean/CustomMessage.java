/*
 * Wraps an IM custom message element for chat display, as one of three kinds: typing indicator,
 * share card, or invalid. Outgoing messages are built from a Type or from raw data and a
 * description. Incoming ones are classified by the constructor taking a TIMMessage, which first
 * tries the share-card JSON and otherwise falls back to parse for the typing action. showMessage
 * then draws either a clickable share card that opens a detail screen or the elements as text, and
 * getSummary builds list text from each element's ext bytes.
 */
package com.ml.erp.mvp.model.bean;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.http.imageloader.glide.GlideRoundTransform;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.ml.erp.R;
import com.ml.erp.mvp.ui.MyApplication;
import com.ml.erp.mvp.ui.activity.HouseManagerActivity;
import com.ml.erp.mvp.ui.activity.OrderDetailsActivity;
import com.ml.erp.mvp.ui.adapter.ChatAdapter;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMMessage;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义消息，用于满足业务自定义消息
 */
public class CustomMessage extends Message {

    /**
     * Parsed JSON of the first element, assigned here only by the TIMMessage constructor; it is an
     * empty object when parsing fails and stays null for outgoing messages.
     */
    public JSONObject jsonHouseManageInfo;
    private String TAG = getClass().getSimpleName();

    /**
     * Action code written for typing messages; parse checks the same value as the literal 14.
     */
    private final int TYPE_TYPING = 14;

    public enum Type {
        TYPING, // 正在输入
        INVALID,
        HOUSE_MANAGER
    }

    public Type type;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * 构建自定义消息
     *
     * @param type 消息类型
     */
    public CustomMessage(Type type) {
        super();
        message = new TIMMessage();
        String data = "";
        JSONObject customJson = new JSONObject();
        try {
            switch (type) {
                case TYPING:
                    // Only TYPING produces a payload; any other type leaves data empty, so the
                    // element is added with no JSON content.
                    customJson.put("userAction", TYPE_TYPING);
                    customJson.put("actionParam", "EIMAMSG_InputStatus_Ing");
                    data = customJson.toString();
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            Log.e(TAG, "generate json error");
        }
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data.getBytes());
        message.addElement(elem);
    }

    /**
     * 构建自定义消息
     */
    public CustomMessage(String data, String desc, Type type) {
        super();
        message = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        // Data and description are stored as given, with no JSON check; the type is recorded here
        // rather than derived from the bytes.
        elem.setData(data.getBytes());
        elem.setDesc(desc);
        message.addElement(elem);
        this.type = type;
    }

    /**
     * 读取消息
     *
     * @param message 消息
     */
    public CustomMessage(TIMMessage message) {
        super();
        this.message = message;
        // Assumes element 0 exists and is a custom element; the cast fails for any other element
        // type.
        TIMCustomElem e = (TIMCustomElem) message.getElement(0);
        jsonHouseManageInfo = parseHouseManagerInfo(e.getData());
        // Either of the two share markers makes this a share card; otherwise the same bytes go to
        // parse, so malformed JSON ends up there as INVALID.
        if ("[项目分享]".equals(jsonHouseManageInfo.optString("type")) || "[订单分享]".equals(jsonHouseManageInfo.optString("type"))) {
            type = Type.HOUSE_MANAGER;
        } else {
            parse(e.getData());
        }
    }

    private void parse(byte[] data) {
        // Starts as INVALID, so any exception, a missing userAction, or an action other than 14
        // leaves the message invalid.
        type = Type.INVALID;
        try {
            String customStr = new String(data, "UTF-8");
            JSONObject json = new JSONObject(customStr);
            int action = json.getInt("userAction");
            if (action == 14) {
                type = Type.TYPING;
                this.data = json.getString("actionParam");
                // A typing message whose param marks the end of input is downgraded to INVALID, so
                // only the in-progress state counts as typing.
                if (this.data.equals("EIMAMSG_InputStatus_End")) {
                    type = Type.INVALID;
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "parse json error");
        } catch (JSONException e) {
            Log.e(TAG, "parse json error");
        }
    }

    private String data;
    private String desc;

    private JSONObject parseHouseManagerInfo(byte[] data) {
        JSONObject json;
        try {
            String customStr = new String(data, "UTF-8");
            json = new JSONObject(customStr);
            return json;
        } catch (Exception e) {
            Log.e(TAG, "parse json error");
            // Returns an empty object instead of null so callers can use optString, which yields
            // an empty string for every key.
            return new JSONObject();
        }
    }

    @Override
    public void showMessage(ChatAdapter.ViewHolder viewHolder, Context context) {
        clearView(viewHolder);
        // The bubble is cleared before anything is added; if the message was revoked, nothing more
        // is drawn here.
        if (checkRevoke(viewHolder)) return;

        if (Type.HOUSE_MANAGER.equals(type)) {

            View view = LayoutInflater.from(context).inflate(R.layout.layout_house_manage_share, null);
            TextView houseMarker = (TextView) view.findViewById(R.id.house_name);
            ImageView housePicture = (ImageView) view.findViewById(R.id.house_show);

            houseMarker.setText(jsonHouseManageInfo.optString("projectTitle"));

            glideGetImage(context, jsonHouseManageInfo.optString("projectCoverPlan"), R.mipmap.list_xiangmu_default, housePicture);
            RelativeLayout relativeLayout = getBubbleView(viewHolder);
            if (message.isSelf()) {
                relativeLayout.setBackground(context.getResources().getDrawable(R.mipmap.im_sendcus_bubble));
            } else {
                relativeLayout.setBackground(context.getResources().getDrawable(R.mipmap.im_receivetxt_bubble));
            }
            relativeLayout.addView(view);
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    // The click target depends on the type marker: a project share opens
                    // HouseManagerActivity with projectId, and an order share opens
                    // OrderDetailsActivity with orderId, falling back to projectId when orderId is
                    // empty. The cover image URL goes in as info when present.
                    if (!TextUtils.isEmpty(jsonHouseManageInfo.optString("projectCoverPlan"))) {
                        intent.putExtra("info", jsonHouseManageInfo.optString("projectCoverPlan"));
                    }
                    if (!TextUtils.isEmpty(jsonHouseManageInfo.optString("type"))) {
                        if ("[项目分享]".equals(jsonHouseManageInfo.optString("type"))) {
                            intent.putExtra("data", jsonHouseManageInfo.optString("projectId"));
                            intent.setClass(context, HouseManagerActivity.class);
                        } else if ("[订单分享]".equals(jsonHouseManageInfo.optString("type"))) {
                            if(TextUtils.isEmpty(jsonHouseManageInfo.optString("orderId"))){
                                intent.putExtra("data", jsonHouseManageInfo.optString("projectId"));
                            }else {
                                intent.putExtra("data", jsonHouseManageInfo.optString("orderId"));
                            }
                            intent.setClass(context, OrderDetailsActivity.class);
                        }
                    }
                    context.startActivity(intent);
                }
            });

        } else {
            TextView textView = new TextView(MyApplication.getContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(MyApplication.getContext().getResources().getColor(R.color.black));
            List<TIMElem> elemList = new ArrayList<>();
            boolean isContainText = false;
            // Copies every element in order and notes whether any is Text, so
            // TextMessage.getString can render the whole list.
            for (int i = 0; i < message.getElementCount(); ++i) {
                elemList.add(message.getElement(i));
                if (message.getElement(i).getType() == TIMElemType.Text)
                    isContainText = true;
            }
            SpannableStringBuilder stringBuilder = TextMessage.getString(elemList, context);
            // Without a Text element, a single space is placed before the rendered content.
            if (!isContainText)
                stringBuilder.insert(0, " ");
            textView.setText(stringBuilder);
            getBubbleView(viewHolder).addView(textView);
        }
        // Runs after both branches, so the status view is updated whatever the content type.
        showStatus(viewHolder);
    }

    @Override
    public void save() {

    }

    @Override
    public void frward(Context context) {

    }

    @Override
    public String getSummary() {
        // Revoked messages use the revoke summary. Otherwise each element is cast to TIMCustomElem
        // and its ext bytes are decoded as UTF-8 and appended. Elements with null ext are skipped,
        // so ext values a and b give ab, and no ext at all gives an empty string.
        String revokeSummary = getRevokeSummary();
        if (revokeSummary != null)
            return revokeSummary;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < message.getElementCount(); ++i) {
            TIMCustomElem e = (TIMCustomElem) message.getElement(i);
            byte[] data = e.getExt();
            if (data != null) {
                builder.append(new String(data, Charset.forName("UTF-8")));
            }
        }
        return builder.toString();
    }

    private void setRemoteImage(Context context, String url, ImageView imageView, int placeholder) {
        // An empty or null URL shows the fixed default resource rather than the placeholder
        // argument. Otherwise the app image loader applies rounded corners, uses the placeholder
        // for loading and error, and requests a 0.6 thumbnail.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.list_xiangmu_default);
        } else {
            AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);

            appComponent.imageLoader().loadImage(context, ImageConfigImpl
                    .builder()
                    .url(url)
                    .imageView(imageView)
                    .transformation(new GlideRoundTransform(context))
                    .placeholder(placeholder)
                    .errorPic(placeholder)
                    .thumbnail(0.6f)
                    .build());
        }

    }

    private void glideGetImage(Context context, String msg, int placeHolderImage, ImageView imageView) {
        // The same resource is shown while loading, on error, and as the fallback when the URL is
        // null; the image is centre-cropped to the view.
        GlideArms.with(context)
                .load(msg)
                .placeholder(placeHolderImage)
                .error(placeHolderImage)
                .fallback(placeHolderImage)
                .centerCrop()
                .into(imageView);
    }
}
