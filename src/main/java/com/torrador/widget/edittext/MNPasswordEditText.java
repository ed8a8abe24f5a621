/*
 * Turns an EditText into a six-box digit field. The constructor limits the length and input type,
 * hides the cursor, turns off long clicks and prepares two paints. onMeasure makes the boxes
 * square unless the height is exact, and onDraw paints the boxes plus one dot per character
 * instead of the text. onSelectionChanged pins the cursor to the end, and onTextChanged redraws
 * and reports the text.
 */
package com.torrador.widget.edittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

/**
 * 六格密码输入框：只收数字，最多六位，每格画一个圆点代替明文；
 * 每次内容变化都把当前输入交给 OnPasswordChangeListener。
 */
public class MNPasswordEditText extends EditText {

    /**
     * Drives the length filter, the number of boxes and the box width, so changing it changes all
     * three together.
     */
    private static final int PASSWORD_LENGTH = 6;

    private Paint borderPaint;
    private Paint dotPaint;
    private OnPasswordChangeListener onPasswordChangeListener;

    public interface OnPasswordChangeListener {
        void onPasswordChange(String password);
    }

    public MNPasswordEditText(Context context) {
        this(context, null);
    }

    public MNPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        setLongClickable(false);
        setBackgroundColor(Color.TRANSPARENT);

        float density = getResources().getDisplayMetrics().density;
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        // One density unit gives a 1dp border; onDraw insets by half of it so the stroke is not
        // clipped at the view's edges.
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.parseColor("#FFBDBDBD"));
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.parseColor("#FF333333"));
    }

    public void setOnPasswordChangeListener(OnPasswordChangeListener listener) {
        this.onPasswordChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // 不指定高度时每格是正方形
            int width = getMeasuredWidth();
            // Example: a measured width of 360 px gives a height of 60 px, six 60 px squares; a
            // width of 0 falls back to 44dp.
            int height = width > 0 ? width / PASSWORD_LENGTH
                    : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44,
                    getResources().getDisplayMetrics());
            setMeasuredDimension(width, height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 不画文字本身；按控件自身坐标画格子，不随文字滚动
        canvas.translate(getScrollX(), getScrollY());
        float half = borderPaint.getStrokeWidth() / 2;
        // Example at density 1 with width 361 and height 60: stroke 1, box width 60, boxes
        // spanning 0.5 to 360.5, bottom at 59.5.
        float boxWidth = (getWidth() - borderPaint.getStrokeWidth()) / PASSWORD_LENGTH;
        float bottom = getHeight() - half;
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            float left = half + i * boxWidth;
            canvas.drawRect(left, half, left + boxWidth, bottom, borderPaint);
        }
        int count = getText() == null ? 0 : getText().length();
        // The radius is an eighth of the shorter of box width and height, 7.5 px in the example
        // above. The length filter keeps count at six or below, so every dot lands inside a box.
        float radius = Math.min(boxWidth, getHeight()) / 8;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(half + i * boxWidth + boxWidth / 2, getHeight() / 2f, radius, dotPaint);
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // 光标始终在末尾，输入和删除都从最后一位进行
        CharSequence text = getText();
        // setSelection re-enters this method with the cursor at the end, where the condition is
        // false, so it does not loop.
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // A redraw is needed because onDraw draws the dots from the text length. The listener gets
        // the whole text after every insert or delete; for example, deleting from four digits
        // reports a three-digit string.
        invalidate();
        if (onPasswordChangeListener != null) {
            onPasswordChangeListener.onPasswordChange(text.toString());
        }
    }
}
