package com.dallatia.camviewplus.notification.pushUtil.request;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.DELETE;
import retrofit2.http.Header;

/**
 * Deletes this install's token on the push server; the body says "ok" on success.
 */
public interface DelServerAccessTokenInterface {
    @DELETE("v1/token")
    Observable<ResponseBody> delServerToken(@Header("Host") String host,
                                            @Header("Authorization") String accessToken,
                                            @Header("UniqueID") String uniqueId);
}
