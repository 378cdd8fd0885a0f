/*
 * Shows one row per conversation with the other party's id, last message time and text, an unread
 * dot and an avatar. getView first works out who the other party is. It compares the sender id
 * with the logged-in user's id from the application's stored account data. The unread flag and
 * avatar are then read from whichever side of the record matches that party.
 */
package com.pelvavia.hmk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.ConnectedUserData;
import com.pelvavia.hmk.image.ImageLoadOptions;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 消息列表
 *
 */
public class MyMessageListAdapter extends XwcBaseAdapter<ConnectedUserData> {

    public MyMessageListAdapter(Context context) {
        super(context);
    }

    /**
     * Caches a row's child views; it is stored as the row's tag so a recycled row skips the
     * lookups.
     */
    public static class ViewHolder {
        ImageView mAvatarView;
        TextView mDateVIew;
        TextView mUserIdView;
        TextView mMessageView;
        ImageView mPointView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ConnectedUserData userData = getItem(position);
        ViewHolder viewHolder;
        // Only a view carrying a tag is reused; anything else is inflated and tagged anew.
        if(convertView!=null && convertView.getTag()!=null){
            viewHolder = (ViewHolder) convertView.getTag();
        }else {
            viewHolder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.listview_item_mymessage, null);
            viewHolder.mAvatarView = (ImageView) convertView.findViewById(R.id.iv_avatar);
            viewHolder.mDateVIew = (TextView) convertView.findViewById(R.id.tv_date);
            viewHolder.mUserIdView = (TextView) convertView.findViewById(R.id.tv_userid);
            viewHolder.mMessageView = (TextView) convertView.findViewById(R.id.tv_message);
            viewHolder.mPointView = (ImageView) convertView.findViewById(R.id.iv_ponit);
            convertView.setTag(viewHolder);
        }

        viewHolder.mDateVIew.setText(userData.getLasttime());
        viewHolder.mMessageView.setText(userData.getLastcontent());
        int targetAccount ;
        // The sender id is turned into a string because the stored account value is compared as a
        // string. If s_userid 1001 matches the stored "1001", the current user sent the last
        // message, and r_userid becomes the other party.
        if(String.valueOf(userData.getS_userid()).equals(HmkApplication.getInstance().getAccountData("key_userid"))){//自己的
            targetAccount = userData.getR_userid();
        }else{
            targetAccount = userData.getS_userid();
        }

        // An id of 0 is shown as "系统管理员" instead of a number.
        if(targetAccount == 0){
            viewHolder.mUserIdView.setText("系统管理员");
        }else{
            viewHolder.mUserIdView.setText(String.format("%d", targetAccount));
        }

        // When the other party is the sender, the dot follows r_status and the avatar comes from
        // s_avatar. Otherwise the dot follows s_status and the avatar comes from r_avatar. In both
        // cases a status of 0 shows the dot.
        if(targetAccount==userData.getS_userid()){
            if(userData.getR_status()==0){
                viewHolder.mPointView.setVisibility(View.VISIBLE);
            }else{
                viewHolder.mPointView.setVisibility(View.GONE);
            }
            // An empty avatar, or one equal to the manager's defaultAvatar value, loads
            // defaultAvatarURL instead, so the row always gets an image request.
            if(!TextUtils.isEmpty(userData.getS_avatar()) &&
                    !userData.getS_avatar().equals(OkHttpNetManager.getInstance().defaultAvatar)) {
                ImageLoader.getInstance().displayImage(userData.getS_avatar(),
                        viewHolder.mAvatarView, ImageLoadOptions.LOADING_OPTIONS);
            }else{
                ImageLoader.getInstance().displayImage(OkHttpNetManager.getInstance().defaultAvatarURL,
                        viewHolder.mAvatarView, ImageLoadOptions.LOADING_OPTIONS);
            }
        }else{
            if(userData.getS_status()==0){
                viewHolder.mPointView.setVisibility(View.VISIBLE);
            }else{
                viewHolder.mPointView.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(userData.getR_avatar()) &&
                    !userData.getR_avatar().equals(OkHttpNetManager.getInstance().defaultAvatar)){
                ImageLoader.getInstance().displayImage(userData.getR_avatar(),
                        viewHolder.mAvatarView, ImageLoadOptions.LOADING_OPTIONS);
            }else {
                ImageLoader.getInstance().displayImage(OkHttpNetManager.getInstance().defaultAvatarURL,
                        viewHolder.mAvatarView, ImageLoadOptions.LOADING_OPTIONS);
            }
        }
        return convertView;
    }
}
