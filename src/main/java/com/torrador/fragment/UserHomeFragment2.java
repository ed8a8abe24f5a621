/*
 * Builds the user home screen. It finds its views, fills a three-row menu and wires most controls
 * to small listener classes, which read this fragment's package-private fields and getToken when
 * tapped. Login state is only whether a token is stored under hrinsurance_user. updateLoginState,
 * also reached through refresh, switches between the login bar and the info bar on that basis;
 * when logged in it requests user info and the unread count, whose callbacks fill in the name,
 * avatar and message tip. A new avatar goes through onActivityResult in steps: request codes 2 or
 * 3 crop the picked image, and code 4 shows the result and uploads it.
 */
package com.torrador.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.quarter365.R;
import com.torrador.adapter.CommonListAdapter;
import com.torrador.api.PageRouter;
import com.torrador.api.UserApi;
import com.torrador.callback.ValueCallback;
import com.torrador.dto.CommonListDTO;
import com.torrador.util.CameraHelper;
import com.torrador.util.LogUtil;
import com.torrador.util.StringUtils;
import com.torrador.util.PreferenceUtil;
import com.torrador.widget.dialog.CameraAlbumDialog;
import com.torrador.widget.dialog.CommonTipDialog;
import com.torrador.widget.imageview.RoundImageView;
import com.torrador.widget.listview.NoScrollListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.elvenor.io.http.net.RequestParams;

import org.json.JSONException;

public class UserHomeFragment2 extends BaseFragment {

    private TextView settingText;
    private TextView messageText;
    /**
     * Package-private so that UserInfoLoadCallback can write the nickname here.
     */
    TextView nameText;
    /**
     * Package-private so that UnreadCountCallback can show or hide it.
     */
    TextView messageTip;
    private TextView extraText;
    private NoScrollListView listView;
    private RelativeLayout tradeLayout;
    private RelativeLayout appointmentLayout;
    private RelativeLayout assetLayout;
    private TextView loginText;
    /**
     * Package-private so that UserInfoLoadCallback can show it again when an error with code 40002
     * arrives.
     */
    RelativeLayout loginLayout;
    /**
     * Shown only while a token is stored. It is hidden by updateLoginState when logged out, and by
     * UserInfoLoadCallback on error code 40002.
     */
    RelativeLayout infoLayout;
    private View noticeLayout;
    private View noticeClickLayout;
    private TextView userCenterText;
    private TextView noticeCloseText;
    private RelativeLayout linkLayout;
    private RelativeLayout extraLayout;
    private UserApi userApi;
    private CommonListAdapter listAdapter;

    // 用户头像缓存策略
    DisplayImageOptions displayOptions;
    /**
     * Shared loader instance. UserInfoLoadCallback uses it with displayOptions to load the avatar
     * URL into headImage.
     */
    ImageLoader imageLoader;

    /**
     * Created in initViews. The listeners open pages through it by page code name, so it stays
     * null until initViews has run.
     */
    PageRouter pageNavigator;

    /**
     * The avatar view. It gets the default icon when logged out, a loaded URL after user info
     * arrives, and the decoded cropped file after request code 4.
     */
    RoundImageView headImage;

    /**
     * Stored only for outside callers through the getter and setter pairs at the end of the class.
     */
    private ValueCallback clickListener;
    private ValueCallback loadListener;

    /**
     * Finds the views and creates the menu adapter before loadMenuItems fills it. userApi,
     * pageNavigator, imageLoader and displayOptions are all set here, and the listeners and
     * callbacks depend on them, so none of those work before this method runs.
     */
    @Override
    public void initViews(View contentView) {

        listView = (NoScrollListView) contentView.findViewById(R.id.user_home_list);
        settingText = (TextView) contentView.findViewById(R.id.user_home_tv_setting);
        messageText = (TextView) contentView.findViewById(R.id.user_home_tv_message);
        infoLayout = (RelativeLayout) contentView.findViewById(R.id.user_home_rl_info);
        loginLayout = (RelativeLayout) contentView.findViewById(R.id.user_home_rl_login);
        assetLayout = (RelativeLayout) contentView.findViewById(R.id.user_home_rl_zichan);
        appointmentLayout = (RelativeLayout) contentView.findViewById(R.id.user_home_rl_yuejian);
        tradeLayout = (RelativeLayout) contentView.findViewById(R.id.user_home_rl_jiaoyi);
        messageTip = (TextView) contentView.findViewById(R.id.user_home_tv_message_tip);

        headImage = (RoundImageView) contentView.findViewById(R.id.self_home_img_head);
        loginText = (TextView) contentView.findViewById(R.id.user_home_tv_login);
        nameText = (TextView) contentView.findViewById(R.id.user_home_tv_name);
        userCenterText = (TextView) contentView.findViewById(R.id.user_home_tv_user_center);
        noticeLayout = contentView.findViewById(R.id.notice_layout);
        noticeCloseText = (TextView) contentView.findViewById(R.id.notice_close);
        noticeClickLayout = contentView.findViewById(R.id.notice_click_layout);

        listAdapter = new CommonListAdapter(getActivity(), null);
        listView.setAdapter(listAdapter);
        loadMenuItems();

        userApi = new UserApi(getActivity());

        pageNavigator = new PageRouter(getActivity());

        imageLoader = ImageLoader.getInstance();
        initImageOptions();
    }

    /**
     * Each listener gets this fragment and reads its fields at tap time. This relies on the views
     * found in initViews, so it must not run earlier.
     */
    @Override
    public void bindListeners() {

        settingText.setOnClickListener(new MineClickListener(UserHomeFragment2.this));
        messageText.setOnClickListener(new MessageClickListener(UserHomeFragment2.this));
        loginLayout.setOnClickListener(new LoginClickListener(UserHomeFragment2.this));
        infoLayout.setOnClickListener(new UserInfoClickListener(UserHomeFragment2.this));
        tradeLayout.setOnClickListener(new TradeClickListener(UserHomeFragment2.this));
        appointmentLayout.setOnClickListener(new AppointmentClickListener(UserHomeFragment2.this));
        assetLayout.setOnClickListener(new AssetClickListener(UserHomeFragment2.this));
        listView.setOnItemClickListener(new MenuItemClickListener(UserHomeFragment2.this));
    }

    /**
     * Inflates with attachToRoot set to false, so the view is not added to container here. The
     * root is handed to setupView, and setupView's result is returned.
     */
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {

        return setupView(inflater.inflate(R.layout.user_home_tao_fragment, container, false));
    }

    /**
     * Builds the rows in the order that MenuItemClickListener assumes: help center, contact us,
     * about. Each row uses the gray right arrow. notifyDataSetChanged makes the list redraw with
     * the new rows.
     */
    private void loadMenuItems() {

        List<CommonListDTO> list = new ArrayList<CommonListDTO>();
        list.add(createMenuItem(R.mipmap.user_help_icon, getResources().getString(R.string.user_home_help_center),
                R.mipmap.common_arrow_gray_right, null));
        list.add(createMenuItem(R.mipmap.user_contact_icon, getResources().getString(R.string.user_home_contact_us),
                R.mipmap.common_arrow_gray_right, null));
        list.add(createMenuItem(R.mipmap.user_about_icon, getResources().getString(R.string.setting_about),
                R.mipmap.common_arrow_gray_right, null));

        listAdapter.setList(list);
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Builds one menu row from a left icon resource, a label and a right icon resource.
     */
    private CommonListDTO createMenuItem(int iconResId, String name, int rightIconId, String url) {

        CommonListDTO menuItem = new CommonListDTO();
        menuItem.setIconResouceId(iconResId);
        menuItem.setItemValue(name);
        menuItem.setRightIconId(rightIconId);
        return menuItem;
    }

    // 更换头像点击操作：选择相机或相册方式获取
    private void showPhotoDialog() {

        // The album choice uses code 2 and the camera choice uses code 3. onActivityResult turns
        // both into a crop step.
        CameraAlbumDialog.Builder builder = new CameraAlbumDialog.Builder(getActivity());
        builder.setAlbumClick(new AlbumClickListener(UserHomeFragment2.this)).
                setCameraClick(new CameraClickListener(UserHomeFragment2.this)).create().show();
    }

    /**
     * Public entry point that redraws the login state from the stored token.
     */
    public void refresh() {

        updateLoginState();
    }

    /**
     * Avatars are cleared before loading, cached in memory and on disk, stretched exactly to the
     * view, decoded as RGB_565 and rotated by their EXIF data. new Handler() binds to the thread
     * that runs this method, which here is the one running initViews.
     */
    private void initImageOptions() {

        displayOptions = new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(true).cacheInMemory(true)
                .cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true)
                .displayer(new SimpleBitmapDisplayer())
                .handler(new Handler()).build();
    }

    /**
     * When logged out, shows the login bar and the default head icon. When logged in, shows the
     * info bar, shows the cached nickname if there is one, then requests fresh user info and the
     * unread count. An empty cached nickname leaves nameText unchanged.
     */
    public void updateLoginState() {

        if (StringUtils.isEmpty(getToken())) {

            loginLayout.setVisibility(View.VISIBLE);
            infoLayout.setVisibility(View.GONE);
            headImage.setImageResource(R.mipmap.user_head_icon);
        } else {

            loginLayout.setVisibility(View.GONE);
            infoLayout.setVisibility(View.VISIBLE);
            // The cached nickname shows right away, before loadUserInfo returns a fresh one.
            String nickName = PreferenceUtil.getString(getActivity(), "hrinsurance_user", "user_nick_name", "");
            if (!StringUtils.isEmpty(nickName)) {// 若有昵称

                nameText.setText(nickName);
            }

            loadUserInfo();
            loadUnreadCount();
        }
    }

    /**
     * Reads user_token from the hrinsurance_user preferences on every call, with null as the
     * default. An empty or null result counts as logged out for this fragment and its listeners.
     */
    final String getToken() {

        return PreferenceUtil.getString(getActivity(), "hrinsurance_user", "user_token", null);
    }

    /**
     * The null check lets this run safely before initViews has found noticeLayout.
     */
    public void hideNotice() {

        if (noticeLayout != null) {

            noticeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the number as the dialog title and passes it to CallDialogListener for the call button.
     * The cancel button only dismisses the dialog.
     */
    void showCallDialog(String mobile) {

        CommonTipDialog.Builder builder = new CommonTipDialog.Builder(getActivity());
        builder.setTitle(mobile).setPositiveButton("呼叫", new CallDialogListener(UserHomeFragment2.this, mobile)).
                setNegativeButton("取消", new CancelDialogListener(UserHomeFragment2.this)).create().show();
    }

    // 上传头像到服务器
    private void uploadAvatar(String filePath) {

        // The file path goes under the key file. A JSONException is only printed, and uploadImg is
        // still called with whatever params were set.
        RequestParams userParams = new RequestParams();
        try {

            userParams.put("file", filePath);
        } catch (JSONException e) {

            e.printStackTrace();
        }

        userApi.uploadImg(userParams);
    }

    /**
     * The callback saves the returned user and redraws the name and avatar. On error code 40002 it
     * clears the session and shows the login bar again.
     */
    private void loadUserInfo() {

        userApi.queryUserInfo(new UserInfoLoadCallback(UserHomeFragment2.this));
    }

    /**
     * The callback shows messageTip when the count is nonzero and hides it when the count is zero.
     */
    private void loadUnreadCount() {

        userApi.getMessageCount(new UnreadCountCallback(UserHomeFragment2.this));
    }

    /**
     * Only RESULT_OK is handled, so a cancelled pick or crop leaves the avatar as it was. Codes
     * other than 2, 3 and 4 are ignored. All three steps use CameraHelper.imagePath as shared
     * state between calls.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d(UserHomeFragment2.this, data + "--");
        LogUtil.d(UserHomeFragment2.this, "裁剪之后返回：" + resultCode);
        if (resultCode == Activity.RESULT_OK) {

            // 记录图片路径
            LogUtil.d(getActivity(), CameraHelper.imagePath);
            switch (requestCode) {
                case 2: // 从相册中选择图片完毕，开始进行裁剪
                    // An album result without an intent skips cropping. Both sources pass 200 as
                    // the size argument to cropImage.
                    if (data != null) {
                        CameraHelper.cropImage(UserHomeFragment2.this, data.getData(), 200);
                    }
                    break;
                case 3:// 从相机中获取图片完毕，开始进行裁剪
                    // The camera writes to the file that CameraHelper.imagePath names. Crop reads
                    // it back through a file URI.
                    CameraHelper.cropImage(UserHomeFragment2.this, Uri.fromFile(new File(CameraHelper.imagePath)), 200);
                    break;
                case 4: {// 裁剪完毕

                    // Decodes whatever file CameraHelper.imagePath names at this point, then shows
                    // it and uploads the same path.
                    Bitmap map = BitmapFactory.decodeFile(CameraHelper.imagePath);
                    headImage.setImageBitmap(map);
                    uploadAvatar(CameraHelper.imagePath);
                    break;
                }
            }
        }
    }

    /**
     * Accessors for two callbacks supplied from outside. This class only stores them.
     */
    public ValueCallback getClickListener() {

        return clickListener;
    }

    public void setClickListener(ValueCallback clickListener) {

        this.clickListener = clickListener;
    }

    public ValueCallback getLoadListener() {

        return loadListener;
    }

    public void setLoadListener(ValueCallback loadListener) {

        this.loadListener = loadListener;
    }
}
