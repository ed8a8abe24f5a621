/*
 * Test screen on a shared one-text layout that looks up the platform text1 view and creates a
 * NoopRequester tied to this activity; initData attaches nothing. The private helpers each build a
 * new RequestParams with customerId and type fixed to "2". The upload variant also adds formName
 * and the given image path under "file". Any JSONException is only printed.
 */
package com.torrador.activity.nat.user;

import android.os.Bundle;
import android.widget.TextView;

import com.quarter365.R;
import com.elvenor.io.http.net.RequestParams;
import com.torrador.api.NoopRequester;
import com.torrador.activity.BaseFragmentActivity;

import org.json.JSONException;

public class TestActivity extends BaseFragmentActivity {

    TextView titleText;
    NoopRequester testApi;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_textview_horizontal);
        showMessage(null);
      }

	@Override
	public void initView() {
		titleText = (TextView)findViewById(android.R.id.text1);
		
    	testApi = new NoopRequester(TestActivity.this);
	}

	@Override
	public void initData() {
		
	}		
	
	private void buildCustomerParams() {
        RequestParams map = new RequestParams();

        try {
            map.put("customerId", "2");
            map.put("type", "2");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }
	
	
	private void buildCustomerTypeParams() {
        RequestParams map = new RequestParams();

        try {
            map.put("customerId", "2");
            map.put("type", "2");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }
    
    /**
     * 文件上传测试
     */
    private void buildFileParams(String imagePath){
        RequestParams params = new RequestParams();
        try {
            params.put("customerId", "2");
            params.put("type", "2");
            params.put("formName", "2");
            // The image path goes in as a plain string value under the "file" key, the same key
            // uploadAvatar in UserInfoActivity uses.
            params.put("file",imagePath);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        
    }
}
