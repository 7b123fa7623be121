/*
 * Fills each row of a chat conversation list from a list of Conversation items, using the Tencent
 * IM SDK for drafts and custom messages. getView reuses or inflates a row and its ViewHolder, then
 * sets the name, the pinned background, the avatar, a last-message summary, unread badges, mention
 * labels and the time. The summary is taken from the SDK draft if there is one, otherwise from
 * getExpressionString, which rewrites [2f...] mention markers and flags mentions by writing into
 * the shared viewHolder field. Those flags are cleared when nothing is unread and then copied back
 * onto the list item, so getView must set viewHolder before the summary is built.
 */
package com.ml.erp.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.BitmapUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.ml.erp.R;
import com.ml.erp.app.utils.TimeUtil;
import com.ml.erp.mvp.model.bean.Conversation;
import com.ml.erp.mvp.model.bean.NomalConversation;
import com.ml.erp.mvp.model.bean.TextMessage;
import com.ml.erp.mvp.ui.MyApplication;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.qcloud.tlslibrary.utils.TCUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * 描述：会话列表适配器
 */

public class ConversationAdapter extends ArrayAdapter<Conversation> {
    /**
     * Layout resource inflated for each new row; the same id is also passed to ArrayAdapter's
     * constructor.
     */
    private int resourceId;
    private Context context;
    /**
     * Conversation type strings compared against getConversationType() to pick the voice and
     * custom-message summary branches.
     */
    private String voiceType = "Sound";
    private String messageType = "Custom";
    /**
     * The same list handed to the superclass, read directly by position and written back with
     * mention flags.
     */
    private List<Conversation> mList;
    /**
     * Row view and holder of the row being bound, kept as fields so getExpressionString can set
     * mention labels and flags on the current row while getView runs.
     */
    private View view;
    private ViewHolder viewHolder;

    /**
     * Keeps the layout id, the context used for string resources and preferences, and the backing
     * list.
     */
    public ConversationAdapter(Context context, int textViewResourceId, List<Conversation> objects) {
        super(context, textViewResourceId, objects);
        resourceId = textViewResourceId;
        this.context = context;
        mList = objects;
    }

    /**
     * Binds one conversation row; each visual state is set explicitly in both branches because
     * rows are recycled and would otherwise keep the previous conversation's state.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already carries its ViewHolder as its tag, so no lookups are repeated.
        if (convertView != null) {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        } else {
            // Inflated without a parent, so the row's root layout params come from the list rather
            // than from the XML.
            view = LayoutInflater.from(getContext()).inflate(resourceId, null);
            viewHolder = new ViewHolder();
            viewHolder.tvName = view.findViewById(R.id.name);                       //用户昵称
            viewHolder.avatar = view.findViewById(R.id.avatar);                     //用户头像
            viewHolder.lastMessage = view.findViewById(R.id.last_message);          //最后一条消息
            viewHolder.remarkMessage = view.findViewById(R.id.remark_message);      //最后一条@我的消息
            viewHolder.remarkMessageAll = view.findViewById(R.id.remark_message_all);//最后一条@所有人的消息
            viewHolder.time = view.findViewById(R.id.message_time);                 //最后消息时间
            viewHolder.unread = view.findViewById(R.id.unread_num);                 //未读消息数
            viewHolder.not_notify_unRead = view.findViewById(R.id.not_notify_unRead);//勿扰未读消息数量
            viewHolder.layout = view.findViewById(R.id.layout_message);             //外层套布局
            viewHolder.notNotify = view.findViewById(R.id.not_notify);              //不接受消息提示
            viewHolder.iv_notify_icon = view.findViewById(R.id.iv_notify_icon);     //不接受消息提示
            view.setTag(viewHolder);
        }
        // Read from mList, the list passed in at construction, rather than through getItem.
        final Conversation conversation = mList.get(position);
        viewHolder.tvName.setText(conversation.getName());
        // Pinned conversations get a gray background; the else branch resets recycled rows to
        // white.
        if (conversation.isTop()) {
            viewHolder.layout.setBackground(view.getResources().getDrawable(R.color.gray_top));
        } else {
            viewHolder.layout.setBackground(view.getResources().getDrawable(R.color.white));
        }
        String path = conversation.getAvatarUrl();
        // This exact value marks a group without a picture and uses the bundled group avatar
        // instead of loading a URL.
        if ("ic_group_icon".equals(path)) {
            BitmapUtils.setBitmapDrawable(viewHolder.avatar, R.mipmap.default_group_avatar);
        } else if (!TextUtils.isEmpty(path)) {
            // Tags the avatar view with its URL under a dedicated key, since setTag(Object) is
            // already taken by the ViewHolder on the row.
            viewHolder.avatar.setTag(R.id.imageid, path);
            ArmsUtils.obtainAppComponentFromContext(view.getContext()).imageLoader().loadImage(view.getContext(),
                    ImageConfigImpl.builder()
                            .url(path)
                            .imageView(viewHolder.avatar)
                            .thumbnail(0.6f)
                            .placeholder(R.mipmap.default_group_avatar)
                            .fallback(R.mipmap.default_group_avatar)
                            .errorPic(R.mipmap.default_group_avatar)
                            .build());
        } else {
            // With no URL, the conversation supplies a drawable resource id directly.
            viewHolder.avatar.setImageResource(conversation.getAvatar());
        }
        // Starts from the item's stored flags; getExpressionString may set them to true and the
        // unread check below may clear them.
        viewHolder.isNotice = conversation.isNotice();
        viewHolder.isNoticeAll = conversation.isNoticeAll();
        // Looks up the SDK conversation by type and identifier to ask it for a saved draft.
        TIMConversation timConversation = TIMManager.getInstance().getConversation(conversation.type, conversation.getIdentify());
        TIMConversationExt conExt = new TIMConversationExt(timConversation);
        // A draft takes priority over the last message, so a conversation with a draft shows no
        // mention rewriting from its last message.
        if (conExt.hasDraft()) {
            SpannableStringBuilder content = TextMessage.getDraftSummary(conExt.getDraft().getElems(), context);
            SpannableString foregroundSpan = new SpannableString("[" + "草稿" + "]" + content);
            // The prefix "[草稿]" is 4 characters, so indexes 0 to 4 color exactly the prefix red
            // and leave the draft text uncolored.
            foregroundSpan.setSpan(new ForegroundColorSpan(Color.RED), 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            viewHolder.lastMessage.setText(foregroundSpan);
        } else {
            // Built before the type check because most branches fall back to it; building it also
            // sets mention flags and labels as a side effect.
            SpannableStringBuilder spannableString = getExpressionString(context, conversation.getLastMessageSummary());
            if (!TextUtils.isEmpty(conversation.getConversationType())) {
                //语音
                if (voiceType.equals(conversation.getConversationType())) {
                    // An unread voice message shows a red "[语音]" label instead of the summary; a
                    // read one shows the summary in gray.
                    if (conversation.getUnreadNum() > 0) {
                        viewHolder.lastMessage.setText(Html.fromHtml("<font color='#FF0000'>[语音]</font>"));
                    } else {
                        viewHolder.lastMessage.setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_color_99));
                        viewHolder.lastMessage.setText(spannableString);
                    }
                }
                //自定义消息类型，目前有分享
                else if (messageType.equals(conversation.getConversationType())) {
                    // Only NomalConversation exposes the SDK message needed to read the custom
                    // element, so other conversation types leave the text unchanged here.
                    if (conversation instanceof NomalConversation) {
                        try {
                            NomalConversation nomalConversation = (NomalConversation) conversation;
                            TIMMessage message = nomalConversation.getLastMessage().getMessage();
                            if (null != message) {
                                // Assumes the first element is the custom payload; a different
                                // element type makes the cast throw, which the catch below
                                // handles.
                                TIMElem element = message.getElement(0);
                                TIMCustomElem customElem = (TIMCustomElem) element;
                                // Yields an empty JSONObject on bad data, so opt("type") returns
                                // null and neither share branch matches.
                                JSONObject json = parseCustomMessageDataInfo(customElem.getData());
                                // The type field is compared against localized string resources; a
                                // matching share type shows a formatted line with the sender
                                // instead of the raw summary.
                                if (context.getString(R.string.summary_shares).equals(json.opt("type"))) {
                                    String lastMessage = String.format(context.getString(R.string.person_summary_share), ((NomalConversation) conversation).getLastMessage().getSender());
                                    viewHolder.lastMessage.setText(lastMessage);
                                } else if (context.getString(R.string.order_shares).equals(json.opt("type"))) {
                                    String lastMessage = String.format(context.getString(R.string.person_order_share), ((NomalConversation) conversation).getLastMessage().getSender());
                                    viewHolder.lastMessage.setText(lastMessage);
                                } else {
                                    viewHolder.lastMessage.setText(spannableString);
                                }
                            }
                        } catch (RuntimeException e) {
                            // Covers cast failures and nulls from the message chain; the row then
                            // keeps whatever text it already had.
                            LogUtils.debugInfo(getClass().getSimpleName() + ":自定义消息解析数据异常");
                        }
                    }
                } else {
                    viewHolder.lastMessage.setText(spannableString);
                }
            } else {
                viewHolder.lastMessage.setText(spannableString);
            }
        }

        //判断消息是否未读 判断消息是否勿扰
        long unreadNum = conversation.getUnreadNum();

        // With nothing unread, all badges are hidden and mention labels are suppressed even if the
        // summary contained a mention.
        if (unreadNum <= 0) {
            viewHolder.unread.setVisibility(View.INVISIBLE);
            viewHolder.not_notify_unRead.setVisibility(View.GONE);
            viewHolder.notNotify.setVisibility(View.INVISIBLE);
            // Clearing these here means the remark labels below are hidden and the cleared state
            // is saved back to the item.
            viewHolder.isNotice = false;
            viewHolder.isNoticeAll = false;
            // The do-not-disturb icon still shows on a read conversation.
            if (conversation.getIsNotNotify()) {
                viewHolder.iv_notify_icon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.iv_notify_icon.setVisibility(View.INVISIBLE);
            }
        } else {
            // Muted conversations hide the red count badge and instead show the bell icons plus a
            // bracketed count, for example "[5条]".
            if (conversation.getIsNotNotify()) {//消息勿扰
                viewHolder.notNotify.setVisibility(View.VISIBLE);
                viewHolder.iv_notify_icon.setVisibility(View.VISIBLE);
                viewHolder.unread.setVisibility(View.INVISIBLE);
                String strNum = String.valueOf(unreadNum);
                // Counts above 99 are capped in text and use a wider background, for example 150
                // becomes "99+" on point2, while 42 stays "42" on point1.
                if (unreadNum > 99) {
                    strNum = "99+";
                    viewHolder.unread.setBackground(getContext().getResources().getDrawable(R.mipmap.point2));
                } else {
                    viewHolder.unread.setBackground(getContext().getResources().getDrawable(R.mipmap.point1));
                }
                viewHolder.unread.setText(strNum);
                viewHolder.not_notify_unRead.setVisibility(View.VISIBLE);
                // The bracketed count shows the full number, without the 99 cap used by the badge.
                viewHolder.not_notify_unRead.setText("[" + unreadNum + "条]");
            } else {
                viewHolder.notNotify.setVisibility(View.INVISIBLE);
                viewHolder.iv_notify_icon.setVisibility(View.INVISIBLE);
                viewHolder.unread.setVisibility(View.VISIBLE);
                viewHolder.not_notify_unRead.setVisibility(View.GONE);
                String strNum = String.valueOf(unreadNum);
                if (unreadNum > 99) {
                    strNum = "99+";
                    viewHolder.unread.setBackground(getContext().getResources().getDrawable(R.mipmap.point2));
                } else {
                    viewHolder.unread.setBackground(getContext().getResources().getDrawable(R.mipmap.point1));
                }
                viewHolder.unread.setText(strNum);
            }
        }
        // Mention labels show only if a flag is still true after the unread check.
        viewHolder.remarkMessage.setVisibility(viewHolder.isNotice ? View.VISIBLE : View.GONE);
        viewHolder.remarkMessageAll.setVisibility(viewHolder.isNoticeAll ? View.VISIBLE : View.GONE);
        // Saves the final flags on the item so a later bind starts from them at the reads near the
        // top of getView.
        mList.get(position).setNotice(viewHolder.isNotice);
        mList.get(position).setNoticeAll(viewHolder.isNoticeAll);
        // The stored time is multiplied by 1000 as a long, turning seconds into milliseconds for
        // TimeUtil.
        viewHolder.time.setText(TimeUtil.getChattingTime(conversation.getLastMessageTime() * 1000L, 1));
        return view;
    }

    /**
     * Decodes a custom element payload as UTF-8 JSON; any decoding or parsing failure is logged
     * and turned into an empty object rather than thrown.
     */
    private JSONObject parseCustomMessageDataInfo(byte[] data) {
        try {
            String jsonString = new String(data, "UTF-8");
            return new JSONObject(jsonString);
        } catch (Exception e) {
            LogUtils.debugInfo(e.getMessage());
            return new JSONObject();
        }
    }

    /**
     * 获取文字图片
     */
    private Bitmap getNameBitmap(String str, Context context) {
        Paint paint = new Paint();
        paint.setColor(context.getResources().getColor(R.color.black));
        paint.setAntiAlias(true);
        // Text size is 13sp converted to pixels, so the bitmap scales with the device's font
        // density.
        paint.setTextSize(TCUtils.sp2px(context, 13));  // 设置字号
        Rect bounds = new Rect();
        paint.getTextBounds(str, 0, str.length(), bounds);   // 获取文字的边界矩形
        // Width comes from measureText, and the height is the text bounds plus 8 pixels of room.
        float width = paint.measureText(str);
        // 创建一张空的字所在大小的图片画纸，长宽均比字体稍大一些，不然写不下
        Bitmap textBitmap = Bitmap.createBitmap((int) width, 8 + bounds.height(), Bitmap.Config.ARGB_8888);
        // 在空的图片画纸上作画
        Canvas canvasTemp = new Canvas(textBitmap);
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        int dx = 0;
        // Centers the baseline vertically from the font metrics and the text bounds, then draws 4
        // pixels higher to use the extra room.
        float baseLineY = (fontMetrics.bottom - fontMetrics.top) / 2f + (bounds.height() / 2);
        int baseLineX = bounds.left;
        canvasTemp.drawText(str, dx + baseLineX, baseLineY - 4, paint); // 在空的图片上画字
        return textBitmap;
    }

    /**
     * 将消息中的 [2f昵称/用户id] 替换为 "@昵称 "，并标记是否@了我或@了所有人
     */
    public SpannableStringBuilder getExpressionString(Context context, String groupName) {
        // Two copies of the text are kept: sb2 is scanned for markers unchanged, while sb is
        // edited in place.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(groupName);
        StringBuilder sb2 = new StringBuilder();
        sb2.append(sb.toString());
        // Matches markers like "[2fTom/123]", capturing "Tom/123" as group 1; the lazy quantifier
        // stops at the first closing bracket.
        String regex = "\\[2f(.*?)\\]";
        Pattern pattern = Pattern.compile(regex);
        String name = "";
        Matcher tempm = pattern.matcher(sb2.toString());
        // Processes markers in order; each pass checks the id and then rewrites the first
        // remaining marker in sb.
        while (tempm.find()) {
            String temp = tempm.group(1);
            // Only a capture with exactly one slash gives a name and id; anything else skips the
            // mention check.
            String[] split = temp.split("/");
            if (split.length == 2) {
                name = split[0];
                String id = split[1];
                // An id equal to the user_id stored in preferences marks the message as mentioning
                // the current user and sets the label on the current row.
                if (DataHelper.getStringSF(context, "user_id").equals(id)) {//表示@的用户是我
                    viewHolder.isNotice = true;
                    viewHolder.remarkMessage.setText("[有人@我]");
                } else if (id.equals("00000000000000000000000000000000")) {
                    viewHolder.isNoticeAll = true;//@所有人
                    viewHolder.remarkMessageAll.setText("[@所有人]");
                }
            }
            // Rescans sb from the start, since earlier markers were already replaced and its
            // indexes shifted.
            Pattern pattern2 = Pattern.compile(regex);
            Matcher m = pattern2.matcher(sb.toString());
            while (m.find()) {
                // Group 1 starts after the 3-character "[2f", so subtracting 3 gives the marker's
                // opening bracket.
                int start = m.start(1) - 3;
                String gg = "[2f" + temp + "]";
                SpannableString span = new SpannableString(gg);
                // Swaps the whole marker for "@name ", for example "hi [2fTom/123]" becomes "hi
                // @Tom ".
                sb.replace(start, gg.length() + start, "@" + name + " ");
                // Only the first match is replaced per outer pass, matching one marker found in
                // sb2.
                break;
            }
        }
        return sb;
    }

    /**
     * Row view references cached on each row's tag, plus mention flags that getView and
     * getExpressionString share while a row is bound.
     */
    public class ViewHolder {
        public TextView tvName;
        public ImageView avatar;
        public TextView lastMessage;
        public TextView remarkMessage;
        public TextView remarkMessageAll;
        public TextView time;
        public TextView unread;
        public TextView not_notify_unRead;
        public LinearLayout layout;
        public ImageView notNotify;
        public ImageView iv_notify_icon;
        /**
         * Whether the row's summary mentions the current user, and in the next field whether it
         * mentions everyone.
         */
        public boolean isNotice;
        public boolean isNoticeAll;
    }
}
