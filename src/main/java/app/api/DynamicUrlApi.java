/*
 * Fetches a generic ResponseData from whatever full URL the caller passes at call time, through
 * Retrofit's @Url.
 */
package app.api;

import net.melsatia.ResponseData;
import net.melsatia.Singleton;

import retrofit2.http.GET;
import retrofit2.http.Url;

import io.reactivex.Single;

public interface DynamicUrlApi {
    @GET
    Single<ResponseData<Singleton>> fetchFromUrl(@Url String url);
}
