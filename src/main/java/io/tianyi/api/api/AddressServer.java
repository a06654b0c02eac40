/*
 * Retrofit interface for address endpoints. Each method builds an HTTP request from its
 * annotations, and the returned RxJava Observable emits the parsed reply, or the raw response for
 * deletion.
 */
package io.tianyi.api.api;

import io.reactivex.Observable;
import io.tianyi.common.entity1.Address;
import io.tianyi.common.entity1.AddressList;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * deleteAddress returns Response<Void>, so callers read the HTTP status code; there is no body to
 * parse.
 */
public interface AddressServer {
    //获取用户地址
    @GET("/user/addresss")
    Observable<AddressList> getUserAddresses();

    //获取用户当前集市下当前地址
    @GET("/market/{marketId}/addresss/list")
    Observable<AddressList> getUserMarketAddresses(@Path("marketId") String marketId);

    //删除地址
    @DELETE("/address/{addressID}")
    Observable<Response<Void>> deleteAddress(@Path("addressID") String addressID);

    //获取地址
    @GET("/address/{addressID}/?expand=province,city,area,street&select=*,province.*,city.*,area.*,street.*")
    Observable<Address> getAddressByID(@Path("addressID") String addressID);
}
