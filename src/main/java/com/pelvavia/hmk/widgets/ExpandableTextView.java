package com.pelvavia.hmk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvavia.hmk.R;

/**
 * Text shown folded to a few lines, with a "全文" link that unfolds it and a "收起" link that folds
 * it again. Short text shows no link.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    public static final int COLLAPSED_MAX_LINES = 3;

    private TextView mContentView;
    private TextView mToggleView;
    private boolean mCollapsed = true;
    private boolean mRelayout;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mContentView = new TextView(context);
        mContentView.setTextColor(getResources().getColor(R.color.my_black));
        mContentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(mContentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mToggleView = new TextView(context);
        mToggleView.setTextColor(getResources().getColor(R.color.label_blue));
        mToggleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mToggleView.setOnClickListener(this);
        mToggleView.setVisibility(GONE);
        addView(mToggleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows new text folded.
     */
    public void setText(CharSequence text) {
        mCollapsed = true;
        mRelayout = true;
        mContentView.setText(text);
        requestLayout();
    }

    @Override
    public void onClick(View v) {
        mCollapsed = !mCollapsed;
        mRelayout = true;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!mRelayout) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        mRelayout = false;
        mToggleView.setVisibility(GONE);
        mContentView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mContentView.getLineCount() <= COLLAPSED_MAX_LINES) {
            return;
        }
        if (mCollapsed) {
            mContentView.setMaxLines(COLLAPSED_MAX_LINES);
        }
        mToggleView.setText(mCollapsed ? "全文" : "收起");
        mToggleView.setVisibility(VISIBLE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
