package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

/**
 * Stand-in for the MagicIndicator library's BadgeAnchor (not served here): the edge of a title's
 * content (its text) that a badge is placed from.
 */
public enum BadgeAnchor {
    CONTENT_RIGHT,
    CONTENT_TOP
}
