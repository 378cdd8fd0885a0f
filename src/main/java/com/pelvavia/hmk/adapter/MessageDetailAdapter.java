/*
 * Shows a chat-style message thread with two row layouts. Messages sent by the logged-in user use
 * the right layout, and all others use the left. getItemViewType decides the side, getView
 * inflates or reuses the matching layout, and both sides are bound the same way. A time header
 * appears on the first message and on any message more than 45 seconds after the previous one.
 * Order ids in message text are highlighted or unwrapped before the text is rendered as HTML.
 */
package com.pelvavia.hmk.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.MessageDetailData;
import com.pelvavia.hmk.image.ImageLoadOptions;
import com.pelvavia.hmk.network.OkHttpNetManager;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MessageDetailAdapter extends XwcBaseAdapter<MessageDetailData> {

    public MessageDetailAdapter(Context c) {
        super(c);
    }

    @Override
    public int getViewTypeCount() {
        // Two view types make the list recycle a row only into a row of the same type, which lets
        // getView reuse the tag without checking which layout it came from.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        MessageDetailData data = (MessageDetailData) getItem(position);
        // Compares the stored "key_userid" with the message's user id as strings. A match gives
        // type 0, the right-hand own message, and anything else gives type 1, the left-hand
        // message.
        String userid = HmkApplication.getInstance().getAccountData("key_userid");
        if(userid.equals(String.valueOf(data.getUserid())))
            return 0;
        else
            return 1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder_left = null;
        ViewHolder viewHolder_right = null;
        int type = getItemViewType(position);

        MessageDetailData data = (MessageDetailData) getItem(position);

        // Only a null view is inflated. A recycled view is assumed to carry a holder from a layout
        // of the same type, as the type count guarantees.
        if (convertView == null) {
            if(type!=0) {//left
                convertView = mLayoutInflater.inflate(R.layout.listview_item_messagedetail_left, null);
                viewHolder_left = new ViewHolder();
                viewHolder_left.mDateVIew = (TextView) convertView.findViewById(R.id.tv_messagetime);
                viewHolder_left.mContentView = (TextView) convertView.findViewById(R.id.tv_messagecontent);
                viewHolder_left.mAvatarView = (ImageView) convertView.findViewById(R.id.iv_avatar);
                convertView.setTag(viewHolder_left);
            }else{//right
                convertView = mLayoutInflater.inflate(R.layout.listview_item_messagedetail_right, null);
                viewHolder_right = new ViewHolder();
                viewHolder_right.mDateVIew = (TextView) convertView.findViewById(R.id.tv_messagetime);
                viewHolder_right.mContentView = (TextView) convertView.findViewById(R.id.tv_messagecontent);
                viewHolder_right.mAvatarView = (ImageView) convertView.findViewById(R.id.iv_avatar);
                convertView.setTag(viewHolder_right);
            }
        } else {
            if(type!=0) {//left
                viewHolder_left = (ViewHolder) convertView.getTag();
            }else{//right
                viewHolder_right = (ViewHolder) convertView.getTag();
            }
        }
        if(type!=0) {//left
            // The first message always shows its time. Later ones show it only when compareDate
            // reports a gap over 45 seconds from the one just above.
            if (position > 0) {
                MessageDetailData dataPre = (MessageDetailData) getItem(position - 1);
                if (!compareDate(data.getItime(), dataPre.getItime())) {
                    viewHolder_left.mDateVIew.setVisibility(View.GONE);
                } else {
                    viewHolder_left.mDateVIew.setVisibility(View.VISIBLE);
                    viewHolder_left.mDateVIew.setText(showDateString(String.valueOf(data.getItime())));
                }
            } else {
                viewHolder_left.mDateVIew.setVisibility(View.VISIBLE);
                viewHolder_left.mDateVIew.setText(showDateString(String.valueOf(data.getItime())));
            }
            viewHolder_left.mContentView.setText(Html.fromHtml(getMsgShowContent(data)));
            // A message whose avatar equals the default avatar value is shown with the default
            // avatar link instead.
            if (!data.getAvatar().equals(OkHttpNetManager.getInstance().defaultAvatar))
                ImageLoader.getInstance().displayImage(data.getAvatar(), viewHolder_left.mAvatarView, ImageLoadOptions.LOADING_OPTIONS);
            else
                ImageLoader.getInstance().displayImage(OkHttpNetManager.getInstance().defaultAvatarURL, viewHolder_left.mAvatarView, ImageLoadOptions.LOADING_OPTIONS);

        }else {//right
            // Same time-header rule as the left side, applied to the right-hand holder.
            if (position > 0) {
                MessageDetailData dataPre = (MessageDetailData) getItem(position - 1);
                if (!compareDate(data.getItime(), dataPre.getItime())) {
                    viewHolder_right.mDateVIew.setVisibility(View.GONE);
                } else {
                    viewHolder_right.mDateVIew.setVisibility(View.VISIBLE);
                    viewHolder_right.mDateVIew.setText(showDateString(String.valueOf(data.getItime())));
                }
            } else {
                viewHolder_right.mDateVIew.setVisibility(View.VISIBLE);
                viewHolder_right.mDateVIew.setText(showDateString(String.valueOf(data.getItime())));
            }
            viewHolder_right.mContentView.setText(Html.fromHtml(getMsgShowContent(data)));
            // Same avatar fallback as the left side.
            if (!data.getAvatar().equals(OkHttpNetManager.getInstance().defaultAvatar))
                ImageLoader.getInstance().displayImage(data.getAvatar(), viewHolder_right.mAvatarView, ImageLoadOptions.LOADING_OPTIONS);
            else
                ImageLoader.getInstance().displayImage(OkHttpNetManager.getInstance().defaultAvatarURL, viewHolder_right.mAvatarView, ImageLoadOptions.LOADING_OPTIONS);

        }

        return convertView;
    }

    /**
     * 多单号中oid不为0的情况
     *
     * @param data
     * @return
     */
    private String getMsgShowContent(MessageDetailData data) {
        // An oid of 0 means there is nothing to mark, and the content is returned unchanged.
        int oid = data.getOid();//接单订单单号
        String content = data.getContent();

        String oldOid = "#" + oid + "#";
        // For oid 123, "#123#" becomes an underlined, coloured "123" in HTML, and "$123$" becomes
        // plain "123".
        String newOid = "<u><font color='#4078c0'>" + oid + "</font></u>";
        String old2Oid = "$" + oid + "$";

        if (oid != 0) {
            try {
                // Only one form is handled: if the "#" form is present, any "$" form stays in the
                // text.
                if (content.contains(oldOid))
                    content = content.replace(oldOid, newOid);
                else if (content.contains(old2Oid))
                    content = content.replace(old2Oid, String.valueOf(oid));//改为oid
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return content;
    }

    /**
     * 比较两个时间大小
     *
     * @param nowT
     * @param lastT
     * @return nowT减去lastT的结果不超过45s，False；否则True
     */
    public boolean compareDate(String nowT, String lastT) {
        // Both times must be in "yyyy-MM-dd HH:mm:ss". For example, 10:00:00 then 10:00:50 gives
        // 50 seconds, which is over 45, so the result is true. A 30-second gap returns false.
        DateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dNow = null;
        Date dLast = null;
        try {
            dNow = sd.parse(nowT);
            dLast = sd.parse(lastT);

            long between = (dNow.getTime() - dLast.getTime()) / 1000;
            if (between <= 45)
                return false;
            else
                return true;
        } catch (Exception e) {
            // An unparsable time returns true, so the header is shown rather than hidden.
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" timestamp into a short label: just "HH:mm" for a time from
     * today, otherwise the date with hours and minutes, dropping the seconds.
     */
    public String showDateString(String date) {
        DateFormat sd_1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat sd_2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        DateFormat sd_dayOnly = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat sd_timeOnly = new SimpleDateFormat("HH:mm");
        try {
            Date nowtime = sd_1.parse(date);
            // 今天
            String curDate = sd_dayOnly.format(nowtime);
            if (curDate.equals(sd_dayOnly.format(new Date()))) {
                return sd_timeOnly.format(nowtime);
            } else
                return sd_2.format(nowtime);
        } catch (Exception e) {
            e.printStackTrace();
            // Input that fails to parse is shown as it came in.
            return date;
        }
    }

    /**
     * One holder type serves both layouts, which use the same view ids.
     */
    public class ViewHolder {
        TextView mDateVIew;
        TextView mContentView;
        ImageView mAvatarView;
    }
}
