package com.pelvavia.hmk.data;

public class MenuData {
    private String menuName;
    private int iconResid;
    private int iconSelectedResid;
    private int unreadCount;

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public int getIconResid() {
        return iconResid;
    }

    public void setIconResid(int iconResid) {
        this.iconResid = iconResid;
    }

    public int getIconSelectedResid() {
        return iconSelectedResid;
    }

    public void setIconSelectedResid(int iconSelectedResid) {
        this.iconSelectedResid = iconSelectedResid;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
