package com.pelvavia.hmk.data;

import java.util.List;

/**
 * pageId is the page mark to send for the next page.
 */
public class DaTaoKeGoodsListData {
    private List<DaTaoKeGoodsData> list;
    private String pageId;

    public List<DaTaoKeGoodsData> getList() {
        return list;
    }

    public void setList(List<DaTaoKeGoodsData> list) {
        this.list = list;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }
}
