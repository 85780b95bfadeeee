/*
 * Declares the Retrofit endpoints for gifts: the gift shop list for a stream, a user's gift items
 * paged by limit and offset, and gifts grouped into tabs for a scene. Every method posts
 * form-encoded fields to an absolute URL and returns a Single that emits one ResponseData or an
 * error.
 */
package app.api;

import com.dalretec.modellib.data.model.gift.Gift;

import java.util.List;

import app.gift.GiftTab;
import app.model.GiftItem2;

import net.melsatia.ResponseData;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import io.reactivex.Single;

public interface GiftApi {
    @FormUrlEncoded
    @POST("https://api.example/gift/giftshop.php")
    Single<ResponseData<List<Gift>>> getGiftShop(
            @Field("is_all") int isAll,
            @Field("streams_id") String streamsId
    );


    @FormUrlEncoded
    @POST("https://api.example/gift/usergift.php")
    Single<ResponseData<List<GiftItem2>>> getUserGifts(
            @Field("userid") String userId,
            @Field("limit") int limit,
            @Field("offset") int offset
    );

    @POST("https://api.example/gift/giftshop/getGifts.php")
    @FormUrlEncoded
    Single<ResponseData<List<GiftTab>>> getGifts(@Field("scene") String scene,
                                               @Field("fromid") String fromid);


}
