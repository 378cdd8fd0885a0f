package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Stand-in for the MagicIndicator library's SimplePagerTitleView (not served here): a centred
 * one-line title in the normal colour, switched to the selected colour while its page is
 * selected.
 */
public class SimplePagerTitleView extends TextView implements IPagerTitleView {

    protected int mNormalColor;
    protected int mSelectedColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
    }

    @Override
    public void onScrolled(int index, int totalCount, float fraction) {
    }

    @Override
    public int getContentLeft() {
        return (getWidth() - getTextWidth()) / 2;
    }

    @Override
    public int getContentTop() {
        return (getHeight() - getTextHeight()) / 2;
    }

    @Override
    public int getContentRight() {
        return getContentLeft() + getTextWidth();
    }

    @Override
    public int getContentBottom() {
        return getContentTop() + getTextHeight();
    }

    private int getTextWidth() {
        return Math.min((int) getPaint().measureText(getText().toString()), getWidth());
    }

    private int getTextHeight() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        return (int) (metrics.descent - metrics.ascent);
    }
}
