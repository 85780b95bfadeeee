/*
 * Declares the Retrofit endpoints for payments: shop and quick-buy product lists, order creation,
 * payment notification, history, membership and wallet data, web orders and withdrawals. Each
 * method returns a Single that emits one parsed response or an error. Every annotation holds an
 * absolute URL, so the client's base URL is not used. Form-encoded methods send their @Field
 * values in the request body, while the GET methods put their @Query values in the URL.
 */
package app.api;

import com.dalretec.modellib.data.model.VipBuyNoInfo;

import app.model.AdResponse;
import app.model.PayInfo;
import app.model.PayPageInfo;
import app.model.ProductList;
import app.model.ProductListResult;
import app.model.RealmWalletInfo;
import app.model.UrlInfo;

import net.melsatia.ResponseData;
import net.melsatia.Singleton;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Single;

public interface PayApi {

    /**
     * Sends limit, offset and brand as form fields, and the reply is parsed into a
     * ProductListResult wrapper rather than a bare list.
     */
    @FormUrlEncoded
    @POST("https://api.example/pay/shop.php")
    Single<ResponseData<ProductListResult>> getShopGoods(@Field("limit") int limit, @Field("offset") int offset, @Field("brand") String brand);

    /**
     * All five arguments go into the form body, and Retrofit leaves a null String field out of the
     * body rather than sending it empty.
     */
    @FormUrlEncoded
    @POST("https://api.example/pay/order.php")
    Single<ResponseData<PayInfo>> createOrder(
            @Field("productid") String productid, @Field("paymode") String paymode,
            @Field("quantity") int quantity, @Field("cardpwd") String cardpwd, @Field("cardno") String cardno);

    /**
     * Posts the pay mode together with the receipt data and gets back only a generic Singleton
     * result.
     */
    @FormUrlEncoded
    @POST("https://api.example/pay/notify.php")
    Single<ResponseData<Singleton>> notifyPayment(@Field("paymode") String paymode,
                                                @Field("receiptdata") String receiptdata);

    @FormUrlEncoded
    @POST("https://api.example/pay/quicklist.php")
    Single<ResponseData<ProductList>> getQuickList(
            @Field("brand") String brand
            , @Field("action") String action
            , @Field("scene") String scene
    );

    @GET("https://api.example/pay/shop/shop_ad.php")
    Single<ResponseData<AdResponse>> getShopAd();

    @POST("https://api.example/pay/history.php")
    @FormUrlEncoded
    Single<ResponseData<Singleton>> getPayHistory(@Field("type") String type
                                                );


    /*
    获取会员页面信息*/
    @GET("https://api.example/pay/nobility/index_v2")
    Single<ResponseData<VipBuyNoInfo>> getVipBuyNoInfo();


    @GET("https://api.example/pay/shop/open_goods_v2")
    Single<ResponseData<PayPageInfo>> getOpenGoods();

    /**
     * Sends the request headers, response headers and body as plain form strings along with the
     * pay mode, and parses the reply as a UrlInfo.
     */
    @POST("https://api.example/pay/web_order/prepay_request.php")
    @FormUrlEncoded
    Single<ResponseData<UrlInfo>> prepayRequest(
            @Field("request_headers") String request_headers,
            @Field("response_headers") String response_headers,
            @Field("body") String body,
            @Field("paymode") String paymode

    );

    /**
     * Every argument is a query parameter, so all of them, including the url value, are encoded
     * into the request URL, and the reply is parsed as an untyped Object.
     */
    @GET("https://api.example/pay/web_order.php")
    Single<ResponseData<Object>> getWebOrder(
            @Query("paymode") String paymode,
            @Query("productid") String productid,
            @Query("userid") String userid,
            @Query("ua") String ua,
            @Query("url") String url,
            @Query("_t") String _t
    );


    //提现接口
    @POST("https://api.example/pay/withdraw.php")
    @FormUrlEncoded
    Single<ResponseData<Singleton>> withdraw(
            @Field("userid") String userid, //提现用户id
            @Field("type") String type
    );

    /**
     * Like getPayHistory, this posts only a type field, but its reply is parsed into a
     * RealmWalletInfo instead of a Singleton.
     */
    @FormUrlEncoded
    @POST("https://api.example/pay/myaccount.php")
    Single<ResponseData<RealmWalletInfo>> getMyAccount(@Field("type") String type
    );

}
