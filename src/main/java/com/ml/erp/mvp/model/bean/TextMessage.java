/*
 * Wraps an IM TIMMessage made of plain text, emoticon face and custom elements, and converts
 * between that element list and the spannable text the chat screen edits and shows. getString
 * renders the elements: each face becomes its index digits under an ImageSpan, and [2f…] markers
 * in text become "@name " mentions. The Editable constructor reverses this by parsing those digits
 * back into face elements and storing text runs that contain a marker as custom elements. The
 * readers take different fields of a custom element: getSummary reads data, getPushSummary reads
 * desc, and getCopyString, getDraftSummary and getString read ext. showMessage puts the rendered
 * text in the bubble and uses a 200 ms window to tell a single tap from a double tap.
 */
package com.ml.erp.mvp.model.bean;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ml.erp.R;
import com.ml.erp.app.utils.PushUtil;
import com.ml.erp.mvp.ui.MyApplication;
import com.ml.erp.mvp.ui.activity.ChattingItemDetailActivity;
import com.ml.erp.mvp.ui.activity.ShareWebViewActivity;
import com.ml.erp.mvp.ui.adapter.ChatAdapter;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMFaceElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.qcloud.tlslibrary.utils.EmoticonUtil;
import com.tencent.qcloud.tlslibrary.utils.TCUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;

/**
 * 文本消息展示Message
 */

public class TextMessage extends Message {

    /**
     * Time of the last unanswered tap in milliseconds, or 0 when no tap is pending. showMessage's
     * click listener and its 200 ms timer thread both read and reset it.
     */
    private long firstClickTime = 0;
    private long secondClickTime = 0;
    /**
     * Set by a second tap inside the window, so the pending timer thread skips the single-tap
     * action.
     */
    private boolean isDoubleClick;

    /**
     * Splits the edited text at each face ImageSpan. Each run between faces becomes a text
     * element, or a custom element if the run contains a marker, and each span becomes a face
     * element. Empty input adds no elements at all.
     */
    public TextMessage(Editable editInput) {
        message = new TIMMessage();
        // Matches the whole marker and takes the shortest body up to the first "]". Finding it
        // anywhere in a run is enough to store the run as a custom element.
        Pattern pattern = Pattern.compile("\\[2f(.*?)\\]");
        int lastPos = 0;
        int length = editInput.length();
        //遍历所有的ImageSpan，还原为string
        for (ImageSpan span : sortByIndex(editInput, editInput.getSpans(0, length, ImageSpan.class))) {
            int start = editInput.getSpanStart(span);
            int end = editInput.getSpanEnd(span);
            // Adjacent spans, or a span at position 0, leave no text between them, so no element
            // is added for that gap.
            if(lastPos < start){
                Matcher m = pattern.matcher(editInput.subSequence(lastPos, start).toString());
                if(m.find()){
                    SpannableStringBuilder spannableStr = PushUtil.getExpressionString(MyApplication.getContext(), editInput.subSequence(lastPos, start).toString());
                    String text = spannableStr.toString();
                    TIMCustomElem elem = new TIMCustomElem();
                    elem.setData(editInput.subSequence(lastPos, start).toString().getBytes());
                    elem.setExt(text.getBytes());
                    elem.setDesc(text);
                    message.addElement(elem);
                }else {
                    TIMTextElem elem = new TIMTextElem();
                    elem.setText(editInput.subSequence(lastPos, start).toString());
                    message.addElement(elem);
                }
            }
            TIMFaceElem faceElem = new TIMFaceElem();
            // The span covers the face's index written as digits, as getString writes it. For
            // example, span text "12" gives face index 12.
            int i = Integer.parseInt(editInput.subSequence(start, end).toString());
            faceElem.setIndex(i);
            // Face data is only set when the index falls inside emoticonData. Otherwise the face
            // keeps just its index.
            if (i < EmoticonUtil.emoticonData.length) {
                faceElem.setData(EmoticonUtil.emoticonData[i].getBytes(Charset.forName("UTF-8")));
            }
            message.addElement(faceElem);
            lastPos = end;
        }

        // Text after the last face, or the whole input when there are no faces, is sorted into
        // text or custom the same way as the gaps above.
        if(lastPos < editInput.length()){
            Matcher m = pattern.matcher(editInput.subSequence(lastPos, editInput.length()).toString());
            if(m.find()){
                SpannableStringBuilder spannableStr = PushUtil.getExpressionString(MyApplication.getContext(), editInput.subSequence(lastPos, editInput.length()).toString());
                String text = spannableStr.toString();
                TIMCustomElem elem = new TIMCustomElem();
                elem.setData(editInput.subSequence(lastPos, editInput.length()).toString().getBytes());
                elem.setExt(text.getBytes());
                elem.setDesc(text);
                message.addElement(elem);
            }else {
                TIMTextElem elem = new TIMTextElem();
                elem.setText(editInput.subSequence(lastPos, editInput.length()).toString());
                message.addElement(elem);
            }
        }
    }

    /**
     * 遍历ImageSpan的顺序 按照所在EditText的索引来排序
     */
    private List<ImageSpan> sortByIndex(final Editable editInput, ImageSpan[] spans) {
        // Copies the spans into a list so they can be sorted by their start position in the text.
        // The loop above depends on ascending starts so that lastPos only moves forward.
        List<ImageSpan> spanList = new ArrayList<>();
        for (ImageSpan span : spans) {
            spanList.add(span);
        }
        Collections.sort(spanList, new Comparator<ImageSpan>() {
            @Override
            public int compare(ImageSpan o1, ImageSpan o2) {
                // Span starts are offsets inside one text, so this subtraction stays small and
                // cannot overflow.
                return editInput.getSpanStart(o1) - editInput.getSpanStart(o2);
            }
        });
        return spanList;
    }

    public TextMessage(TIMMessage message) {
        // Uses the given message as is, with no conversion.
        this.message = message;
    }

    public TextMessage(TIMMessageDraft draft) {
        // Builds a fresh message and adds the draft's elements to it in their original order.
        message = new TIMMessage();
        TIMMessageDraft draftCopy = draft;
        List<TIMElem> elems = draftCopy.getElems();
        for (TIMElem elem : elems) {
            message.addElement(elem);
        }
    }

    public TextMessage(String str) {
        message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(str);
        // A single plain-text element, so the string shows as given, and any [2f…] marker in it is
        // rendered as a mention.
        message.addElement(elem);
    }

    /**
     * Puts the text into data and the second argument into desc, and sets no ext. getString and
     * getCopyString therefore add nothing for this element, while getSummary shows the text and
     * getPushSummary shows the desc.
     */
    public TextMessage(String text, String ext) {
        message = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(text.getBytes());
        elem.setDesc(ext);
        if (message.addElement(elem) != 0) {
            return;
        }
    }

    /**
     * Order matters here. The bubble is cleared first, a revoked message returns before any text
     * is built, and the TextView is added only after the status is shown.
     */
    @Override
    public void showMessage(final ChatAdapter.ViewHolder viewHolder, final Context context) {
        clearView(viewHolder);
        if (checkRevoke(viewHolder)) return;
        TextView textView = new TextView(MyApplication.getContext());
        //设置行间距
        textView.setLineSpacing(2f, 1);
        //需要设置成这样的单位
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(MyApplication.getContext().getResources().getColor(R.color.black));
        List<TIMElem> elemList = new ArrayList<>();
        for (int i = 0; i < message.getElementCount(); i++) {
            elemList.add(message.getElement(i));
            TIMElem elem = message.getElement(i);
            elem.getType();
        }
        final SpannableStringBuilder stringBuilder = getString(elemList, context);
        textView.setText(stringBuilder);
        // The blue underlined link style applies only when the whole rendered text starts with one
        // of checkText's prefixes.
        if (checkText(stringBuilder.toString())) {
            textView.setTextColor(context.getResources().getColor(R.color.blue));

            textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
            textView.getPaint().setAntiAlias(true); // 抗锯齿
        }
        RelativeLayout main = getBubbleView(viewHolder);
        main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap within 200 ms of the first opens the detail screen and posts the
                // rendered text as a sticky event under "text_message_content". It then resets the
                // timer state so the pending single-tap action is skipped.
                if (firstClickTime > 0) {
                    secondClickTime = System.currentTimeMillis();
                    if (secondClickTime - firstClickTime < 200) {
                        Intent intent = new Intent(context, ChattingItemDetailActivity.class);
                        context.startActivity(intent);
                        EventBus.getDefault().postSticky(stringBuilder, "text_message_content");

                        firstClickTime = 0;
                        isDoubleClick = true;
                        return;
                    }

                }

                // First tap: record the time and let a background thread wait 200 ms. If no second
                // tap has set isDoubleClick by then, the tap is handled as a single click.
                firstClickTime = System.currentTimeMillis();
                isDoubleClick = false;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(200);
                            firstClickTime = 0;
                            if (!isDoubleClick) {
                                clickText(context, stringBuilder);
                            }


                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        });
        showStatus(viewHolder);
        main.addView(textView);
    }

    /**
     * Opens the web view only for link-like text. A null builder or non-link text does nothing.
     */
    private void clickText(Context context, SpannableStringBuilder stringBuilder) {
        if (stringBuilder != null) {
            String str = stringBuilder.toString();
            if (checkText(str)) {
                if (str.startsWith("www.") || str.startsWith("Www.") || str.startsWith("WWw.") || str.startsWith("WWW.")) {
                    str = "https://" + str;
                }
                Intent intent = new Intent(context, ShareWebViewActivity.class);
                intent.putExtra("result", str);
                context.startActivity(intent);
            }
        }
    }

    private boolean checkText(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }

        //对网址的处理
        if (str.length() > 4 &&
                (str.startsWith("http://")
                        || str.startsWith("https://")
                        || str.startsWith("ftp://")
                        || str.startsWith("wap.")
                        || str.startsWith("3g.")
                        || str.startsWith("www.")
                        || str.startsWith("Www.")
                        || str.startsWith("WWw.")
                        || str.startsWith("WWW.")
                )) {
            return true;
        }
        return false;
    }

    /**
     * Draws the text in black at 13 sp onto a bitmap as wide as the measured text and 8 px taller
     * than its tight bounds.
     */
    private static Bitmap getNameBitmap(String text, Context context) {
        //初始化画笔
        Paint textPaint = new Paint();
        //设置抗锯齿
        textPaint.setAntiAlias(true);
        //颜色
        textPaint.setColor(context.getResources().getColor(R.color.black));
        float textSize = TCUtils.sp2px(context, 13);
        //字体大小
        textPaint.setTextSize(textSize);
        //宽度
        float textWidth = textPaint.measureText(text);
        //高度
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        int height = bounds.height() + 8;
        Bitmap bitmap = Bitmap.createBitmap((int) textWidth, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        float distance = (fontMetricsInt.bottom - fontMetricsInt.top) / 2f;
        // bounds.height()/2 is integer division. Adding half the font's full top-to-bottom extent
        // and then subtracting 4 when drawing sets the text's vertical position inside the padded
        // bitmap.
        float baseline = bounds.height()/2 + distance;
        canvas.drawText(text, bounds.left, baseline-4, textPaint);
        return bitmap;
    }

    /**
     * 将 [2f名称/内容] 形式的标记替换为 "@名称 "
     */
    public static SpannableStringBuilder getExpressionString(Context context, String spannableString) {

        // Replaces one marker per pass. The matcher is rebuilt after each replacement because the
        // new text has a different length and the old match offsets would no longer be valid.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(spannableString);
        String str = spannableStringBuilder.toString();
        Pattern pattern = Pattern.compile("\\[2f(.*?)\\]");
        Matcher m = pattern.matcher(str);

        String text="";
        while (m.find()) {
            String tempText = m.group(1);
            String[] strs = tempText.split("/");
            // The name is taken only when the body splits into exactly two parts at "/". Otherwise
            // the name from the previous marker is kept, or "" for the first one, so for example
            // "[2fAnn]" alone becomes "@ ".
            if (strs.length == 2) {
                text = strs[0];
            }

            tempText = "[2f"+tempText+"]";
            // The marker prefix "[2f" is three characters, so the group start minus 3 is the "["
            // position. For example, "hi [2fAnn/42] x" gives start 6-3=3 and end 3+10=13, and the
            // result is "hi @Ann  x".
            int start = m.start(1)-3;
            int end = start+tempText.length();
            String replaceStr = "@"+ text +" ";
            spannableStringBuilder.replace(start, end, replaceStr);
            m = pattern.matcher(spannableStringBuilder.toString());

        }

        return spannableStringBuilder;
    }

    @Override
    public void save() {

    }

    @Override
    public String getSummary() {
        String revoke = getRevokeSummary();
        if (revoke != null)
            return revoke;

        int count = message.getElementCount();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; ++i) {
            final TIMElem elem = message.getElement(i);
            switch (elem.getType()) {
                case Text:
                    builder.append(((TIMTextElem) elem).getText());
                    break;
                case Face:
                    byte[] data = ((TIMFaceElem) elem).getData();
                    if (data != null)
                        builder.append(new String(data, Charset.forName("UTF-8")));
                    break;
                case Custom:
                    // Uses the custom element's data, which is the raw marker text, not the
                    // rendered mention.
                    data = ((TIMCustomElem) elem).getData();
                    if (data != null)
                        builder.append(new String(data, Charset.forName("UTF-8")));
                    break;
            }
        }
        return builder.toString();
    }

    @Override
    public String getPushSummary() {
        String revoke = getRevokeSummary();
        if (revoke != null)
            return revoke;

        int count = message.getElementCount();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; ++i) {
            final TIMElem elem = message.getElement(i);
            switch (elem.getType()) {
                case Text:
                    builder.append(((TIMTextElem) elem).getText());
                    break;
                case Face:
                    byte[] data = ((TIMFaceElem) elem).getData();
                    if (data != null)
                        builder.append(new String(data, Charset.forName("UTF-8")));
                    break;
                case Custom:
                    TIMCustomElem customElem = (TIMCustomElem) elem;
                    customElem.getData();
                    String desc = customElem.getDesc();
                    builder.append(desc);
                    break;
            }
        }
        return builder.toString();
    }

    @Override
    public void frward(Context context) {

    }

    /**
     * Renders draft elements as plain characters: text goes through mention replacement, faces
     * show their stored data, and custom elements show their ext. No image spans are added.
     */
    public static SpannableStringBuilder getDraftSummary(List<TIMElem> draftList, Context context) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        for (int i = 0; i < draftList.size(); ++i) {
            switch (draftList.get(i).getType()) {
                case Text:
                    spannableStringBuilder.append(getExpressionString(context, ((TIMTextElem) draftList.get(i)).getText()));
                    break;
                case Face:
                    byte[] data = ((TIMFaceElem) draftList.get(i)).getData();
                    if (data != null)
                        spannableStringBuilder.append(new String(data, Charset.forName("UTF-8")));
                    break;
                case Custom:
                    TIMCustomElem elem = (TIMCustomElem) draftList.get(i);
                    data = elem.getExt();
                    spannableStringBuilder.append(new String(data, Charset.forName("UTF-8")));
                    break;
            }
        }
        return spannableStringBuilder;
    }

    /**
     * Builds copyable text from text elements and from custom ext, which holds the rendered
     * mentions. Face elements are skipped.
     */
    public static String getCopyString(TIMMessage timMessage) {
        int count = timMessage.getElementCount();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; ++i) {
            final TIMElem elem = timMessage.getElement(i);
            switch (elem.getType()) {
                case Text:
                    builder.append(((TIMTextElem) elem).getText());
                    break;
                case Custom:
                    byte[] data = ((TIMCustomElem) elem).getExt();
                    if (data != null)
                        builder.append(new String(data, Charset.forName("UTF-8")));
                    break;
            }

        }
        return builder.toString();
    }

    private static int getNumLength(int num) {
        // Character count of the index as a decimal string, for example 12 gives 2. getString uses
        // it so the ImageSpan covers exactly the digits it appends.
        return String.valueOf(num).length();
    }

    /**
     * Builds the spannable form shown in the bubble and read back by the Editable constructor.
     * Text gets mention replacement, each face becomes an image span over its index digits, and
     * custom elements add their ext.
     */
    public static SpannableStringBuilder getString(List<TIMElem> elemList, Context context) {

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        for (int i = 0; i < elemList.size(); ++i) {
            switch (elemList.get(i).getType()) {
                case Text:
                    spannableStringBuilder.append(getExpressionString(context, ((TIMTextElem) elemList.get(i)).getText()));
                    break;
                case Face:
                    TIMFaceElem faceElem = (TIMFaceElem) elemList.get(i);
                    // Records where the face's digits will start before anything is appended for
                    // it.
                    int start = spannableStringBuilder.length();
                    try {
                        // Loads emoticon/<index>.png from the assets and scales it by 1.6. For
                        // example, a 20×20 image becomes 32×32.
                        InputStream inputStream = context.getAssets().open(String.format("emoticon/%d.png", faceElem.getIndex()));
                        if (inputStream == null) {
                            break;
                        }
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        //创建一个matrix对象
                        Matrix matrix = new Matrix();
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();

                        //设置缩放比例
                        matrix.postScale(1.6f, 1.6f);
                        Bitmap b = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                        ImageSpan imageSpan = new ImageSpan(context, b, ImageSpan.ALIGN_BOTTOM);
                        //把表情转化为整型数字，这样在接收方直接使用
                        spannableStringBuilder.append(String.valueOf(faceElem.getIndex()));
                        // For example, if the builder is 5 characters long and the index is 12,
                        // "12" is appended and the span covers 5 to 7.
                        spannableStringBuilder.setSpan(imageSpan, start, start + getNumLength(faceElem.getIndex()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        inputStream.close();
                    } catch (IOException e) {
                        break;
                    }
                    break;
                case Custom:
                    TIMCustomElem customElem = (TIMCustomElem) elemList.get(i);
                    byte[] extensionData = customElem.getExt();
                    // A custom element without ext adds nothing here.
                    if (extensionData != null)
                        spannableStringBuilder.append(new String(extensionData, Charset.forName("UTF-8")));
                    break;
            }

        }
        return spannableStringBuilder;
    }
}
