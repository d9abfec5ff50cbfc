/*
 * Shows up to three adapter items stacked, with the first item on top, and lets the top card be
 * dragged or flung off to one side. Every layout pass rebuilds the whole stack from the adapter. A
 * drag only moves the top card; letting go past a quarter of the width, or calling
 * swipeLeft/swipeRight, animates it out. When the animation ends, the listener is told to drop the
 * first item and which side the card left by, and then the stack is laid out again. The flying
 * flag blocks layout and new swipes while a card is in the air.
 */
package com.jj.reviewnote.app.futils.flashview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * A stack of cards from an adapter. The top card is swiped away to the left or right by a drag
 * (when swiping is on) or by swipeLeft()/swipeRight(); the listener then removes it from the
 * adapter's data and learns which way it left.
 */
public class SwipeFlingAdapterView extends AdapterView<Adapter> {

    /**
     * The calls come in this order once a card's exit animation ends: removeFirstObjectInAdapter,
     * then onLeftCardExit or onRightCardExit, then onAdapterAboutToEmpty.
     */
    public interface onFlingListener {
        /** The top card has left: remove the first item from the adapter's data. */
        void removeFirstObjectInAdapter();

        void onLeftCardExit(Object dataObject);

        void onRightCardExit(Object dataObject);

        /** Called after a card has left, with the number of items still in the adapter. */
        void onAdapterAboutToEmpty(int itemsInAdapter);
    }

    /**
     * How many adapter items are turned into views; with ten items only items 0 to 2 are shown.
     */
    private static final int MAX_VISIBLE = 3;
    private static final long DEFAULT_DURATION = 300;

    private Adapter adapter;
    private onFlingListener flingListener;
    private boolean isNeedSwipe;
    /**
     * True from the start of an exit animation until it ends; while true, layout passes and
     * touches are ignored and flyOut returns at once.
     */
    private boolean flying;
    private View topCard;
    /**
     * Raw screen x of the finger at ACTION_DOWN; a drag moves the card by the finger's offset from
     * this point.
     */
    private float downX;

    /**
     * Any change or invalidation of the adapter's data triggers a full rebuild of the stack
     * through onLayout.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            requestLayout();
        }
    };

    public SwipeFlingAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFlingListener(onFlingListener flingListener) {
        this.flingListener = flingListener;
    }

    public void setIsNeedSwipe(boolean isNeedSwipe) {
        this.isNeedSwipe = isNeedSwipe;
    }

    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Unregisters from the old adapter first, so its later changes stop relaying this view
        // out.
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return topCard;
    }

    @Override
    public void setSelection(int position) {
        // Always throws: the top card is always item 0, so no selection can be chosen.
        throw new UnsupportedOperationException();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Skipping layout mid-flight keeps the animating card attached; a rebuild would remove it
        // and start its next layout pass at once.
        if (flying) return;
        removeAllViewsInLayout();
        topCard = null;
        if (adapter == null) return;
        // At most MAX_VISIBLE cards, and none when the adapter is empty; every view is asked for
        // anew with a null convertView.
        int count = Math.min(adapter.getCount(), MAX_VISIBLE);
        int width = right - left;
        int height = bottom - top;
        // the bottom card is added first so that the first item is drawn on top
        for (int i = count - 1; i >= 0; i--) {
            View card = adapter.getView(i, null, this);
            LayoutParams params = card.getLayoutParams();
            if (params == null) params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addViewInLayout(card, -1, params, true);
            card.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            card.layout(0, 0, width, height);
            // Each card one step deeper is scaled down by 5%: item 0 stays at 1.0, item 1 at 0.95
            // and item 2 at 0.9.
            card.setScaleX(1 - 0.05f * i);
            card.setScaleY(1 - 0.05f * i);
        }
        if (count > 0) {
            // Because the items were added last-first, the last child is item 0, and only that
            // card gets the touch listener.
            topCard = getChildAt(getChildCount() - 1);
            topCard.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return onTopCardTouch(v, event);
                }
            });
        }
    }

    private boolean onTopCardTouch(View card, MotionEvent event) {
        // Returning false hands the touch to the parent while swiping is off or a card is flying.
        if (!isNeedSwipe || flying) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Only the horizontal offset is followed, and the tilt is one degree per 20 px: a
                // 200 px drag gives 10 degrees.
                float dx = event.getRawX() - downX;
                card.setTranslationX(dx);
                card.setRotation(dx / 20);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float moved = card.getTranslationX();
                // The release is judged by how far the card has moved, not by speed. On a 1080 px
                // wide view a card must be more than 270 px off centre to fly; a negative offset
                // sends it out to the left.
                if (Math.abs(moved) > getWidth() / 4f) {
                    flyOut(moved < 0, DEFAULT_DURATION);
                } else {
                    // A short drag springs back; the null listener stops an earlier exit listener
                    // on this animator from running again.
                    card.animate().translationX(0).rotation(0).setDuration(DEFAULT_DURATION).setListener(null);
                }
                return true;
            default:
                return false;
        }
    }

    public void swipeLeft() {
        flyOut(true, DEFAULT_DURATION);
    }

    /**
     * Unlike swipeLeft, the caller picks the duration here.
     */
    public void swipeRight(int duration) {
        flyOut(false, duration);
    }

    private void flyOut(final boolean left, long duration) {
        // Needs a laid-out top card; a second call while one card is flying is dropped, so a card
        // is never removed twice.
        if (topCard == null || flying) return;
        flying = true;
        // The item is captured before the animation, because once removeFirstObjectInAdapter has
        // run, item 0 is the next card.
        final Object dataObject = adapter.getItem(0);
        // The card ends 1.5 widths off centre, fully out of view: on a 1080 px view, at -1620 or
        // 1620 px.
        float exitX = (left ? -1.5f : 1.5f) * getWidth();
        topCard.animate().translationX(exitX).rotation(left ? -30 : 30).setDuration(duration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Cleared before the callbacks, so the layout they cause or the one
                        // requested below can rebuild the stack.
                        flying = false;
                        if (flingListener != null) {
                            flingListener.removeFirstObjectInAdapter();
                            if (left) {
                                flingListener.onLeftCardExit(dataObject);
                            } else {
                                flingListener.onRightCardExit(dataObject);
                            }
                            // Reads the count after the removal; with three items before the swipe
                            // this passes 2, if the listener removed one.
                            flingListener.onAdapterAboutToEmpty(adapter.getCount());
                        }
                        // Requested even without a listener; with no item removed, the same item 0
                        // is built again in the middle.
                        requestLayout();
                    }
                });
    }
}
