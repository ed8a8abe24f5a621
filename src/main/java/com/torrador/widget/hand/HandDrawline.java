/*
 * Tracks one finger over the nine points in the shared list, collecting each point it touches
 * once, in order. It draws lines between the chosen centres and on to the finger. On finger up,
 * the chosen point numbers are joined into a code and sent to the callback. The drawing then stays
 * until clearDrawlineState is called, either at once or after a delay during which the points show
 * the wrong state and touches are ignored.
 */
package com.torrador.widget.hand;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.torrador.util.GesturePoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势密码连线层：盖在九个点上面，跟踪手指，选中经过的点并画出点之间和到手指的连线。
 * 手指抬起时，验证模式下与保存的密码比较，设置模式下把密码交给回调。
 */
public class HandDrawline extends View {

    /** A drawing with fewer points is handed to onGestureCodeInput even in verify mode. */
    private static final int MIN_POINTS = 4;
    private static final int LINE_COLOR = 0xff3f8ef0;
    private static final int WRONG_COLOR = 0xffc70c1e;

    /** The nine points, laid out by HandContentView in the same coordinates as this view. */
    private final List<GesturePoint> list;
    /** The points chosen so far, in drawing order. */
    private final List<GesturePoint> chosenList = new ArrayList<GesturePoint>();
    private final boolean isVerify;
    private final String passWord;
    private final GestureCallBack callBack;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float fingerX;
    private float fingerY;
    /**
     * True while the finger is down, so onDraw adds the trailing segment to the finger.
     */
    private boolean isMoving;
    private boolean isWrong;
    /** False while a wrong drawing is shown before it is cleared. */
    private boolean isDrawEnable = true;

    public HandDrawline(Context context, List<GesturePoint> list, boolean isVerify, String passWord,
            GestureCallBack callBack) {
        super(context);
        this.list = list;
        this.isVerify = isVerify;
        this.passWord = passWord;
        this.callBack = callBack;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // A 3dp stroke, converted to pixels by the screen density.
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events are consumed but ignored while a wrong drawing waits to be cleared, so a new
        // drawing cannot start over it.
        if (!isDrawEnable) {
            return true;
        }
        switch (event.getActionMasked()) {
            // DOWN and MOVE share handling: each sample hit-tests the points, a point is added
            // only when a sample lands inside it, and a point already chosen is never added again.
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                isMoving = true;
                fingerX = event.getX();
                fingerY = event.getY();
                GesturePoint point = getPointAt((int) fingerX, (int) fingerY);
                if (point != null && !chosenList.contains(point)) {
                    point.setState(1);
                    chosenList.add(point);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // chosenList is not cleared here, so a new touch made before clearDrawlineState
                // adds to the same drawing.
                isMoving = false;
                invalidate();
                handOnCode();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture is discarded without any callback.
                clearDrawlineState(0L);
                break;
            default:
                break;
        }
        // Returning true for every action keeps this view receiving the rest of the gesture after
        // ACTION_DOWN.
        return true;
    }

    /**
     * 验证模式比较密码，设置模式（以及验证时少于4个点）交给 onGestureCodeInput
     */
    private void handOnCode() {
        // Joins the point numbers in drawing order, e.g. points 1, 2, 3, 6 give "1236"; lifting
        // without touching any point gives an empty code.
        StringBuilder code = new StringBuilder();
        for (GesturePoint point : chosenList) {
            code.append(point.getMode());
        }
        String inputCode = code.toString();
        // Only codes of at least MIN_POINTS digits are compared; a null passWord never equals the
        // input, so that case reports checkedFail.
        if (isVerify && inputCode.length() >= MIN_POINTS) {
            if (inputCode.equals(passWord)) {
                callBack.checkedSuccess();
            } else {
                callBack.checkedFail();
            }
        } else {
            callBack.onGestureCodeInput(inputCode);
        }
    }

    private GesturePoint getPointAt(int x, int y) {
        for (GesturePoint point : list) {
            // Bounds are half-open, so a touch exactly on a node's right or bottom edge belongs to
            // no point.
            if (x >= point.getLeftX() && x < point.getRightX() && y >= point.getTopY()
                    && y < point.getBottomY()) {
                return point;
            }
        }
        return null;
    }

    /**
     * 清除绘制的轨迹
     * @param delayTime 大于0时先以错误状态显示轨迹，延时后再清除，期间不能绘制
     */
    public void clearDrawlineState(long delayTime) {
        // A zero or negative delay clears at once.
        if (delayTime <= 0) {
            clearState();
            return;
        }
        // Drawing stays disabled until ClearStateTask runs clearState on the UI thread after
        // delayTime milliseconds.
        isDrawEnable = false;
        isWrong = true;
        for (GesturePoint point : chosenList) {
            point.setState(2);
        }
        invalidate();
        postDelayed(new ClearStateTask(), delayTime);
    }

    /**
     * Resets every chosen point to state 0 and re-enables touch; HandContentView also reaches it
     * whenever the grid is laid out at a new size.
     */
    private void clearState() {
        for (GesturePoint point : chosenList) {
            point.setState(0);
        }
        chosenList.clear();
        isMoving = false;
        isWrong = false;
        isDrawEnable = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn before the first point is chosen; with a single point, only the segment
        // to the finger is drawn.
        if (chosenList.isEmpty()) {
            return;
        }
        paint.setColor(isWrong ? WRONG_COLOR : LINE_COLOR);
        GesturePoint last = chosenList.get(0);
        for (int i = 1; i < chosenList.size(); i++) {
            GesturePoint point = chosenList.get(i);
            canvas.drawLine(last.getCenterX(), last.getCenterY(), point.getCenterX(), point.getCenterY(), paint);
            last = point;
        }
        if (isMoving) {
            canvas.drawLine(last.getCenterX(), last.getCenterY(), fingerX, fingerY, paint);
        }
    }

    private class ClearStateTask implements Runnable {
        @Override
        public void run() {
            clearState();
        }
    }

    /**
     * 手势绘制结果回调
     */
    public interface GestureCallBack {

        /** 设置模式下绘制完成（验证模式下少于4个点） */
        void onGestureCodeInput(String inputCode);

        /** 验证通过 */
        void checkedSuccess();

        /** 验证失败 */
        void checkedFail();
    }
}
