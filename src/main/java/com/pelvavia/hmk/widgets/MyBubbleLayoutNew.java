/*
 * Shows a looping set of bubbles, each inflated from view_bubble_new with a rounded header image
 * and a price line, for the items of a list. setDatas resets the cursor and starts the loop: a
 * runnable posted on this view's handler takes the next one or two items, show loads every header
 * image through ImageLoader and adds all bubbles only after the merged loads complete,
 * actionAppear fades them in and posts dismissRunnable, and actionDisappear fades them out and
 * reposts the show runnable. The runnable field doubles as the loop's identity, so stopLoopShow,
 * detaching or a new setDatas call ends the old cycle. onLayout scatters children horizontally at
 * random and fits them vertically into free gaps.
 */
package com.pelvavia.hmk.widgets;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvavia.hmk.R;
import com.pelvavia.hmk.data.SuccessSendData;
import com.pelvavia.hmk.image.ImageLoadOptions;
import com.pelvavia.hmk.utils.Util;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MyBubbleLayoutNew extends ViewGroup {
    private int height;
    private int width;

    /**
     * One or two items are shown per round, and setDatas caps both bounds at the list size.
     */
    private int maxNum = 2;
    private int minNum = 1;
    private final int initMaxNum = maxNum;
    private final int initMinNum = minNum;
    private int index;   //数据Index
    /**
     * Bubbles stay fully visible for showTime ms after the fade-in, and the pause before each
     * round is drawn from [minNextShowTime, maxNextShowTime), which is 3000 to 5999 ms.
     */
    private int showTime = 4000;
    private int maxNextShowTime = 6000;
    private int minNextShowTime = 3000;
    private List<SuccessSendData> datas;
    private Random random = new Random();
    // 已摆放的子View，按top排序，每项为 {top, height}
    private ArrayList<Integer[]> listNoTop = new ArrayList<>();

    private List<SuccessSendData> showLists = new ArrayList<>();   //当前展示的数据

    public MyBubbleLayoutNew(Context context) {
        this(context, null);
    }

    private Context context;

    public MyBubbleLayoutNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyBubbleLayoutNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    onLoadCompleteListener onLoadCompleteListener;

    public void setOnLoadCompleteListener(MyBubbleLayoutNew.onLoadCompleteListener onLoadCompleteListener) {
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
                // Stopping first nulls the old runnable and drops its posts, so no round or fade
                // left over from the previous list can reschedule itself.
                stopLoopShow();
                // maxNum and minNum start from their initial values and are lowered to the list
                // size. An empty list sets both to 0.
                maxNum = initMaxNum;
                minNum = initMinNum;
                // Example: a one-item list gives maxNum 1 and minNum 1, so every round shows
                // exactly that item.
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
        // Each call makes a new runnable object; actionDisappear compares against it, so fades
        // begun under an older runnable stop rescheduling.
        runnable = new Runnable() {
            @Override
            public void run() {

                removeAllViews();

                showLists.clear();

                // With minNum 1 and maxNum 2, nextInt(2) + 1 yields 1 or 2 items.
                int num = minNum == maxNum ? minNum : (random.nextInt(maxNum - minNum + 1) + minNum);

                int size = datas.size();


                for (int i = 0; i < num; i++) {
                    // index is advanced before it is read; setDatas starts it at -1, so the first
                    // item shown is datas.get(0).
                    index += 1;
                    if (index < size) {
                        showLists.add(datas.get(index));
                    } else {
                        // With a listener set, reaching the end reports completion and returns
                        // without calling show or posting anything, so this runnable schedules no
                        // further round.
                        if (onLoadCompleteListener != null) {
                            onLoadCompleteListener.onLoadComplete();
                            return;
                        }

                        // Without a listener the cursor wraps to the first item, so the list
                        // repeats without end.
                        index = 0;

                        showLists.add(datas.get(index));
                    }
                }

                // show returns before anything is visible; bubbles are added later, once their
                // images settle, and the fade-in then schedules the dismiss.
                show();

            }
        };
        dismissRunnable = new Runnable() {
            @Override
            public void run() {
                actionDisappear();
            }
        };
        // nextInt(3000) + 3000 delays the first round by 3000 to 5999 ms.
        int next = random.nextInt(maxNextShowTime - minNextShowTime) + minNextShowTime;
        handler.postDelayed(runnable, next);
    }

    /**
     * Each instance has its own handler and pair of runnables, and stopLoopShow drops their posts.
     */
    private Handler handler = new Handler();
    private Runnable runnable;
    private Runnable dismissRunnable;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // runnable is null only before the first start or after stopLoopShow, so re-attaching
        // resumes the loop while a loop already started by setDatas is not posted twice.
        if (runnable == null) {
            startLoopShow();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping here removes pending posts so no round runs while the view is detached.
        stopLoopShow();
        super.onDetachedFromWindow();
    }


    private void show() {

        ArrayList<Observable<View>> listObs = new ArrayList<>();
        final ArrayList<View> views = new ArrayList<>();

        // Each item's bubble is inflated, and its header ImageView is wrapped in an observable
        // that loads the item's tag as the image path.
        for (int i = 0; i < showLists.size(); i++) {
            final SuccessSendData data = showLists.get(i);
            String tag = data.getTag();
            ImageView imageView = createViewNew(data);
            Observable<View> viewObservable = createLoadImageObservable(tag, imageView);
            listObs.add(viewObservable);
        }

        // 头像全部加载完成后再统一添加并渐显
        Observable.merge(listObs)
                .subscribe(new Consumer<View>() {
                    @Override
                    public void accept(View s) throws Exception {
                        // getRootView climbs from the header ImageView to the parentless inflated
                        // RelativeLayout, so the whole bubble is collected.
                        views.add(s.getRootView());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // This completion action runs only after every merged load has emitted and
                        // completed, so all bubbles of a round are added and faded in together.
                        for (View view : views) {
                            addView(view);
                        }
                        actionAppear();
                    }
                });
    }

    /**
     * Wraps one asynchronous ImageLoader display into a one-item Observable that emits the target
     * view and completes when loading either succeeds or fails, so a bubble is still shown when
     * its image cannot load.
     */
    Observable<View> createLoadImageObservable(final String imagePath,
                                               final ImageView imageView) {
        return Observable.create(new ObservableOnSubscribe<View>() {
            @Override
            public void subscribe(final ObservableEmitter<View> e) throws Exception {
                ImageLoader.getInstance().displayImage(imagePath, imageView, ImageLoadOptions.DISPLAY_ROUND_OPTIONS, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        e.onNext(view);
                        e.onComplete();
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        e.onNext(view);
                        e.onComplete();
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                    }
                });

            }
        });

    }

    private ImageView createViewNew(SuccessSendData data) {

        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.view_bubble_new, null);


        ImageView iv_plat = (ImageView) relativeLayout.findViewById(R.id.iv_header);

        TextView tv_content = (TextView) relativeLayout.findViewById(R.id.tv_content);
        // The price goes through Util.doubleTrans with 0 as second argument and sits inside a font
        // tag, so Html.fromHtml colors only the amount.
        tv_content.setText(Html.fromHtml(String.format("接单成功,预计收益<font color = '#FF5D63'>%s</font>金", Util.doubleTrans(data.getPrice().doubleValue(), 0))));


        // Returns the header ImageView rather than the bubble root; show recovers the root through
        // getRootView once the image has loaded.
        return iv_plat;
    }

    public void stopLoopShow() {
        // actionDisappear runs before runnable is nulled so it captures the live runnable; when
        // its fade ends it sees null, removes the views and schedules nothing. If the stop falls
        // during a fade-in, the dismiss posted afterwards still runs, but its fade likewise
        // schedules nothing.
        actionDisappear();
        runnable = null;
        handler.removeCallbacksAndMessages(null);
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
        // XML children get MarginLayoutParams, though onLayout places them by measured size alone
        // and ignores margins.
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

        // Children are placed in order, and listNoTop keeps those already placed sorted by top, so
        // the vertical slots are 0 above the first, k between entries k-1 and k, and
        // listNoTop.size() below the last.
        for (int i = 0; i < cCount; i++) {

            View childView = getChildAt(i);

            //获取childView的宽度
            int cWidth = childView.getMeasuredWidth();

            //获取childView的高度
            int cHeight = childView.getMeasuredHeight();

            // The left edge is random in [0, r - l - cWidth), or 0 for a child at least as wide
            // as this view.
            int l1 = random.nextInt(Math.max(r - l - cWidth, 1));
            int t1 = b - t - cHeight;
            int t2 = 0;

            // size counts the candidate slots; high becomes 1 to skip the slot above the first
            // child when less than cHeight fits there, and size drops by one when less than
            // cHeight fits below the last child.
            int size = listNoTop.size() + 1;

            if (listNoTop.size() > 0) {
                int high = 0;

                if (listNoTop.get(0)[0] < cHeight) {
                    high = 1;
                }


                Integer[] i1 = listNoTop.get(listNoTop.size() - 1);
                if (b - t - (i1[0] + i1[1]) < cHeight) {
                    size -= 1;
                }

                if (size > high) {
                    // Example: height 300, one child at top 50 with height 80, new child height
                    // 80. Since 50 < 80, high is 1; 300 - 130 = 170 leaves room below, so size
                    // stays 2 and c is 1, equal to listNoTop.size(), giving t2 = 130 and t1 = 220,
                    // so top falls in [130, 220).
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

                    // The gap is too small, so top is drawn from the whole height and may overlap
                    // placed children.
                    if (t2 >= t1) {
                        t1 = b - t - cHeight;
                        t2 = 0;
                    }
                }

            }
            // nextInt needs t1 > t2, so with the default range this view must be taller than the
            // child.
            int top = random.nextInt(t1 - t2) + t2;

            childView.layout(l1, top, l1 + cWidth, top + cHeight);

            // The insertion point keeps listNoTop sorted by top, and a child whose top equals an
            // existing one goes after it.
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
     * Fades every current child from 0 to 1 over 1500 ms; the listener is added before start, and
     * its end posts dismissRunnable showTime ms later.
     */
    private void actionAppear() {    // 渐显
        List<Animator> animators = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            ObjectAnimator animator = ObjectAnimator
                    .ofPropertyValuesHolder(getChildAt(i), PropertyValuesHolder.ofFloat("alpha", 0f, 1f))
                    .setDuration(1500);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animators.add(animator);
        }

        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                handler.postDelayed(dismissRunnable, showTime);

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        set.start();

    }

    /**
     * Fades all children out together over 1500 ms. When the fade ends it removes them and,
     * unless the loop was stopped or restarted meanwhile, posts the next round 3000 to 5999 ms
     * later.
     */
    private void actionDisappear() {    // 渐隐
        // Capturing runnable now lets onAnimationEnd tell whether stopLoopShow or startLoopShow
        // replaced it while the fade ran.
        final Runnable current = runnable;
        List<Animator> animators = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            ObjectAnimator animator = ObjectAnimator
                    .ofPropertyValuesHolder(getChildAt(i), PropertyValuesHolder.ofFloat("alpha", 1f, 0f))
                    .setDuration(1500);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animators.add(animator);
        }

        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                removeAllViews();

                if (current != null && current == runnable) {
                    int next = random.nextInt(maxNextShowTime - minNextShowTime) + minNextShowTime;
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
        set.start();

    }

}
