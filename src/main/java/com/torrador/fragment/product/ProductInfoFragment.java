/*
 * Shows a product's profile: personal details, a horizontal photo album and a praise button with
 * its count. loadProduct starts the detail request, and ProductInfoCallback returns the result to
 * showProductInfo. That method fills the text views, records starId, asks for the current praise
 * state and builds the album list. The praise button's PraiseClickListener calls sendPraise, and
 * PraiseResultCallback restyles the button from the reply. Both loading and praising use api,
 * which initViews creates, so initViews must run before loadProduct.
 */
package com.torrador.fragment.product;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarter365.R;
import com.elvenor.io.http.net.RequestParams;
import com.torrador.adapter.ProductAlbumAdapter;
import com.torrador.api.ProductApiService;
import com.torrador.callback.ValueCallback;
import com.torrador.dto.ProductInfoDTO;
import com.torrador.fragment.BaseFragment;
import com.torrador.util.DateFormatUtil;
import com.torrador.util.StringUtils;
import com.torrador.widget.listview.SpaceItemDecoration;

import java.util.Date;

import org.json.JSONException;

public class ProductInfoFragment extends BaseFragment {

    private TextView countryText;
    private TextView nationText;
    private TextView occupationText;
    private TextView constellationText;
    private TextView experienceText;
    private TextView birthText;
    private TextView schoolText;
    private TextView cityText;
    private RecyclerView albumList;
    private ProductAlbumAdapter albumAdapter;
    private ProductApiService api;
    /**
     * These praise views are package-private so the click listener and callbacks in this package
     * can read and restyle them.
     */
    TextView praiseCountText;
    RelativeLayout praiseButton;
    TextView praiseStarText;
    /**
     * Set from the loaded product in showProductInfo and null until then. Both the praise request
     * and the praise-state request send it as star_id.
     */
    String starId;
    RelativeLayout praiseHandButton;

    public ValueCallback<ProductInfoDTO> getDetailListener() {
        return detailListener;
    }

    public void setDetailListener(ValueCallback<ProductInfoDTO> detailListener) {
        this.detailListener = detailListener;
    }

    /**
     * Optional. When set, it receives each loaded product after the text views are filled and
     * before the album is built.
     */
    public ValueCallback<ProductInfoDTO> detailListener;

    @Override
    public void initViews(View view) {
        this.countryText = (TextView) view.findViewById(R.id.info_tv_country);
        this.nationText = (TextView) view.findViewById(R.id.info_tv_nation);
        this.occupationText = (TextView) view.findViewById(R.id.info_tv_work);
        this.constellationText = (TextView) view.findViewById(R.id.info_tv_constellation);
        this.birthText = (TextView) view.findViewById(R.id.info_tv_birth);
        this.schoolText = (TextView) view.findViewById(R.id.info_tv_school);
        this.albumList = (RecyclerView) view.findViewById(R.id.product_info_rvList);
        this.experienceText = (TextView) view.findViewById(R.id.info_tv_experience);
        this.cityText = (TextView) view.findViewById(R.id.info_tv_city);
        api = new ProductApiService(getContext());
        praiseCountText = (TextView) view.findViewById(R.id.photo_praise_number);
        // The decoration is added once here, so reloading the product does not stack another one
        // on the list.
        albumList.addItemDecoration(new SpaceItemDecoration(20));
        praiseStarText = (TextView) view.findViewById(R.id.photo_praise_star);
        praiseButton = (RelativeLayout) view.findViewById(R.id.star_photo_praise);
        praiseHandButton = (RelativeLayout) view.findViewById(R.id.photo_praise_hand);
    }

    @Override
    public void bindListeners() {
        // Only the praise button is wired here; album item clicks are wired when an album loads.
        praiseButton.setOnClickListener(new PraiseClickListener(this));
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {

        View view = inflater.inflate(R.layout.product_info_fragment, container, false);
        return setupView(view);
    }


    private void requestProductInfo(String productId) {
        api.getProductInfo(productId, new ProductInfoCallback(this));
    }

    /**
     * Returns at once; the result arrives later through ProductInfoCallback.
     */
    public void loadProduct(String productId) {
        this.requestProductInfo(productId);
    }

    void showProductInfo(final ProductInfoDTO productInfoDTO) {
        countryText.setText(productInfoDTO.getCountry());
        nationText.setText(productInfoDTO.getNationality());
        occupationText.setText(productInfoDTO.getOccupation());
        // getBirthday() is read as epoch milliseconds and shown in a form such as 2000-01-31.
        birthText.setText(DateFormatUtil.format(new Date(productInfoDTO.getBirthday()), "yyyy-MM-dd"));
        constellationText.setText(productInfoDTO.getConste());
        schoolText.setText(productInfoDTO.getSchool());
        cityText.setText(productInfoDTO.getCity());
        experienceText.setText(productInfoDTO.getExpirence());
        // Starts from the product's count; a later praise reply overwrites it.
        praiseCountText.setText(productInfoDTO.getAlbumThumbNum());
        starId = productInfoDTO.getId();
        // Must follow the starId assignment, because the state request sends starId.
        loadPraiseState();
        if (getDetailListener() != null) {
            getDetailListener().onValue(productInfoDTO);
        }
        // 加载图片列表
        if (!StringUtils.isListEmpty(productInfoDTO.getAlbum())) {
            // A new adapter is built for each load. An empty or null album leaves the previous
            // list and adapter in place.
            this.albumAdapter = new ProductAlbumAdapter(getContext(), productInfoDTO.getAlbum());
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            albumList.setLayoutManager(manager);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            albumList.setAdapter(albumAdapter);
            // The listener holds this product, so a tap opens this product's album.
            albumAdapter.setItemClickListener(new PhotoClickListener(this, productInfoDTO));

        }
    }

    /**
     * PraiseClickListener passes praiseType "0" to praise and "1" to withdraw, as the follow
     * button sends "0" to follow.
     * PraiseResultCallback styles the button from the same value.
     */
    void sendPraise(String productId, final String praiseType) {
        // A JSONException from put is only printed, and the request is still sent with whatever
        // was set.
        RequestParams params = new RequestParams();
        try {
            params.put("star_id", productId);
            params.put("type", praiseType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The callback keeps praiseType so it can style the reply as a praise or a withdraw.
        api.setAttentionPhoto(params, new PraiseResultCallback(this, praiseType));
    }

    private void loadPraiseState() {

        RequestParams params = new RequestParams();
        try {
            params.put("star_id", starId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply goes to PraiseStateCallback, which is given this fragment.
        api.checkAttentionPhoto(params, new PraiseStateCallback(this));
    }
}
