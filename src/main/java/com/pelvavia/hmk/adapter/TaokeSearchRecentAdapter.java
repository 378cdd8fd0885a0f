/*
 * Shows recent search terms, each with a delete button. Pressing it removes the term from the
 * adapter and then tells an optional listener the removed position so outside storage can stay in
 * step.
 */
package com.pelvavia.hmk.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvavia.hmk.R;

import java.util.List;

/**
 * 淘客搜索 最近搜索 适配器
 */
public class TaokeSearchRecentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public interface ItemRemoveListener {
        void itemRemove(int position);
    }

    /**
     * Optional and may be null; when it is unset, removal still happens.
     */
    private ItemRemoveListener itemRemoveListener;

    public void setItemRemoveListener(ItemRemoveListener itemRemoveListener) {
        this.itemRemoveListener = itemRemoveListener;
    }

    public TaokeSearchRecentAdapter(List<String> data) {
        super(R.layout.listview_item_taoke_search_recent, data);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.tv_search_content, s);
        // Set on every bind, replacing the listener left on a recycled view so the click acts on
        // the current row.
        baseViewHolder.getView(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 移除后持有者不再有有效位置，先记下
                int position = baseViewHolder.getAdapterPosition();
                // A negative position means the holder is no longer bound to a row, so the click
                // is ignored.
                if (position < 0) {
                    return;
                }
                remove(position);
                if (itemRemoveListener != null) {
                    // Receives the position the item occupied before removal.
                    itemRemoveListener.itemRemove(position);
                }
            }
        });
    }

    /**
     * Empties the list in place and redraws all rows.
     */
    public void clear() {
        getData().clear();
        notifyDataSetChanged();
    }

}
