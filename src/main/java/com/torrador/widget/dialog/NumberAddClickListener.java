/*
 * Steps the quantity field up by one, capped at the available quantity shown in tvSeconds, and
 * starts an empty field at one.
 */
package com.torrador.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torrador.util.StringUtils;
import com.torrador.util.ToastUtil;

class NumberAddClickListener implements View.OnClickListener {

    NumberAddClickListener(ProductAssignmentDialog.Builder builder,
                           EditText etNumber,
                           TextView tvSeconds) {
        this.builder = builder;
        this.etNumber = etNumber;
        this.tvSeconds = tvSeconds;
    }

    private final ProductAssignmentDialog.Builder builder;
    private final EditText etNumber;
    private final TextView tvSeconds;

    @Override
    public void onClick(View v) {
        String numberStr = etNumber.getText().toString();
        if (!StringUtils.isEmpty(numberStr)) {
            // Both texts are parsed as int. At the cap the click is ignored: with 5 available, "4"
            // becomes "5", while "5" stays "5".
            int number = Integer.parseInt(numberStr);
            int assetsAvailable = Integer.parseInt(tvSeconds.getText().toString());
            if (number < assetsAvailable) {
                etNumber.setText(String.valueOf(number + 1));
            }
        } else {
            // An empty field starts at "1" when anything is available; with nothing available a
            // toast is shown instead.
            int assetsAvailable = Integer.parseInt(tvSeconds.getText().toString());
            if(assetsAvailable > 0){
                etNumber.setText("1");
            }else{
                ToastUtil.show(builder.context,"无可用持仓");
            }
        }
    }
}
