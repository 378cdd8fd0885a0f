package com.pelvavia.hmk.data;

import java.io.Serializable;

/**
 * A Juhuasuan red packet item. Two items are equal when their juId and itemId are, so a page can be
 * diffed against the items already seen; isNew only marks items of the latest fetch.
 */
public class JuHuaSuanData implements Serializable {
    private BaseinfoData baseinfo;
    private ExtendData extend;
    private RemindData remind;
    private boolean isNew;

    public BaseinfoData getBaseinfo() {
        return baseinfo;
    }

    public void setBaseinfo(BaseinfoData baseinfo) {
        this.baseinfo = baseinfo;
    }

    public ExtendData getExtend() {
        return extend;
    }

    public void setExtend(ExtendData extend) {
        this.extend = extend;
    }

    public RemindData getRemind() {
        return remind;
    }

    public void setRemind(RemindData remind) {
        this.remind = remind;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JuHuaSuanData)) {
            return false;
        }
        BaseinfoData other = ((JuHuaSuanData) o).baseinfo;
        if (baseinfo == null || other == null) {
            return baseinfo == other;
        }
        return baseinfo.juId == other.juId && baseinfo.itemId == other.itemId;
    }

    @Override
    public int hashCode() {
        if (baseinfo == null) {
            return 0;
        }
        return (int) (baseinfo.juId ^ (baseinfo.juId >>> 32)) * 31
                + (int) (baseinfo.itemId ^ (baseinfo.itemId >>> 32));
    }

    public static class BaseinfoData implements Serializable {
        private long juId;
        private long itemId;

        public long getJuId() {
            return juId;
        }

        public void setJuId(long juId) {
            this.juId = juId;
        }

        public long getItemId() {
            return itemId;
        }

        public void setItemId(long itemId) {
            this.itemId = itemId;
        }
    }

    /**
     * flsHb is the red packet range in cents, as "min_max", e.g. "1328_1344".
     */
    public static class ExtendData implements Serializable {
        private String flsHb;

        public String getFlsHb() {
            return flsHb;
        }

        public void setFlsHb(String flsHb) {
            this.flsHb = flsHb;
        }
    }

    /**
     * remindNum is how many people watch the item.
     */
    public static class RemindData implements Serializable {
        private int remindNum;

        public int getRemindNum() {
            return remindNum;
        }

        public void setRemindNum(int remindNum) {
            this.remindNum = remindNum;
        }
    }
}
