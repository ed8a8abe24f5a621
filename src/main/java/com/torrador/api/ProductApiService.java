/*
 * Client for the product, appointment, attention, trade and K-line endpoints. The constructor
 * builds each endpoint URL from the inherited configUrl plus a path. Most request methods append
 * an id and path suffix where needed, then hand the method, URL, parameters, a token and a
 * response adapter to the inherited sendRequest. Each adapter receives the raw HTTP result and
 * turns it into what the caller's ResultCallback expects. fetchShareInfo and getByUrl instead go
 * through the ApiClient created in init, so they need init to have run first.
 */
package com.torrador.api;

import android.content.Context;

import com.quarter365.R;
import com.elvenor.io.http.net.RequestParams;
import com.torrador.callback.ResultCallback;
import com.torrador.dto.AppointmentDetailDTO;
import com.torrador.dto.AppointmentListDTO;
import com.torrador.dto.KLineDTO;
import com.torrador.dto.KLineDayDTO;
import com.torrador.dto.ProductBuyLimitDTO;
import com.torrador.dto.ProductDealListDTO;
import com.torrador.dto.ProductDetailDTO;
import com.torrador.dto.ProductInfoDTO;
import com.torrador.dto.ProductNewsDTO;
import com.torrador.helper.JsBridgeHelper;
import com.torrador.util.ApiClient;

import java.util.List;

import org.json.JSONObject;

public class ProductApiService extends BaseApi {

	/**
	 * Set only in init; fetchShareInfo and getByUrl depend on it.
	 */
	ApiClient http;
	/**
	 * The URL fields are static but assigned in the constructor, so every new instance rewrites
	 * them for all instances.
	 */
	private static String shareInfoUrl;
	private static String topEntrustUrl;
	//获取相册详情
	private static String productDetailUrl;
	//获取画作平台合作机构Id
	private static String productInfoUrl;
	//相册关注
	private static String isAttentionUrl;
	//相片关注
	private static String isAttentionPhotoUrl;
	//获取买入限制信息
	private static String buyLimitUrl;
	//买入
	private static String buyUrl;
	//成交流水
	private static String dealFlowsUrl;
	//获取预约类型
	private static String appointmentTypeUrl;
	//预约
	private static String appointmentValueUrl;
	//获取预约列表信息
	private static String appointmentListUrl;
	//预约详情
	private static String appointmentDetailUrl;
	//相册成交记录
	private static String productDealListUrl;
	//相册资讯
	private static String productNewsUrl;
	//卖出限制信息
	private static String sellLimitUrl;
	//卖出
	private static String sellUrl;
	//是否已关注相册
	private static String checkAttentionUrl;
	//是否已关注相片
	private static String checkAttentionPhotoUrl;
	//获取k线信息
	private static String klineDataUrl;
	//日K
	private static String klineDayUrl;



	public ProductApiService(Context context) {
		super(context);
		// The share path is a literal, while the others come from string resources; each URL is
		// configUrl followed directly by the path, with no separator added here.
		shareInfoUrl = configUrl + "getShareInfo";
		topEntrustUrl = configUrl+getResources2().getString(R.string.url_product_top_entrust);
		productDetailUrl = configUrl+getResources2().getString(R.string.url_product_detail);
		productInfoUrl = configUrl+getResources2().getString(R.string.url_product_info);
		isAttentionUrl = configUrl+getResources2().getString(R.string.url_is_attention);
		isAttentionPhotoUrl = configUrl+getResources2().getString(R.string.url_is_attention_photo);
		buyLimitUrl = configUrl+getResources2().getString(R.string.url_get_buy_limit);
		buyUrl = configUrl+getResources2().getString(R.string.url_buy);
		dealFlowsUrl = configUrl+getResources2().getString(R.string.url_deal_flows);
		appointmentTypeUrl = configUrl+getResources2().getString(R.string.url_appointment_type);
		appointmentValueUrl = configUrl+getResources2().getString(R.string.url_appointment_value);
		appointmentListUrl = configUrl+getResources2().getString(R.string.url_appointment_list);
		appointmentDetailUrl = configUrl+getResources2().getString(R.string.url_appointment_detail);
		productDealListUrl = configUrl+getResources2().getString(R.string.url_product_deal_list);
		productNewsUrl = configUrl+getResources2().getString(R.string.url_product_news);
		sellLimitUrl = configUrl+getResources2().getString(R.string.url_product_sell_limit);
		sellUrl = configUrl+getResources2().getString(R.string.url_product_sell);
		checkAttentionUrl = configUrl+getResources2().getString(R.string.url_check_attention);
		checkAttentionPhotoUrl = configUrl+getResources2().getString(R.string.url_check_attention_photo);
		klineDataUrl = configUrl+getResources2().getString(R.string.url_kline_data);
		klineDayUrl = configUrl+getResources2().getString(R.string.url_kline_day);
	}



	@Override
	protected void init() {
		// The HTTP client is bound to this service's context.
		http = new ApiClient(getContext());
	}



	//获取分享信息
	public void fetchShareInfo(JSONObject jsonObject, final ResultCallback<JSONObject> callback) {

		// The first argument names the HTTP method; ResultCodeCallback forwards the response only
		// when resultCode is 0.
		http.post("POST", shareInfoUrl, jsonObject, getContext(), new ResultCodeCallback(this,callback));

	}

	//根据地址get请求回调字符串
	public void getByUrl(String url, final ResultCallback<String> callback) {

		// The URL is used as given, not prefixed with configUrl, and the response goes to a
		// StringResultCallback wrapping the caller's callback.
		http.getUrl(url,new StringResultCallback(this,callback));

	}


	//获取相册详情
	public void getProductDetail(RequestParams params,String productId,final ResultCallback<ProductDetailDTO> callback){
		// Builds productDetailUrl + id + "/info", so for id "42" the path ends in "42/info"; the
		// token is read from JsBridgeHelper for the current context on each call.
		sendRequest("GET",productDetailUrl+productId+"/info",params, JsBridgeHelper.getToken(getContext()),new ProductDetailCallback(this,callback));
	}

	//获取相册置顶信息
	public void getTopEntrust(String productId,final ResultCallback<JSONObject> callback){
		// No request parameters are sent; the caller's callback is typed for a JSONObject result.
		sendRequest("GET",topEntrustUrl+productId+"/info",null,JsBridgeHelper.getToken(getContext()),new JsonResultCallback(this,callback));
	}

	//获取画作平台合作机构Id
	public void getProductInfo(String productId,final ResultCallback<ProductInfoDTO> callback){
		sendRequest("GET",productInfoUrl+productId+"/info",null,JsBridgeHelper.getToken(getContext()),new ProductInfoCallback(this,callback));
	}

	//相册关注
	public void setAttention(RequestParams requestParams,final ResultCallback<String> callback){
		// POST with caller-supplied parameters and no id in the path; AttentionNumCallback handles
		// the reply.
		sendRequest("POST",isAttentionUrl,requestParams,JsBridgeHelper.getToken(getContext()),new AttentionNumCallback(this,callback));
	}

	//相片点赞
	public void setAttentionPhoto(RequestParams requestParams,final ResultCallback<String> callback){
		sendRequest("POST",isAttentionPhotoUrl,requestParams,JsBridgeHelper.getToken(getContext()),new AlbumThumbNumCallback(this,callback));
	}

	//获取买入限制信息
	public void getBuyLimit(String productId,RequestParams requestParams,final ResultCallback<ProductBuyLimitDTO> callback){
		// Buy limits use ProductBuyLimitCallback2, while getSellLimit below uses
		// ProductBuyLimitCallback, although both callers expect ProductBuyLimitDTO.
		sendRequest("GET",buyLimitUrl+productId+"/buy",requestParams,JsBridgeHelper.getToken(getContext()),new ProductBuyLimitCallback2(this,callback));
	}

	//买入
	public void buy(String productId,RequestParams requestParams,final ResultCallback<Boolean> callback){
		// buy and sell post to id + "/buy" or id + "/sell" but through different adapters,
		// BooleanCallback here and BooleanResultCallback for sell.
		sendRequest("POST",buyUrl+productId+"/buy",requestParams,JsBridgeHelper.getToken(getContext()),new BooleanCallback(this,callback));
	}

	//成交流水
	public void getDealFlows(RequestParams requestParams,final ResultCallback<String> callback){
		sendRequest("GET",dealFlowsUrl,requestParams,JsBridgeHelper.getToken(getContext()),new EmptyCallback(this));
	}

	//获取预约类型
	public void getAppointmentType(RequestParams requestParams,final ResultCallback<JSONObject> callback){
		// ResultMessageCallback reports any non-zero result as error 213, so the caller sees
		// success only for result 0.
		sendRequest("GET",appointmentTypeUrl,requestParams,JsBridgeHelper.getToken(getContext()),new ResultMessageCallback(this,callback));
	}

	//预约
	public void setAppointmentValue(RequestParams requestParams,final ResultCallback<Boolean> callback){
		// BooleanResultCallback2 maps result 0 to true and result 1 to error 213 with the server
		// message.
		sendRequest("POST",appointmentValueUrl,requestParams,JsBridgeHelper.getToken(getContext()),new BooleanResultCallback2(this,callback));
	}

	//获取预约列表信息
	public void getAppointmentList(RequestParams requestParams,final ResultCallback<List<AppointmentListDTO>> callback){
		// The URL has no id suffix; any filtering comes from requestParams.
		sendRequest("GET",appointmentListUrl,requestParams,JsBridgeHelper.getToken(getContext()),new AppointmentListCallback(this,callback));
	}

	//预约详情
	public void getAppointmentDetail(String productId,final ResultCallback<AppointmentDetailDTO> callback){
		// The id is appended as appointmentDetailUrl + id + "/info".
		sendRequest("GET",appointmentDetailUrl+productId+"/info",null,JsBridgeHelper.getToken(getContext()),new AppointmentDetailCallback(this,callback));
	}

	//相册成交记录
	public void getProductDealList(String productId,RequestParams requestParams,final ResultCallback<List<ProductDealListDTO>> callback){
		// For id "7" the request path ends in "7/list".
		sendRequest("GET",productDealListUrl+productId+"/list",requestParams,JsBridgeHelper.getToken(getContext()),new ProductDealListCallback(this,callback));
	}

	//相册资讯
	public void getProductNews(String productId,RequestParams requestParams,final ResultCallback<List<ProductNewsDTO>> callback){
		// Passes a null token, so news is requested without the user token that the other product
		// calls include.
		sendRequest("GET",productNewsUrl+productId+"/list",requestParams,null,new ProductNewsCallback(this,callback));
	}

	//获取卖出信息
	public void getSellLimit(String productId, RequestParams  requestParams, final ResultCallback<ProductBuyLimitDTO> callback) {
		sendRequest("GET",sellLimitUrl+productId+"/sell",requestParams,JsBridgeHelper.getToken(getContext()),new ProductBuyLimitCallback(this,callback));
	}

	//卖出
	public void sell(String productId, RequestParams  requestParams,final ResultCallback<Boolean> callback) {
		sendRequest("POST",sellUrl+productId+"/sell",requestParams,JsBridgeHelper.getToken(getContext()),new BooleanResultCallback(this,callback));
	}


	//判断相册是否已关注
	public void checkAttention(RequestParams params,final ResultCallback<Boolean> callback){
		// checkAttention and checkAttentionPhoto share the GET pattern but use BooleanCodeCallback
		// and BooleanCodeOnlyCallback respectively.
		sendRequest("GET",checkAttentionUrl,params,JsBridgeHelper.getToken(getContext()),new BooleanCodeCallback(this,callback));
	}

	//判断相片是否已关注
	public void checkAttentionPhoto(RequestParams params,final ResultCallback<Boolean> callback){
		sendRequest("GET",checkAttentionPhotoUrl,params,JsBridgeHelper.getToken(getContext()),new BooleanCodeOnlyCallback(this,callback));
	}


	//获取k线信息
	public void getKLineData(String productId,final ResultCallback<List<KLineDTO>> callback){
		// K-line requests send neither parameters nor a token; the path ends in id + "/kline".
		sendRequest("GET",klineDataUrl+productId+"/kline",null,null,new KLineListCallback(this,callback));
	}

	//获取日K线
	public void getKLineDay(String productId,final ResultCallback<List<KLineDayDTO>> callback){
		// Daily K-line data uses id + "/list" on its own base URL, also without a token.
		sendRequest("GET",klineDayUrl+productId+"/list",null,null,new KLineDayListCallback(this,callback));
	}

}
