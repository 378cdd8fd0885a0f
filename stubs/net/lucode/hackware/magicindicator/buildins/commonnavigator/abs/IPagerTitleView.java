package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Stand-in for the MagicIndicator library's IPagerTitleView (not served here): a title view of
 * the CommonNavigator, told when its page is selected and how far the pager is on it while it
 * scrolls. It also tells where its content (the text) lies inside it, in its own coordinates.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /**
     * @param fraction 1 when the pager rests on this title's page, 0 when it is off it
     */
    void onScrolled(int index, int totalCount, float fraction);

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
