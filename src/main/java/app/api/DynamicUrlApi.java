package app.api;

import net.melsatia.ResponseData;
import net.melsatia.Singleton;

import retrofit2.http.GET;
import retrofit2.http.Url;

import yf.e0_2;

public interface DynamicUrlApi {
    @GET
    e0_2<ResponseData<Singleton>> fetchFromUrl(@Url String url);
}
