package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the BadgeView library's QBadgeView (not served here): a rounded badge with a
 * number, drawn over the view it is bound to (in its parent's overlay) at the set gravity inside
 * the target's bounds. A number of 0 or less hides it.
 */
public class QBadgeView extends View {

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mGravity = Gravity.END | Gravity.TOP;
    private int mBadgeNumber;
    private View mTarget;

    public QBadgeView(Context context) {
        super(context);
        mBackgroundPaint.setColor(Color.RED);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        setBadgeTextSize(11, true);
        setVisibility(GONE);
    }

    public QBadgeView setBadgeTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
        return this;
    }

    public QBadgeView setBadgeBackgroundColor(int color) {
        mBackgroundPaint.setColor(color);
        invalidate();
        return this;
    }

    public QBadgeView setBadgeTextSize(float size, boolean isSpValue) {
        mTextPaint.setTextSize(isSpValue
                ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics())
                : size);
        placeOnTarget();
        return this;
    }

    public QBadgeView setBadgeGravity(int gravity) {
        mGravity = gravity;
        placeOnTarget();
        return this;
    }

    /**
     * Shows the badge over the target, which must sit in a ViewGroup, and keeps it there as the
     * target is laid out again.
     */
    public QBadgeView bindTarget(View target) {
        if (mTarget != null && mTarget.getParent() instanceof ViewGroup) {
            ((ViewGroup) mTarget.getParent()).getOverlay().remove(this);
            mTarget.removeOnLayoutChangeListener(mLayoutChangeListener);
        }
        mTarget = target;
        if (target.getParent() instanceof ViewGroup) {
            ((ViewGroup) target.getParent()).getOverlay().add(this);
        }
        target.addOnLayoutChangeListener(mLayoutChangeListener);
        placeOnTarget();
        return this;
    }

    public QBadgeView setBadgeNumber(int badgeNumber) {
        mBadgeNumber = badgeNumber;
        setVisibility(badgeNumber > 0 ? VISIBLE : GONE);
        placeOnTarget();
        invalidate();
        return this;
    }

    private final OnLayoutChangeListener mLayoutChangeListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            placeOnTarget();
        }
    };

    private String getBadgeText() {
        return String.valueOf(mBadgeNumber);
    }

    /**
     * Lays the badge out, sized to its text, at its gravity inside the target's bounds.
     */
    private void placeOnTarget() {
        if (mTarget == null) {
            return;
        }
        float padding = mTextPaint.getTextSize() / 3;
        int height = (int) (mTextPaint.getTextSize() + 2 * padding);
        int width = Math.max(height, (int) (mTextPaint.measureText(getBadgeText()) + 2 * padding));
        int gravity = Gravity.getAbsoluteGravity(mGravity, mTarget.getLayoutDirection());
        int left;
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                left = mTarget.getLeft();
                break;
            case Gravity.RIGHT:
                left = mTarget.getRight() - width;
                break;
            default:
                left = (mTarget.getLeft() + mTarget.getRight() - width) / 2;
                break;
        }
        int top;
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                top = mTarget.getTop();
                break;
            case Gravity.BOTTOM:
                top = mTarget.getBottom() - height;
                break;
            default:
                top = (mTarget.getTop() + mTarget.getBottom() - height) / 2;
                break;
        }
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        layout(left, top, left + width, top + height);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(mRect, radius, radius, mBackgroundPaint);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        float baseline = getHeight() / 2f - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(getBadgeText(), getWidth() / 2f, baseline, mTextPaint);
    }
}
