/*
 * Shows a code input and a submit button whose clicks go to EmptyClickListener. It sets no title,
 * binds no back button and sends no request itself.
 */
package com.torrador.activity.nat.user.bind;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.quarter365.R;
import com.torrador.activity.BaseFragmentActivity;

public class BindXingyeCodeActivity extends BaseFragmentActivity {

    EditText codeInput;
    /**
     * Both views are package-private, so EmptyClickListener can reach them through the activity.
     */
    Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bind_xingye_code_activity);
        showMessage(null);
    }

    @Override
    public void initView() {
        codeInput = (EditText) findViewById(R.id.bind_xingye_code_et);
        submitButton = (Button) findViewById(R.id.bind_xingye_code_btn);
    }

    @Override
    public void initData() {
        submitButton.setOnClickListener(new EmptyClickListener(this));
    }
}
