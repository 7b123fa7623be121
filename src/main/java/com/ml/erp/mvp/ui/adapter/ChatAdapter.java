/*
 * Binds chat messages to rows of a ListView through ArrayAdapter, reusing each row's ViewHolder
 * through the view tag. Each bind first hides the unread note, system text, both panels and both
 * duration labels. It then loads the avatar for the side the message belongs to. Finally it passes
 * the holder and context to the message's own showMessage. Avatar URLs come from the
 * FriendshipInfo singleton, looked up by the stored user id for the user's own messages and by the
 * sender identifier for others. A tap on a row's error icon reports that row's position to the
 * registered OnErrorClickListener.
 */
package com.ml.erp.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.BitmapUtils;
import com.jess.arms.utils.DataHelper;
import com.ml.erp.R;
import com.ml.erp.mvp.model.bean.FriendProfile;
import com.ml.erp.mvp.model.bean.FriendshipInfo;
import com.ml.erp.mvp.model.bean.Message;

import java.util.List;

public class ChatAdapter extends ArrayAdapter<Message> {

    private int resourceId;
    /**
     * viewHolder and view hold the row from the most recent getView call and are overwritten on
     * every call, so they stay valid only within one bind.
     */
    private ViewHolder viewHolder;
    private View view;
    private OnErrorClickListener onErrorClickListener;

    /**
     * Holds the views of one chat row; it is public so Message.showMessage can fill in its
     * message-specific parts.
     */
    public class ViewHolder {
        public LinearLayout unread_note;
        public int position;
        public RelativeLayout leftPanel;
        public RelativeLayout rightPanel;
        public ProgressBar sending;
        public RelativeLayout leftMessage;
        public RelativeLayout rightMessage;
        public ImageView leftImage;
        public ImageView rightImage;
        public ImageView iv_voice_unread;
        public ImageView error;
        public TextView sender;
        public TextView rightDesc;
        public TextView systemMessage;
        public TextView tv_left_duration, tv_right_duration;
    }

    public ChatAdapter(Context context, int textViewResourceId, List<Message> objects) {
        super(context, textViewResourceId, objects);
        resourceId = textViewResourceId;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row already carries its ViewHolder in its tag from when it was inflated, so
        // only new rows do the findViewById lookups.
        if (convertView != null) {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();

        } else {
            view = LayoutInflater.from(getContext()).inflate(resourceId, null);
            viewHolder = new ViewHolder();
            viewHolder.unread_note = view.findViewById(R.id.unread_note);
            viewHolder.leftMessage = (RelativeLayout) view.findViewById(R.id.leftMessage);
            viewHolder.rightMessage = (RelativeLayout) view.findViewById(R.id.rightMessage);
            viewHolder.leftPanel = (RelativeLayout) view.findViewById(R.id.leftPanel);
            viewHolder.rightPanel = (RelativeLayout) view.findViewById(R.id.rightPanel);
            viewHolder.sending = view.findViewById(R.id.sending);
            viewHolder.error = view.findViewById(R.id.sendError);
            viewHolder.sender = view.findViewById(R.id.sender);
            viewHolder.rightDesc = view.findViewById(R.id.rightDesc);
            viewHolder.systemMessage = view.findViewById(R.id.systemMessage);
            viewHolder.rightImage = view.findViewById(R.id.rightAvatar);
            viewHolder.leftImage = view.findViewById(R.id.leftAvatar);
            viewHolder.iv_voice_unread = view.findViewById(R.id.iv_voice_unread);
            viewHolder.tv_left_duration = (TextView) view.findViewById(R.id.tv_left_duration);
            viewHolder.tv_right_duration = (TextView) view.findViewById(R.id.tv_right_duration);
            view.setTag(viewHolder);
        }
        // Views are bound only for a position inside the list; otherwise the row is returned with
        // just its position field updated.
        if (position < getCount()) {
            Message message = getItem(position);

            // Everything optional is hidden first, so a recycled row shows none of the previous
            // message's panels or labels before showMessage runs.
            viewHolder.unread_note.setVisibility(View.GONE );
            viewHolder.systemMessage.setVisibility(View.GONE);
            viewHolder.leftPanel.setVisibility(View.GONE);
            viewHolder.rightPanel.setVisibility(View.GONE);
            viewHolder.tv_left_duration.setVisibility(View.GONE);
            viewHolder.tv_right_duration.setVisibility(View.GONE);
            if (message.getMessage() != null) {
                ImageView imageView;
                String avatarUrl="";
                // The user's own messages use the right-hand avatar and the profile stored under
                // the "user_id" key; without that profile the URL becomes "user" instead of empty,
                // so it still goes to the image loader.
                if(message.getMessage().isSelf()){
                    imageView = viewHolder.rightImage;
                    FriendProfile profile = FriendshipInfo.getInstance().getProfile(DataHelper.getStringSF(view.getContext(), "user_id"));
                    avatarUrl=profile!=null?profile.getAvatarUrl():"user";
                }else{
                    imageView = viewHolder.leftImage;
                    // Another sender's avatar URL stays empty when FriendshipInfo has no profile
                    // for that sender's identifier.
                    if(FriendshipInfo.getInstance().getProfile(message.getMessage().getSenderProfile().getIdentifier())!=null){
                        avatarUrl=FriendshipInfo.getInstance().getProfile(message.getMessage().getSenderProfile().getIdentifier()).getAvatarUrl();
                    }
                }

               // The URL is also stored as a tag on the image view; an empty URL skips the loader
               // and sets the default user picture directly, the same picture the loader shows on
               // error.
               if(!TextUtils.isEmpty(avatarUrl)){
                   imageView.setTag(R.id.imageid, avatarUrl);
                   ArmsUtils.obtainAppComponentFromContext(view.getContext()).imageLoader()
                           .loadImage(view.getContext(), ImageConfigImpl.builder().url(avatarUrl).imageView(imageView).thumbnail(0.6f).errorPic(R.mipmap.user).build());
               }else{
                   BitmapUtils.setBitmapDrawable(imageView,R.mipmap.user);
               }

            }
            // The listener is read at tap time, so setOnErrorClickListener must be called before
            // any error icon is tapped.
            viewHolder.error.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onErrorClickListener.onErrorClick(position);
                }
            });
            viewHolder.iv_voice_unread.setVisibility(View.GONE);
            message.showMessage(viewHolder, getContext());
        }

        // Records which list position this row now shows.
        viewHolder.position = position;
        return view;
    }

    public void setOnErrorClickListener(OnErrorClickListener onErrorClickListener) {
        this.onErrorClickListener = onErrorClickListener;
    }

    public interface OnErrorClickListener {
        void onErrorClick(int position);
    }

}
