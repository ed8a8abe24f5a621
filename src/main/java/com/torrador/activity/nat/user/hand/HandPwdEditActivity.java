/*
 * Screen for drawing a new gesture password. initView binds the hint text, cancel button,
 * indicator and draw frame. initData creates a HandContentView whose drawn patterns go to
 * PatternSetCallback. That callback uses firstInput, firstGesture, hintText, contentView,
 * showGesturePath and isValidGesture to require the same pattern twice before saving it. Cancel
 * finishes the screen without saving anything.
 */
package com.torrador.activity.nat.user.hand;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quarter365.R;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.constants.PageCodeEnum;
import com.torrador.widget.hand.HandContentView;
import com.torrador.widget.hand.HandLockIndicator;

/**
 * 设置手势密码界面
 *
 */
public class HandPwdEditActivity extends BaseFragmentActivity implements View.OnClickListener{

    public static final String EXTRA_PHONE_NUMBER  = "PARAM_PHONE_NUMBER";
    public static final String EXTRA_INTENT_CODE  = "PARAM_INTENT_CODE";
    public static final String EXTRA_IS_FIRST_ADVICE  = "PARAM_IS_FIRST_ADVICE";

    /**状态提示*/
    TextView hintText;
    /**取消按钮*/
    private Button cancelButton;
    /**后期绘制的视图*/
    private FrameLayout drawFrame;
    /**显示已经绘制的宫格状态*/
    private HandLockIndicator lockIndicator;

    /**手势密码视图*/
    HandContentView contentView;

    /**是否是第一次输入密码*/
    boolean firstInput = true;
    /**
     * Holds the first valid pattern so the next draw can be compared with it. It stays null until
     * a valid draw arrives.
     */
    String firstGesture = null;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hand_password_edit_activity);
        setStatusBarColor(this.getResources().getColor(R.color.status_color));
        showMessage(PageCodeEnum.HAND_PASSWORD_SET.getValue());
        setTitleText(getResources().getString(R.string.hand_edit_title));
        bindBackButton();
    }

    @Override
    public void initView() {
        hintText = (TextView) findViewById(R.id.hand_text);
        cancelButton = (Button) findViewById(R.id.hand_password_cancle);
        cancelButton.setOnClickListener(this);
        lockIndicator = (HandLockIndicator) findViewById(R.id.lock_indicator);
        drawFrame = (FrameLayout) findViewById(R.id.hand_password_draw);
    }

    @Override
    public void initData() {
        // The verify screen passes true and the saved code here. This screen passes false and an
        // empty string, so drawn patterns reach PatternSetCallback.onGestureCodeInput for the
        // two-step set flow.
        contentView = new HandContentView(this,false,"",new PatternSetCallback(this));
        contentView.setParentView(drawFrame);
        showGesturePath("");
    }

    /**
     * 九宫格
     * @param password 
     */
    final void showGesturePath(String password){
        lockIndicator.setPath(password);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.hand_password_cancle: //取消按钮
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 判断手势是否有效
     */
    final boolean isValidGesture(String gesture){
        // A pattern string is valid only if it is non-empty and at least 4 characters long. For
        // example, "123" is rejected and "1235" passes.
        return (!TextUtils.isEmpty(gesture) && gesture.length()>=4);
    }

}
