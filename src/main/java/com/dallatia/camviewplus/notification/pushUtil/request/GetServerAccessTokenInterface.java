package com.dallatia.camviewplus.notification.pushUtil.request;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Header;

/**
 * Trades the app's bearer token for a push server access token.
 */
public interface GetServerAccessTokenInterface {
    @GET("v1/accesstoken")
    Observable<ServerAccessToken> getServerToken(@Header("Host") String host,
                                                 @Header("Authorization") String accessToken,
                                                 @Header("UniqueID") String uniqueId);
}
