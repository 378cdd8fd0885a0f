/*
 * Binds sliding menu rows with a title, an icon, a selection highlight and an unread dot. The row
 * at mSelectedPosition gets the selected background, line and icon colours, and the others are
 * drawn transparent. A menu entry titled "新手教学" keeps a yellow title and a special icon, selected
 * or not, until the account data holds "newhandteach_first_click". A red dot shows whenever the
 * item's unread count is above zero.
 */
package com.pelvavia.hmk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvavia.hmk.HmkApplication;
import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.MenuData;

public class MenuListAdapter extends XwcBaseAdapter<MenuData> {

    /**
     * Set by the owner of the list and compared against each row's position. It starts at 0, so
     * the first row is highlighted until it is changed, and a change shows only when rows are
     * bound again.
     */
    public int mSelectedPosition;

    public MenuListAdapter(Context c) {
        super(c);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        if (convertView == null || convertView.getTag() == null) {
            convertView = mLayoutInflater.inflate(R.layout.listview_item_slidingmenu_new, null);
            viewHolder = new ViewHolder();
            viewHolder.img_selected = (ImageView) convertView
                    .findViewById(R.id.img_selected);
            viewHolder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.img_icon = (ImageView) convertView.findViewById(R.id.img_icon);
            viewHolder.line = (ImageView) convertView.findViewById(R.id.line);
            viewHolder.layout_item = (RelativeLayout) convertView.findViewById(R.id.layout_item);
            viewHolder.point = (ImageView) convertView.findViewById(R.id.iv_point);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The item is read after the holder is settled so every bind, fresh or recycled,
        // overwrites all of the row's state.
        MenuData data = (MenuData) getItem(position);

        // img_icon is hidden on every bind, whatever the item.
        viewHolder.img_icon.setVisibility(View.INVISIBLE);

        viewHolder.tv_title.setText(data.getMenuName());

        if (position == mSelectedPosition) {
            viewHolder.img_selected
                    .setBackgroundResource(R.color.textcolor_selected_menuframe);
            viewHolder.layout_item
                    .setBackgroundResource(R.color.bgarea_selected_menuframe);
            viewHolder.line.setBackgroundResource(R.color.menu_line_color);

            // The teaching-entry check comes before the normal selected styling, so that entry
            // keeps its yellow look even when selected.
            if (!HmkApplication.getInstance().hasAccountData("newhandteach_first_click") && data.getMenuName().equals("新手教学")) {
                viewHolder.iv_icon.setImageResource(R.drawable.xinshoujiaoxue);
                viewHolder.tv_title.setTextColor(parent.getResources()
                        .getColor(R.color.textcolor_menuframe_yellow));
            } else {
                viewHolder.tv_title.setTextColor(parent.getResources()
                        .getColor(R.color.textcolor_selected_menuframe));
                viewHolder.iv_icon.setImageResource(data.getIconSelectedResid());
            }
        } else {
            viewHolder.img_selected
                    .setBackgroundResource(R.color.color_transparent);
            viewHolder.line.setBackgroundResource(R.drawable.menu_line);
            viewHolder.layout_item
                    .setBackgroundResource(R.color.color_transparent);
            // The same teaching-entry override applies to unselected rows. Other unselected rows
            // use the plain icon and the unselected text colour.
            if (!HmkApplication.getInstance().hasAccountData("newhandteach_first_click") && data.getMenuName().equals("新手教学")) {
                viewHolder.iv_icon.setImageResource(R.drawable.xinshoujiaoxue);
                viewHolder.tv_title.setTextColor(parent.getResources()
                        .getColor(R.color.textcolor_menuframe_yellow));
            } else {
                viewHolder.iv_icon.setImageResource(data.getIconResid());
                viewHolder.tv_title.setTextColor(parent.getResources()
                        .getColor(R.color.textcolor_unselect_menuframe));
            }
        }
        //处理消息红点
        if (data.getUnreadCount() > 0)
            viewHolder.point.setVisibility(View.VISIBLE);
        else
            viewHolder.point.setVisibility(View.INVISIBLE);


        // By this point the unread dot has been made visible for a count above zero and invisible
        // otherwise, so recycled rows do not carry a stale dot.
        return convertView;
    }

    /**
     * line_bottom is never looked up or set in getView.
     */
    private static class ViewHolder {
        private ImageView img_selected;
        private ImageView iv_icon;
        private TextView tv_title;
        private ImageView img_icon;
        private RelativeLayout layout_item;
        private ImageView line;
        private ImageView line_bottom;
        private ImageView point;
    }
}
