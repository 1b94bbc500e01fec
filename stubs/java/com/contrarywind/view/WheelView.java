/*
 * Replacement of the Android-PickerView library (not served): a vertical wheel that draws its
 * adapter's items with the selected one centred between two divider lines. Dragging or flinging
 * scrolls it; it always settles on an item, and a tap above or below the centre moves there.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Draws its items flat, only a little smaller away from the centre, where the Android-PickerView
 * wheel bends them round a drum; it has no looping mode, so the first and last items stop the
 * scroll.
 */
public class WheelView extends View {

    /** Items shown at once, the selected one in the middle. */
    private static final int VISIBLE_ITEMS = 5;

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float textSizePx;
    private int itemHeight;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private String label;
    private boolean centerLabel = true;

    /** Scroll position in pixels: item i is centred when position == i * itemHeight. */
    private float position;
    /** The item the wheel last settled on (reported to the listener when it changes). */
    private int selectedItem;

    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private float downY;
    private float lastY;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        textPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        setTextSize(18);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        scroller.forceFinished(true);
        setCurrentItem(selectedItem);
        requestLayout();
    }

    /** Centres the item without telling the listener (as the library does). */
    public void setCurrentItem(int currentItem) {
        scroller.forceFinished(true);
        selectedItem = clamp(currentItem);
        position = selectedItem * itemHeight;
        invalidate();
    }

    /** The item at the centre (while scrolling, the one nearest to it). */
    public int getCurrentItem() {
        if (scroller.isFinished() && !dragging) {
            return clamp(selectedItem);
        }
        return clamp(Math.round(position / itemHeight));
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /** @param size text size in sp */
    public void setTextSize(float size) {
        if (size <= 0) {
            return;
        }
        textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics());
        float density = getResources().getDisplayMetrics().density;
        itemHeight = Math.max((int) (textSizePx * 2.2f), (int) (36 * density));
        position = clamp(selectedItem) * itemHeight;
        requestLayout();
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        invalidate();
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        dividerPaint.setColor(dividerColor);
        invalidate();
    }

    /** A unit drawn after the text, e.g. "年". */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** true: the label only follows the centred item; false: it follows every item. */
    public void isCenterLabel(boolean isCenterLabel) {
        this.centerLabel = isCenterLabel;
        invalidate();
    }

    /** The text shown for an item: IPickerViewData's text, numbers with two digits at least. */
    public String getItemText(int index) {
        if (adapter == null || index < 0 || index >= adapter.getItemsCount()) {
            return "";
        }
        Object item = adapter.getItem(index);
        String text;
        if (item instanceof IPickerViewData) {
            text = ((IPickerViewData) item).getPickerViewText();
        } else if (item instanceof Integer) {
            text = String.format("%02d", (Integer) item);
        } else {
            text = item == null ? "" : item.toString();
        }
        return text == null ? "" : text;
    }

    private int clamp(int index) {
        int count = getItemsCount();
        if (count == 0 || index < 0) {
            return 0;
        }
        return Math.min(index, count - 1);
    }

    private float maxPosition() {
        return Math.max(0, getItemsCount() - 1) * itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        textPaint.setTextSize(textSizePx);
        float maxWidth = 0;
        int count = Math.min(getItemsCount(), 300);
        for (int i = 0; i < count; i++) {
            maxWidth = Math.max(maxWidth, textPaint.measureText(getItemText(i) + (label == null ? "" : label)));
        }
        int side = (int) (8 * getResources().getDisplayMetrics().density);
        int desiredWidth = (int) maxWidth + 2 * side + getPaddingLeft() + getPaddingRight();
        int desiredHeight = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        float centerY = getPaddingTop() + (height - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (width - getPaddingLeft() - getPaddingRight()) / 2f;
        float availableWidth = width - getPaddingLeft() - getPaddingRight();
        canvas.drawLine(0, centerY - itemHeight / 2f, width, centerY - itemHeight / 2f, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, width, centerY + itemHeight / 2f, dividerPaint);

        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int centre = Math.round(position / itemHeight);
        int range = VISIBLE_ITEMS / 2 + 2;
        for (int i = Math.max(0, centre - range); i <= Math.min(count - 1, centre + range); i++) {
            float y = centerY + i * itemHeight - position;
            float distance = Math.abs(y - centerY);
            boolean isCentre = distance < itemHeight / 2f;
            String text = getItemText(i);
            if (label != null && (isCentre || !centerLabel)) {
                text = text + label;
            }
            // Items shrink a little away from the centre; too wide texts are scaled to fit.
            float size = isCentre ? textSizePx : textSizePx * 0.9f;
            textPaint.setTextSize(size);
            float textWidth = textPaint.measureText(text);
            if (textWidth > availableWidth && textWidth > 0) {
                textPaint.setTextSize(size * availableWidth / textWidth);
            }
            textPaint.setColor(isCentre ? textColorCenter : textColorOut);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float baseline = y - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(text, centerX, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                downY = lastY = event.getY();
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    position = Math.max(0, Math.min(maxPosition(), position - dy));
                    invalidate();
                }
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float velocity = velocityTracker.getYVelocity();
                    dragging = false;
                    if (Math.abs(velocity) > minFlingVelocity) {
                        scroller.fling(0, (int) position, 0, (int) -velocity, 0, 0, 0, (int) maxPosition());
                        postInvalidateOnAnimation();
                    } else {
                        settle();
                    }
                } else {
                    // A tap moves the tapped item to the centre.
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    int offset = Math.round((event.getY() - centerY) / itemHeight);
                    smoothScrollTo(clamp(getCurrentItem() + offset));
                    performClick();
                }
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                settle();
                velocityTracker.recycle();
                velocityTracker = null;
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            position = scroller.getCurrY();
            if (scroller.isFinished()) {
                settle();
            } else {
                postInvalidateOnAnimation();
            }
            invalidate();
        }
    }

    /** Snaps to the nearest item, and reports it once the wheel rests there. */
    private void settle() {
        int target = clamp(Math.round(position / itemHeight));
        float targetPosition = target * itemHeight;
        if (Math.abs(position - targetPosition) >= 1) {
            smoothScrollTo(target);
            return;
        }
        position = targetPosition;
        invalidate();
        if (target != selectedItem) {
            selectedItem = target;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(target);
            }
        }
    }

    private void smoothScrollTo(int index) {
        int from = (int) position;
        int to = clamp(index) * itemHeight;
        if (from == to) {
            position = to;
            settle();
            return;
        }
        scroller.startScroll(0, from, 0, to - from, 200);
        postInvalidateOnAnimation();
    }
}
