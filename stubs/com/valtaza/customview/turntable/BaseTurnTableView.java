// Stand-in for the maker's turntable view: a spinning table of coloured slices with a pointer at the top.
package com.valtaza.customview.turntable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.List;
import java.util.Random;

/**
 * Draws one slice per adapter item, slice 0 under the pointer at rest. startRotate() spins the
 * table, slows it down to a random angle and reports the slice under the pointer.
 */
public class BaseTurnTableView extends View {

    private static final long SPIN_DURATION = 4000;
    private static final int SPIN_TURNS = 6;

    /**
     * Spin callbacks; angles in degrees, clockwise. onScrolling runs in the first half of a spin,
     * onSlowDowning and onSpeedDowning (the share of the spin left) in the second.
     */
    public interface IListener {
        void onStart();

        void onEnd(int index, boolean isSlowDown);

        void onScrolling(float angle, boolean isStop);

        void onSlowDowning(float angle, boolean isStop);

        void onSpeedDowning(float value, boolean isStop, boolean isSlowDown);

        /** Sound ends; this stand-in plays no sound, so it is never called. */
        void onSoundOver(MediaPlayer mp);
    }

    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private final Path mPath = new Path();
    private final Random mRandom = new Random();
    private StkTextLineToCenterAdapter mAdapter;
    private IListener mListener;
    private ValueAnimator mAnimator;
    private float mAngle;

    public BaseTurnTableView(Context context) {
        this(context, null);
    }

    public BaseTurnTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPointerPaint.setColor(Color.parseColor("#FFE53935"));
    }

    public void setAdapter(StkTextLineToCenterAdapter adapter) {
        mAdapter = adapter;
        adapter.mView = this;
        invalidate();
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    /**
     * Spins several turns plus a random angle, slowing down to a stop. Ignored while spinning or
     * with no slices.
     */
    public void startRotate() {
        if ((mAnimator != null && mAnimator.isRunning()) || mAdapter == null || mAdapter.mDataList.isEmpty()) {
            return;
        }
        float from = mAngle % 360;
        float to = from + SPIN_TURNS * 360 + mRandom.nextFloat() * 360;
        mAnimator = ValueAnimator.ofFloat(from, to);
        mAnimator.setDuration(SPIN_DURATION);
        mAnimator.setInterpolator(new DecelerateInterpolator(1.5f));
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mAngle = (float) animation.getAnimatedValue();
                invalidate();
                if (mListener == null) return;
                if (animation.getAnimatedFraction() < 0.5f) {
                    mListener.onScrolling(mAngle, false);
                } else {
                    mListener.onSlowDowning(mAngle, false);
                    mListener.onSpeedDowning(1 - animation.getAnimatedFraction(), false, true);
                }
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mAngle %= 360;
                if (mListener != null) {
                    mListener.onSlowDowning(mAngle, true);
                    mListener.onSpeedDowning(0, true, true);
                    mListener.onEnd(getPointedIndex(), true);
                }
            }
        });
        if (mListener != null) {
            mListener.onStart();
        }
        mAnimator.start();
    }

    /**
     * Slice i is centred at i * sweep clockwise from the top before rotation, so the pointer sits
     * on the slice whose centre is nearest to -angle.
     */
    private int getPointedIndex() {
        int count = mAdapter.mDataList.size();
        float sweep = 360f / count;
        float rel = ((-mAngle % 360) + 360) % 360;
        return Math.round(rel / sweep) % count;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
            mAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(w, h) / 2;
        if (radius <= 0) return;
        float cx = getPaddingLeft() + w / 2;
        float cy = getPaddingTop() + h / 2;

        if (mAdapter != null && !mAdapter.mDataList.isEmpty()) {
            List<StkTurnTableItem> items = mAdapter.mDataList;
            float sweep = 360f / items.size();
            mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
            canvas.save();
            canvas.rotate(mAngle, cx, cy);
            for (int i = 0; i < items.size(); i++) {
                StkTurnTableItem item = items.get(i);
                float start = -90 - sweep / 2 + i * sweep;
                mSlicePaint.setColor(item.bgColor);
                canvas.drawArc(mOval, start, sweep, true, mSlicePaint);
                if (item.text == null) continue;

                double mid = Math.toRadians(start + sweep / 2);
                mPath.reset();
                mPath.moveTo(cx + radius * (float) Math.cos(mid), cy + radius * (float) Math.sin(mid));
                mPath.lineTo(cx, cy);
                mTextPaint.setColor(item.textColor);
                mTextPaint.setTextSize(item.textSize);
                float textWidth = mTextPaint.measureText(item.text);
                float hOffset = Math.max(0, (radius - textWidth) / 2) + mAdapter.mTextHOffset;
                canvas.drawTextOnPath(item.text, mPath, hOffset, item.textSize / 3, mTextPaint);
            }
            canvas.restore();
        }

        // The pointer: a triangle at the top, pointing down into the table.
        float half = radius / 12;
        mPath.reset();
        mPath.moveTo(cx - half, cy - radius);
        mPath.lineTo(cx + half, cy - radius);
        mPath.lineTo(cx, cy - radius + half * 2.5f);
        mPath.close();
        canvas.drawPath(mPath, mPointerPaint);
    }
}
