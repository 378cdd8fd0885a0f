package com.pelvavia.hmk.widgets;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.SuccessSendData;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Shows random subsets of datas as bubbles in a loop. Each round picks items and shows them. It
 * fades them out after showTime ms and then schedules the next round.
 */
public class MyBubbleLayout extends ViewGroup {
    private int height;
    private int width;

    private int maxNum = 3;
    private int minNum = 1;
    private final int initMaxNum = maxNum;
    private final int initMinNum = minNum;
    private int index;   //数据Index
    private int showTime = 2000;
    private int maxNextShowTime = 12000;
    private List<SuccessSendData> datas;
    private Random random = new Random();
    // 已摆放的子View，按top排序，每项为 {top, height}
    private ArrayList<Integer[]> listNoTop = new ArrayList<>();

    private List<SuccessSendData> showLists = new ArrayList<>();   //当前展示的数据

    public MyBubbleLayout(Context context) {
        this(context, null);
    }

    private Context context;

    public MyBubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyBubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    onLoadCompleteListener onLoadCompleteListener;

    public void setOnLoadCompleteListener(MyBubbleLayout.onLoadCompleteListener onLoadCompleteListener) {
        this.onLoadCompleteListener = onLoadCompleteListener;
    }

    public interface onLoadCompleteListener {
        void onLoadComplete();
    }

    public void setDatas(List<SuccessSendData> datas) {
        if (datas != null) {
            try {
                this.datas = datas;
                index = -1;
                stopLoopShow();
                // maxNum and minNum start from their initial values and are lowered to the list
                // size. An empty list sets both to 0, and startLoopShow then returns early
                // because the size is 0.
                maxNum = initMaxNum;
                minNum = initMinNum;
                if (datas.size() < maxNum) {
                    maxNum = datas.size();
                    if (datas.size() < minNum) {
                        minNum = 0;
                    }
                }
                startLoopShow();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 循环展示交易成功信息
     */
    public void startLoopShow() {
        if (datas == null || datas.size() == 0) {
            return;
        }

        if (minNum > maxNum)
            return;
        dismissRunnable = new Runnable() {
            @Override
            public void run() {
                actionDisappear();
            }
        };
        runnable = new Runnable() {
            @Override
            public void run() {

                removeAllViews();

                showLists.clear();

                // Picks a count uniformly in [minNum, maxNum]. With 1 and 3, nextInt(3) + 1 gives
                // 1, 2 or 3.
                int num = minNum == maxNum ? minNum : (random.nextInt(maxNum - minNum + 1) + minNum);

                int size = datas.size();


                for (int i = 0; i < num; i++) {
                    // index is advanced before it is read and starts at -1 after setDatas, so the
                    // first item shown is datas.get(0). With 3 items and 2 per round the order is
                    // items 0 and 1, then item 2, and index 3 reaches the end.
                    index += 1;
                    if (index < size) {
                        showLists.add(datas.get(index));
                    } else {
                        // With a listener set, reaching the end fires it and returns before show()
                        // and before posting dismissRunnable, so the loop stops until
                        // startLoopShow runs again. Items already added to showLists are not
                        // shown. Without a listener the index wraps to 0.
                        if (onLoadCompleteListener != null) {
                            onLoadCompleteListener.onLoadComplete();
                            return;
                        }

                        index = 0;

                        showLists.add(datas.get(index));
                    }
                }

                show();

                // Starts the fade-out after showTime ms; the fade's end listener posts the next
                // round.
                handler.postDelayed(dismissRunnable, showTime);

            }
        };
        // The delay is 1 to maxNextShowTime ms, here 1 to 12000.
        int next = random.nextInt(maxNextShowTime) + 1;
        handler.postDelayed(runnable, next);
    }

    /**
     * Each instance has its own handler and pair of runnables. new Handler() binds to the Looper
     * of the thread that creates this view.
     */
    private Handler handler = new Handler();
    private Runnable runnable;
    private Runnable dismissRunnable;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (runnable == null) {
            startLoopShow();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoopShow();
        super.onDetachedFromWindow();
    }


    private void show() {
        for (int i = 0; i < showLists.size(); i++) {
            SuccessSendData succdata = showLists.get(i);

            addView(createView(succdata));
        }

    }

    public void stopLoopShow() {
        actionDisappear();
        runnable = null;
        // Drops every pending post of this view.
        handler.removeCallbacksAndMessages(null);
    }

    private View createView(SuccessSendData succdata) {
        LinearLayout linerLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_bubble, null);


        TextView tv_id = (TextView) linerLayout.findViewById(R.id.tv_id);
        tv_id.setText("ID" + getUserId(String.valueOf(succdata.getUserid())));

        ImageView iv_plat = (ImageView) linerLayout.findViewById(R.id.iv_plat);
        iv_plat.setImageDrawable(getPlatDrawable(succdata.getPlat()));

        TextView tv_content = (TextView) linerLayout.findViewById(R.id.tv_content);
        tv_content.setText(succdata.getIsflow() == 1 ? "接到一个浏览任务" : "接到一个垫付任务");


        return linerLayout;
    }

    private String getUserId(String userId) {
        // Masks characters 2 to 4, so "12345678" becomes "12***678". IDs shorter than 6 are
        // returned unchanged.
        if (userId.length() >= 6) {
            return userId.substring(0, 2) + "***" + userId.substring(5);
        }

        return userId;

    }

    private Drawable getPlatDrawable(int plat) {
        if (plat == 1) {
            return getResources().getDrawable(R.drawable.sy_tm_taobao);
        } else if (plat == 2) {
            return getResources().getDrawable(R.drawable.sy_tm_meilishuo);
        } else if (plat == 3) {
            return getResources().getDrawable(R.drawable.sy_tm_jingdong);
        } else if (plat == 4) {
            return getResources().getDrawable(R.drawable.sy_tm_mogujie);

        }

        // Any plat other than 1 to 4 gets the same drawable as 1.
        return getResources().getDrawable(R.drawable.sy_tm_taobao);
    }

    /**
     * 测量所有child，精确模式下使用给定的宽高，否则使用默认宽高 400x200
     *
     * @param widthMeasureSpec       ：具体值的时候位是EXACTLY，使用WRAP_CONTENT时位是AT_MOST
     * @param heightMeasureSpec ：高度的测量规格
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //系统提供的工具类 MeasureSpec 类来获取宽高
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);//具体模式是精确的还是最大的 两者不一样  精确模式 自己在布局文件设置的具体值比如100dp 最大模式 自己在布局文件设置wrap_connect

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        //初始化宽高值
        height = 200;
        // Outside EXACTLY mode the size is a fixed 400x200 px, whatever the children need.
        // Children are measured against the parent's specs, not against this size.
        width = 400;
        //具体逻辑：判断如果是精确时候 具体值赋值 如果是最大值 默认值赋值

        if (MeasureSpec.EXACTLY == heightMode) {//具体值
            height = heightSize;
        }


        if (MeasureSpec.EXACTLY == widthMode) {//具体值
            width = widthSize;
        }


        //计算尺寸
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        //设置宽高 通过用户定义好的值宽高
        setMeasuredDimension(width, height);
    }
    

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Margins are parsed here, but onLayout ignores them.
        return new MarginLayoutParams(getContext(), attrs);
    }


    /**
     * 指定每个childView的位置，随机摆放且在竖直方向上互不重叠
     *
     * @param changed : true 新尺寸或者新位置被设置
     * @param l       View的左边界距离父类的位置
     * @param t       View的上边界距离父类的位置
     * @param r       View的右边界距离父类的位置
     * @param b       View的下边界距离父类的位置
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cCount = getChildCount();

        listNoTop.clear();

        for (int i = 0; i < cCount; i++) {

            View childView = getChildAt(i);

            //获取childView的宽度
            int cWidth = childView.getMeasuredWidth();

            //获取childView的高度
            int cHeight = childView.getMeasuredHeight();

            // The left edge is random in [0, r - l - cWidth), or 0 for a child at least as wide
            // as this view.
            int l1 = random.nextInt(Math.max(r - l - cWidth, 1));
            // By default top is drawn from [0, b - t - cHeight), so the height must exceed cHeight.
            int t1 = b - t - cHeight;
            int t2 = 0;

            int size = listNoTop.size() + 1;

            // Slots are the gaps around the children sorted by top: slot 0 is above the first,
            // slot k lies between k-1 and k, and slot size is below the last. Slot 0 is skipped if
            // less than cHeight is free above the first child. The last slot is skipped if less
            // than cHeight is free below the last child.
            if (listNoTop.size() > 0) {
                int high = 0;

                if (listNoTop.get(0)[0] < cHeight) {
                    high = 1;
                }


                Integer[] i1 = listNoTop.get(listNoTop.size() - 1);
                if (b - t - (i1[0] + i1[1]) < cHeight) {
                    size -= 1;
                }

                // If no slot is left, top is still drawn from the whole height and may overlap
                // placed children.
                if (size > high) {
                    int c = random.nextInt(size - high) + high;
                    if (c == 0) {
                        t1 = listNoTop.get(0)[0] - cHeight;
                    } else if (c == listNoTop.size()) {
                        Integer[] i2 = listNoTop.get(listNoTop.size() - 1);
                        t2 = i2[0] + i2[1];
                    } else {
                        Integer[] i2 = listNoTop.get(c - 1);
                        Integer[] i3 = listNoTop.get(c);
                        t2 = i2[0] + i2[1];
                        t1 = i3[0] - cHeight;
                    }

                    // The chosen gap is too small, so top is drawn from the whole height and may
                    // overlap placed children.
                    if (t2 >= t1) {
                        t1 = b - t - cHeight;
                        t2 = 0;
                    }
                }

            }
            // top falls in [t2, t1 - 1]. Example: previous bottom 50, next top 150, cHeight 40
            // gives t2 50 and t1 110, so top is 50 to 109 and the bottom is at most 149.
            int top = random.nextInt(t1 - t2) + t2;

            childView.layout(l1, top, l1 + cWidth, top + cHeight);

            // Inserts before the first entry with a greater top, which keeps listNoTop sorted;
            // equal tops go after.
            int c = listNoTop.size();
            for (int j = 0; j < listNoTop.size(); j++) {
                Integer[] item = listNoTop.get(j);
                if (top < item[0]) {
                    c = j;
                    break;
                }
            }
            listNoTop.add(c, new Integer[]{top, cHeight});

        }
    }

    /**
     * All children fade together over 1000 ms. When the fade ends the views are removed and,
     * unless the loop was stopped or restarted meanwhile, the next round is posted 1 to
     * maxNextShowTime ms later.
     */
    private void actionDisappear() {    // 渐隐
        final Runnable current = runnable;
        List<Animator> animators = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            ObjectAnimator animator = ObjectAnimator
                    .ofPropertyValuesHolder(getChildAt(i), PropertyValuesHolder.ofFloat("alpha", 1f, 0f))
                    .setDuration(1000);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animators.add(animator);
        }

        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.start();
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                removeAllViews();

                if (current != null && current == runnable) {
                    int next = random.nextInt(maxNextShowTime) + 1;
                    handler.postDelayed(runnable, next);
                }

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

    }

}
