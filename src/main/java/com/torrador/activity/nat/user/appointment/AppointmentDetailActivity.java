/*
 * Shows one appointment's details. initView finds the view fields, reads the appointment id from
 * the launching intent and creates the api and image loader. initData sends that id to
 * ProductApiService.getAppointmentDetail with a DetailResponseCallback. The callback writes the
 * result straight into this activity's package-visible view fields and loads the icon through
 * imageLoader with displayOptions, so those fields must be set before a response arrives. initData
 * relies on appointmentId and api from initView, so initView has to run first.
 */
package com.torrador.activity.nat.user.appointment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.quarter365.R;
import com.torrador.api.ProductApiService;
import com.torrador.activity.BaseFragmentActivity;

/**
 * 预约详情
 */
public class AppointmentDetailActivity extends BaseFragmentActivity {

    /**
     * Built by initImageOptions and read by DetailResponseCallback when it loads the icon; null
     * until initView runs.
     */
    DisplayImageOptions displayOptions;
    /**
     * Shared ImageLoader singleton, assigned in initView and used by DetailResponseCallback for
     * the header icon.
     */
    ImageLoader imageLoader;

    /**
     * api接口
     */
    private ProductApiService api;

    /**
     * 预约id
     */
    private String appointmentId;
    /**
     * 商品头像
     */
    ImageView headerImage;
    /**
     * 商品名称
     */
    TextView nameView;
    /**
     * 预约地点
     */
    TextView placeView;
    /**
     * 预约时间
     */
    TextView timeView;
    /**
     * 预约状态
     */
    TextView statusView;
    /**
     * 创建时间
     */
    TextView createTimeView;
    /**
     * 订单号
     */
    TextView orderView;
    /**
     * 附言
     */
    TextView memoView;
    /**
     * 联系人
     */
    TextView userView;
    /**
     * 手机号
     */
    TextView mobileView;
    /**
     * 数量
     */
    TextView numberView;
    /**
     * 明星
     */
    TextView starView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appointment_detail_activity);
        setStatusBarColor(getResources().getColor(R.color.status_color));

        showMessage(null);

        setTitleText(getResources().getString(R.string.appointment_detail_title));
        bindBackButton();
    }


    @Override
    public void initView() {
        headerImage = (ImageView) findViewById(R.id.appointment_detail_image);
        nameView = (TextView) findViewById(R.id.appointment_detail_tv_name);
        placeView = (TextView) findViewById(R.id.appointment_detail_tv_place);
        timeView = (TextView) findViewById(R.id.appointment_item_tv_time);
        createTimeView = (TextView) findViewById(R.id.appointment_detail_tv_create_time);
        orderView = (TextView) findViewById(R.id.appointment_detail_tv_order);
        statusView = (TextView) findViewById(R.id.appointment_detail_tv_status);
        memoView = (TextView) findViewById(R.id.appointment_detail_tv_memo);
        userView = (TextView) findViewById(R.id.appointment_detail_tv_user);
        mobileView = (TextView) findViewById(R.id.appointment_detail_tv_mobile);
        numberView = (TextView) findViewById(R.id.appointment_detail_tv_number);
        starView = (TextView) findViewById(R.id.appointment_detail_tv_star);

        // The key must match the one ItemClickListener puts; if the extra is absent,
        // getStringExtra returns null and that null is what the detail request receives.
        appointmentId = getIntent().getStringExtra("appointment_id");

        api = new ProductApiService(this);
        imageLoader = ImageLoader.getInstance();
        initImageOptions();
    }

    @Override
    public void initData() {
        // Issues the only detail request on this screen; the result arrives in
        // DetailResponseCallback, which fills the views.
        requestDetail(appointmentId);
    }

    /**
     * 获取预约详情
     * @param id 预约id
     */
    private void requestDetail(String id) {
        api.getAppointmentDetail(id,new DetailResponseCallback(this));
    }

    /**
     * 初始化图片loader参数
     */
    private void initImageOptions() {
        // EXACTLY_STRETCHED scales the bitmap to the target view size, and ARGB_8888 keeps four
        // bytes per pixel, so a 400 by 400 icon decodes to 640,000 bytes; images are cached in
        // memory and on disk, and the Handler is bound to the looper of the thread running
        // initView.
        displayOptions = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .cacheInMemory(true).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .displayer(new SimpleBitmapDisplayer())
                .handler(new Handler())
                .build();
    }
}
