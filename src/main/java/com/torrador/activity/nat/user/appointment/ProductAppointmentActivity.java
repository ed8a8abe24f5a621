/*
 * Lets the user book an appointment for a product. initView reads the product and product id from
 * the intent, finds the views and measures the status bar. initData shows the product's name, code
 * and images, asks ProductApiService for the bookable categories, and attaches the click
 * listeners. Those listeners call back into the package-visible showTypeDialog, showDateDialog,
 * loadCities, showConfirmDialog and submitAppointment methods. Dialog results return through
 * callbacks such as TextResultCallback, which write into the package-visible view fields.
 * onScrollChanged switches the title bar between a transparent and an opaque white style by
 * comparing the scroll offset with scrollThreshold.
 */
package com.torrador.activity.nat.user.appointment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.quarter365.R;
import com.elvenor.io.http.net.RequestParams;
import com.torrador.api.PageRouter;
import com.torrador.api.ProductApiService;
import com.torrador.activity.BaseFragmentActivity;
import com.torrador.dto.AppointmentTypeDTO;
import com.torrador.dto.ProductInfoDTO;
import com.torrador.util.DateFormatUtil;
import com.torrador.util.StringUtils;
import com.torrador.widget.dialog.AppointmentTypeDialog;
import com.torrador.widget.dialog.DateTimeDialog;
import com.torrador.widget.dialog.ProductAppointmentDialog;
import com.torrador.widget.scrollview.ObservableScrollview2;
import com.torrador.widget.scrollview.ScrollBottomListener;

import java.util.List;

import org.json.JSONException;

/**
 * 商品详情页发起预约
 */
public class ProductAppointmentActivity extends BaseFragmentActivity implements
        TextWatcher, ScrollBottomListener {
    private DisplayImageOptions displayOptions;
    private ImageLoader imageLoader;
    private TextView confirmView;
    /**
     * Package-visible so the listeners and callbacks built with this activity can read the entered
     * name, memo, detailed place and mobile.
     */
    EditText nameEdit, memoEdit, placeEdit, mobileEdit;
    private ProductApiService api;
    PageRouter helper;
    ObservableScrollview2 scrollView;
    private RelativeLayout titleLayout;
    private RelativeLayout backLayout;
    private TextView backText, ruleView, nameView, codeView, titleView;
    private ImageView headImage;
    /**
     * Package-visible; observeLayout listens for this image's layout passes.
     */
    ImageView backgroundImage;

    /**
     * 类型
     */
    TextView typeView;
    /**
     * 时间
     */
    TextView timeView;
    /**
     * 地点
     */
    TextView placeView;
    /**
     * 数量
     */
    TextView numberView;
    /**
     * 类型列表
     */
    List<AppointmentTypeDTO> typeList;
    /**
     * 剩余可用数量
     */
    TextView availableView;
    /**
     * 可用数量
     */
    int availableNumber;
    /**
     * 选择的类型
     */
    AppointmentTypeDTO selectedType;
    /**
     * 商品信息
     */
    ProductInfoDTO product;
    /**
     * 商品id
     */
    String productId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_appointment_activity);
        // The cast to String chooses the String overload of showMessage for the null argument.
        showMessage((String) null);
    }

    @Override
    public void initView() {
        titleView = (TextView) findViewById(R.id.appointment_tv_title);
        nameView = (TextView) findViewById(R.id.appointment_tv_name);
        scrollView = (ObservableScrollview2) findViewById(R.id.appointment_scroll);
        codeView = (TextView) findViewById(R.id.appointment_tv_code);
        confirmView = (TextView) findViewById(R.id.appointment_tv_confirm);
        nameEdit = (EditText) findViewById(R.id.appointment_et_name);
        memoEdit = (EditText) findViewById(R.id.appointment_et_memo);
        placeEdit = (EditText) findViewById(R.id.product_appointment_et_place2);
        mobileEdit = (EditText) findViewById(R.id.appointment_et_mobile);
        titleLayout = (RelativeLayout) findViewById(R.id.appointment_rl_title);
        backLayout = (RelativeLayout) findViewById(R.id.product_appointment_goback);
        availableView = (TextView) findViewById(R.id.product_appointment_tv_avaliable);
        numberView = (TextView) findViewById(R.id.appointment_tv_number);
        backText = (TextView) findViewById(R.id.product_appointment_tv_goback);
        typeView = (TextView) findViewById(R.id.appointment_et_type);
        timeView = (TextView) findViewById(R.id.appointment_et_time);
        placeView = (TextView) findViewById(R.id.appointment_et_place);
        headImage = (ImageView) findViewById(R.id.appointment_img_head);
        ruleView = (TextView) findViewById(R.id.product_appointment_tv_rule);
        backgroundImage = (ImageView) findViewById(R.id.appointment_img_background);

        // Read as a Serializable under product_info; when it is absent the value is null, and
        // initData then skips the product display and the category request.
        product = (ProductInfoDTO) getIntent().getSerializableExtra(
                "product_info");
        // Read separately from product_info and used as the product_id of the category request.
        productId = getIntent().getStringExtra("product_id");

        api = new ProductApiService(this);
        helper = new PageRouter(this);

        imageLoader = ImageLoader.getInstance();
        initImageOptions();

        typeView.addTextChangedListener(this);
        timeView.addTextChangedListener(this);
        placeView.addTextChangedListener(this);
        placeEdit.addTextChangedListener(this);
        nameEdit.addTextChangedListener(this);
        mobileEdit.addTextChangedListener(this);

        confirmView.setEnabled(true);
        // Fills statusBarHeight, or leaves it at -1 when the platform dimension is missing.
        initStatusBarHeight();

        // Registers LayoutReadyListener on the background image's layout passes; scrollThreshold
        // is 0 until something assigns it.
        observeLayout();
    }

    @Override
    public void initData() {
        // Without product_info nothing is shown and no categories are requested, but the listeners
        // below are still attached.
        if (product != null) {
            nameView.setText(product.getName());
            codeView.setText(product.getCode());
            if (!StringUtils.isEmpty(
                    product.getIcon())) {
                imageLoader.displayImage(
                        product.getIcon(), headImage,
                        displayOptions);
            }
            if (!StringUtils.isEmpty(
                    product.getPic())) {
                imageLoader.displayImage(
                        product.getPic(), backgroundImage,
                        displayOptions);
            }
            // Uses productId from the intent rather than a field of product.
            requestProduct(productId);
        }
        // Each listener receives this activity and reaches its views and helper methods through
        // it.
        backLayout.setOnClickListener(new BackClickListener(this));
        typeView.setOnClickListener(new CategoryClickListener(this));
        confirmView.setOnClickListener(new SubmitClickListener(this));
        placeView.setOnClickListener(new PickDateClickListener(this));
        timeView.setOnClickListener(new PickAddressClickListener(this));
        ruleView.setOnClickListener(new RuleClickListener(this));
    }

    /**
     * 界面加载后的事件
     */
    private void observeLayout() {
        // The listener is called each time the view tree finishes a layout pass, after views have
        // their sizes.
        backgroundImage.getViewTreeObserver().addOnGlobalLayoutListener(
                new LayoutReadyListener(this));
    }

    /**
     * 获取可预约类型
     */
    private void requestProduct(String id) {
        RequestParams params = new RequestParams();
        // A JSONException from put is only printed; the request below is still sent, without
        // product_id.
        try {
            params.put("product_id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // CategoriesLoadCallback receives the categories for this activity.
        api.getAppointmentType(params,new CategoriesLoadCallback(this));
    }

    /**
     * 显示预约类型选择列表
     *
     * @param list 预约类型列表
     */
    final void showTypeDialog(List<AppointmentTypeDTO> list) {
        // The dialog gets availableNumber as it is at this moment, which is 0 until it is
        // assigned; a choice comes back through AppointmentTypeSelectCallback.
        AppointmentTypeDialog.Builder builder = new AppointmentTypeDialog.Builder(
                this);
        builder.setItemClickListener(new AppointmentTypeSelectCallback(this));
        builder.setData(list).setAvailableNumber(availableNumber).create()
                .show();
    }

    /**
     * 显示日期选择器
     */
    final void showDateDialog() {
        DateTimeDialog.Builder builder = new DateTimeDialog.Builder(this);
        // The chosen text reaches TextResultCallback through the builder's negative-button
        // listener, and TextResultCallback writes it into timeView.
        builder.setNegativeButtonClickListener(new TextResultCallback(this));
        builder.create().show();
    }

    /**
     * 加载城市信息
     */
    final void loadCities() {
        // Shows both the province and county levels and starts the task at three preset region
        // names; results go to AppointmentViewCallbackImpl.
        CityPickerTask picker = new CityPickerTask(this);
        picker.setHideProvince(false);
        picker.setHideCounty(false);
        picker.setCallback(new AppointmentViewCallbackImpl(this));
        picker.execute("北京", "北京", "东城");
    }

    /**
     * 显示确认预约dialog
     *
     * @param name   名字
     * @param number 数量
     * @param place  地点
     * @param type   类型
     * @param time   时间
     */
    final void showConfirmDialog(String name, String number, String place,
                                 String type, String time) {
        // Shows the collected values for confirmation; ConfirmDialogListener gets this activity so
        // it can act on the answer.
        new ProductAppointmentDialog.Builder(this)
                .setNumber(number)
                .setName(name)
                .setPlace(place)
                .setType(type)
                .setTime(time)
                .setOnClick(new ConfirmDialogListener(this))
                .create().show();
    }

    /**
     * 提交预约
     *
     * @param pId     商品id
     * @param cate    类型id
     * @param name    名字
     * @param mobile  电话号码
     * @param date    时间
     * @param address 附言
     * @param city    城市
     * @param dialog  确认对话框
     */
    final void submitAppointment(String pId, String cate, String name,
                                 String mobile, String date, String address, String city, Dialog dialog) {
        RequestParams params = new RequestParams();
        // Keys are put in order; a JSONException stops the remaining puts and is printed, and the
        // request is still sent with the entries added so far.
        try {
            params.put("product_id", pId);
            params.put("categoty_id", cate);
            params.put("name", name);
            params.put("mobile", mobile);
            // start is sent as milliseconds since the epoch, parsed from date with the yyyy-MM-dd
            // HH:mm pattern, which differs from the dotted pattern used on the detail screen.
            params.put("start", DateFormatUtil.parseDate(date,
                    "yyyy-MM-dd HH:mm").getTime());
            params.put("memo", address);
            params.put("city", city);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // AppointmentSubmitCallback receives the confirm dialog along with this activity.
        api.setAppointmentValue(params,new AppointmentSubmitCallback(this, dialog));
    }

    /**
     * 初始化图片loader参数
     */
    private void initImageOptions() {
        // Same options as the detail screen: exact-stretch scaling, memory and disk caching, four
        // bytes per pixel, and a Handler on the looper of the thread running initView.
        displayOptions = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .cacheInMemory(true).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .displayer(new SimpleBitmapDisplayer()).handler(new Handler())
                .build();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * 验证信息
     *
     */
    private boolean isFormValid() {
        String type = typeView.getText().toString();
        String time = timeView.getText().toString();
        String place = placeView.getText().toString();
        String detailPlace = placeEdit.getText().toString();
        String name = nameEdit.getText().toString();
        String mobile = mobileEdit.getText().toString();
        if (type == null || type.length() == 0) {
            return false;
        } else if (time == null || time.length() == 0) {
            return false;
        } else if (place == null || place.length() == 0) {
            return false;
        } else if (detailPlace == null || detailPlace.length() < 5) {
            return false;
        } else if (name == null || name.length() == 0) {
            return false;
        } else if (mobile == null || mobile.length() == 0) {
            return false;
        }
        return true;
    }

    @Override
    public void onScrollChanged(ScrollView scrollView, int x, int y, int oldX,
                                int oldY) {
        // At the top and up to scrollThreshold, the bar is fully transparent (alpha 0) with a
        // white title and arrow. Past the threshold the bar is opaque white, with title_color text
        // and a gray arrow. With scrollThreshold at 60, y = 60 keeps the transparent style and y =
        // 61 switches.
        if (y <= 0) { // 滚动到顶部
            titleLayout.setBackgroundColor(Color.argb(0, 227, 29, 26));
            titleView.setTextColor(getResources().getColor(R.color.white));
            backText.setBackgroundResource(R.mipmap.common_arrow_white_left);
        } else if (y > 0 && y <= scrollThreshold) {
            titleLayout.setBackgroundColor(Color.argb(0, 227, 29, 26));
            titleView.setTextColor(getResources().getColor(R.color.white));
            backText.setBackgroundResource(R.mipmap.common_arrow_white_left);
        } else if (y > scrollThreshold) {
            titleLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
            titleView.setTextColor(getResources().getColor(R.color.title_color));
            backText.setBackgroundResource(R.mipmap.common_arrow_gray_left);
        }
    }

    /**
     * 布局加载完成之后滚动监听值
     */
    int scrollThreshold;
    /**
     * 状态栏高度
     */
    int statusBarHeight;

    /**
     * 初始化状态栏高度
     */
    private void initStatusBarHeight() {
        // -1 marks an unknown height; getIdentifier returns 0 when the platform has no
        // status_bar_height dimension, which leaves -1.
        statusBarHeight = -1;
        int resourceId = getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            // The dimension is converted to whole pixels for the current screen density.
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
    }
}
