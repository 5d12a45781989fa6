/*
 * Registers and removes push notifications for a camera device. Adding asks the device, through a
 * JNI passthrough query, for an access token tied to this phone's FCM token, and stores that token
 * per device. It then reads the device's push settings, builds a filter of alarm types and
 * channels, and sends a subscribe request. Removing first sends an unsubscribe through the device;
 * if that fails, it deletes the token on the push servers over HTTPS with Retrofit, retrying each
 * resolved address of two auth hosts. Results reach PushInterface with code 1 for adding and 0 for
 * removing. Gson, context and repositories are static, so the constructor must run before the
 * static helpers that use mGson without creating it.
 */
package com.dallatia.camviewplus.notification.pushUtil;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.functions.PushInterface;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.DallaTiaPushQueryResultRepostiory;
import com.dallatia.camviewplus.model.data.DallaTiaPushTokenRepostiory;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.IOAlarmBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.IntellectBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.LowBatteryBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.MotionBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.PIRAlarmBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageErrorBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageFullBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageNullBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageReadOnlyBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageUnformattedBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.VideoLossBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.PassthroughBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.DallatiaPushBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.gettoken.AccessTokenReqBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.query.QueryReqBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe.FilterBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe.MobileBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe.SubscribeReqBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe.UnsubscribeReqBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.gettoken.TokenBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.query.QueryBaseBean;
import com.dallatia.camviewplus.notification.pushUtil.request.DelServerAccessTokenInterface;
import com.dallatia.camviewplus.notification.pushUtil.request.GetServerAccessTokenInterface;
import com.dallatia.camviewplus.notification.pushUtil.request.ServerAccessToken;
import com.dallatia.camviewplus.utils.AppDirs;
import com.dallatia.camviewplus.utils.AppLog;
import com.dallatia.sdkwrapper.functions.JniHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Each instance holds only its callback and the delete flag. Everything else is static, so the
 * context and Gson seen by the static helpers come from whichever instance was constructed last.
 */
public class DallaTiaPushUtil {

    private static final String TAG = DallaTiaPushUtil.class.getSimpleName();

    /**
     * Replaced by every constructor call and again inside query and subscribe; getAccessToken and
     * unSubscribe rely on it already being set.
     */
    private static Gson mGson;
    private static Context mContext;
    /**
     * Device-key lookups for stored access tokens. New rows are inserted through the DAO and also
     * appended to this repository's list, so both stay in step.
     */
    private static DallaTiaPushTokenRepostiory repostiory = DallaTiaPushTokenRepostiory.INSTANCE;
    /**
     * Holds each device's last subscribed filter as JSON; addPushDevice prefers it over the
     * device's own reply.
     */
    private static DallaTiaPushQueryResultRepostiory rsRepostiory = DallaTiaPushQueryResultRepostiory.INSTANCE;
    private final PushInterface mPushInterface;
    /**
     * Reset at the start of delToken and set to true only in its success consumer.
     */
    boolean deleteTokenSuccess = false;
    /**
     * The word boundaries match "ok" as a whole word only, so text such as "token" or "broken"
     * does not count.
     */
    private static final Pattern OK_WORD = Pattern.compile("\\bok\\b");

    /**
     * The context and Gson go into static fields shared by every instance; the callback stays per
     * instance.
     */
    public DallaTiaPushUtil(Context context, PushInterface pushInterface) {
        mGson = new Gson();
        mContext = context;
        mPushInterface = pushInterface;
    }

    /**
     * Deletes the server token through one literal address of an auth host, with the certificate
     * checked against domain. A token row must already exist for the device, because the lookup
     * result is dereferenced directly. On a matching reply it reports success with code 0 itself.
     */
    public boolean delToken(String domain, RSDevice rsDevice, String ip) {
        deleteTokenSuccess = false;

        // Uses the device's stored access token as a bearer credential for the first request.
        String accessToken = "Bearer " + repostiory.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey()).getAccessToken();

        // The base URL names a raw address on port 443, so a normal TLS host check would compare
        // the certificate with that address. The client built below checks it against domain
        // instead.
        String psBaseUrl = "https://" + ip + ":443/";
        // The client has 15-second timeouts and a hostname verifier bound to domain; both Retrofit
        // instances below share it.
        OkHttpClient client = provideApiOKHttpClient(domain);

        Retrofit devauthRetrofit = new Retrofit.Builder()
                .baseUrl(psBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();

        Retrofit psRetrofit = new Retrofit.Builder()
                .baseUrl(psBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();

        // The two interfaces come from separate Retrofit instances, but both point at the same
        // address and client.
        GetServerAccessTokenInterface tokenRequest = devauthRetrofit.create(GetServerAccessTokenInterface.class);
        DelServerAccessTokenInterface delTokenRequest = psRetrofit.create(DelServerAccessTokenInterface.class);
        // Step one trades the device token and this phone's unique ID for a server access token.
        // flatMap starts the deletion request only after that reply arrives.
        tokenRequest.getServerToken("devauth.push.example", accessToken, AppDirs.getUniqueID())
                .flatMap(new Function<ServerAccessToken, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(ServerAccessToken serverAccessToken) {
                        String accessToken = serverAccessToken.AccessToken;
                        // An empty or missing server token turns into an error, which the empty
                        // error consumer below swallows, so no callback fires on this path.
                        if (TextUtils.isEmpty(accessToken)) {
                            return Observable.error(new Throwable("Fail"));
                        }

                        // Step two sends the new server token, also as a bearer credential,
                        // together with the same unique ID.
                        return delTokenRequest.delServerToken("ps.push.example", "Bearer " + accessToken, AppDirs.getUniqueID());
                    }
                })
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody result) throws Exception {
                        // ResponseBody.string() reads the whole body and can be called only once
                        // per body.
                        String s = result.string();
                        // The reply counts as success when its body holds the word "ok", not
                        // merely those letters, as in "token".
                        if (OK_WORD.matcher(s).find()) {
                            mPushInterface.operationSucceed(rsDevice, 0);
                            deleteTokenSuccess = true;
                        } else {
                            mPushInterface.operationFailed(rsDevice, 0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors from either request are dropped here: no failure callback fires and
                    // the flag stays false.
                    @Override
                    public void accept(Throwable throwable) {
                    }
                });

        return deleteTokenSuccess;
    }

    /**
     * Same two-step deletion as delToken, but addressed by host name through Retrofit's default
     * client. Any error falls back to trying the resolved addresses one by one.
     */
    public void deleteServerToken(RSDevice rsDevice) {
        String accessToken = "Bearer " + repostiory.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey()).getAccessToken();

        String devauthBaseUrl = "https://devauth.push.example:443/";
        String psBaseUrl = "https://ps.push.example:443/";

        // No client is given here, so Retrofit creates a default OkHttpClient that uses the normal
        // hostname check.
        Retrofit devauthRetrofit = new Retrofit.Builder()
                .baseUrl(devauthBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        Retrofit psRetrofit = new Retrofit.Builder()
                .baseUrl(psBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        GetServerAccessTokenInterface tokenRequest = devauthRetrofit.create(GetServerAccessTokenInterface.class);
        DelServerAccessTokenInterface delTokenRequest = psRetrofit.create(DelServerAccessTokenInterface.class);

        // The stored device token goes to the auth host first; the server token it returns is then
        // used against the push host.
        tokenRequest.getServerToken("devauth.push.example", accessToken, AppDirs.getUniqueID())
                .flatMap(
                        new Function<ServerAccessToken, ObservableSource<ResponseBody>>() {
                            @Override
                            public ObservableSource<ResponseBody> apply(ServerAccessToken serverAccessToken) {
                                String accessToken1 = serverAccessToken.AccessToken;
                                if (TextUtils.isEmpty(accessToken1)) {
                                    return Observable.error(new Throwable("Fail"));
                                }
                                return delTokenRequest.delServerToken("ps.push.example", "Bearer " + accessToken1, AppDirs.getUniqueID());
                            }
                        }
                )
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody result) throws Exception {
                        String s = result.string();
                        Log.e(TAG, "=============accept " + s);
                        // Applies the same whole-word "ok" test as delToken, with code 0 for both
                        // outcomes.
                        if (OK_WORD.matcher(s).find()) {
                            mPushInterface.operationSucceed(rsDevice, 0);
                        } else {
                            mPushInterface.operationFailed(rsDevice, 0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // fall back to deleting the token through each resolved address of the auth hosts
                        boolean is_deleted = false;
                        // getIpAddress returns an empty array when the name does not resolve, so
                        // the loop is simply skipped.
                        InetAddress[] ipAddrs = getIpAddress("devauth.push.example");
                        if (ipAddrs != null && ipAddrs.length > 0) {
                            for (int i = 0; i < ipAddrs.length; i++) {
                                String ipAddress = ipAddrs[i].getHostAddress();
                                // Stops at the first address whose delToken result is true. On
                                // success, delToken has already reported success with code 0
                                // itself.
                                boolean success = delToken("devauth.push.example", rsDevice, ipAddress);
                                if (success) {
                                    is_deleted = true;
                                    break;
                                }
                            }
                        }
                        // The second auth host is tried only when no address of the first one
                        // succeeded.
                        if (!is_deleted) {
                            boolean is_deleted2 = false;
                            InetAddress[] ipAddrs2 = getIpAddress("devauth2.push.example");
                            if (ipAddrs2 != null && ipAddrs2.length > 0) {
                                for (int i = 0; i < ipAddrs2.length; i++) {
                                    String ipAddress2 = ipAddrs2[i].getHostAddress();
                                    boolean success = delToken("devauth2.push.example", rsDevice, ipAddress2);
                                    if (success) {
                                        is_deleted2 = true;
                                        break;
                                    }
                                }
                            }
                            // Failure is reported here only after every address of both hosts has
                            // been tried without a true result.
                            if (!is_deleted2) {
                                mPushInterface.operationFailed(rsDevice, 0);
                            }
                        }
                    }
                });

    }

    /**
     * Resolves every address DNS gives for host. On UnknownHostException it logs the trace and
     * returns an empty array instead of null.
     */
    public InetAddress[] getIpAddress(String host) {
        InetAddress[] ipAddr = new InetAddress[0];
        try {
            ipAddr = InetAddress.getAllByName(host);
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        return ipAddr;
    }

    /**
     * Builds a client with 15-second connect, read and write timeouts whose certificate check uses
     * domain rather than the address in the URL.
     */
    OkHttpClient provideApiOKHttpClient(String domain) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS);

        httpClient.hostnameVerifier(getHostnameVerifier(domain));

        return httpClient.build();
    }

    /*
     * Verifies the certificate against the given host name instead of the address actually connected to.
     * */
    public static HostnameVerifier getHostnameVerifier(final String host) {
        // Ignores the host name OkHttp passes in and asks the platform's default verifier about
        // the fixed host, so the peer certificate must match that name.
        return new HostnameVerifier() {
            @Override
            public boolean verify(String s, SSLSession sslSession) {
                HostnameVerifier hv = HttpsURLConnection.getDefaultHostnameVerifier();
                return hv.verify(host, sslSession);
            }
        };
    }

    /*
     * add push device
     * */
    public void addPushDevice(RSDevice rsDevice) {
        // Observable.just evaluates getAccessToken on the calling thread before the chain exists,
        // and no scheduler is set. Every step, including the blocking JNI queries, therefore runs
        // on the caller's thread.
        Observable.just(getAccessToken(rsDevice))
                .flatMap(new Function<Boolean, ObservableSource<QueryBaseBean>>() {
                    @Override
                    public ObservableSource<QueryBaseBean> apply(Boolean result) {
                        // A false result from the token step turns into an error, which the final
                        // error consumer reports as failure with code 1.
                        if (!result) {
                            return Observable.error(new Throwable("Fail"));
                        }
                        // Passing true leaves the stored token out of the query request.
                        QueryBaseBean queryBean = query(rsDevice, true);
                        if (queryBean != null) {
                            return Observable.just(queryBean);
                        }
                        return Observable.error(new Throwable("Fail"));
                    }
                }).flatMap((Function<QueryBaseBean, ObservableSource<FilterBean>>) queryBean -> {
            FilterBean defaultSubscribe;
            DallaTiaPushQueryResultModel modelByDeviceKey = rsRepostiory.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey());
            if (modelByDeviceKey != null) {
                String filterBean = modelByDeviceKey.getFilterBean();
                if (filterBean != null) {
                    defaultSubscribe = mGson.fromJson(filterBean, FilterBean.class);
                } else {
                    // The channel count sets the range of channel indexes; for example, 4 channels
                    // give [0, 1, 2, 3].
                    defaultSubscribe = getSubscribeFilterBean(queryBean, rsDevice.getChannelList().size());
                }
            } else {
                defaultSubscribe = getSubscribeFilterBean(queryBean, rsDevice.getChannelList().size());
            }
            // Gson returns null for empty JSON text, so a blank saved filter ends the chain as a
            // failure.
            if (defaultSubscribe == null) {
                return Observable.error(new Throwable("Fail"));
            }
            return Observable.just(defaultSubscribe);
        }).flatMap((Function<FilterBean, ObservableSource<Boolean>>) filterBean -> Observable.just(subscribe(rsDevice, filterBean)))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) {
                        if (result) {
                            mPushInterface.operationSucceed(rsDevice, 1);
                        } else {
                            mPushInterface.operationFailed(rsDevice, 1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mPushInterface.operationFailed(rsDevice, 1);
                    }
                });
    }

    /**
     * Unsubscribing through the device comes first. Only if that returns false does the slower
     * server-side token deletion run, and that path reports its own result.
     */
    public void removePushDevice(RSDevice rsDevice) {
        if (!unSubscribe(rsDevice)) {
            deleteServerToken(rsDevice);
        } else {
            mPushInterface.operationSucceed(rsDevice, 0);
        }

    }

    /**
     * Asks the device for an access token tied to this phone's FCM token and stores it for the
     * device's key. Returns false when the device has no connection id, the FCM token is empty,
     * the reply is "err", or the reply carries no token.
     */
    private static boolean getAccessToken(RSDevice rsDevice) {
        long device_id = rsDevice.getmConnection().getDevice_id();
        // An id of -1 is treated as having no usable connection, so no request is sent.
        if (device_id == -1) {
            return false;
        }
        String result;
        AccessTokenReqBean accessTokenReqBean = new AccessTokenReqBean();
        accessTokenReqBean.SubType = "GetAccessToken";
        // Without an FCM registration token there is nothing to bind the access token to.
        if (TextUtils.isEmpty(FirebaseInstanceId.getInstance().getToken())) {
            return false;
        }
        accessTokenReqBean.Token = FirebaseInstanceId.getInstance().getToken();

        // The request is nested: the inner bean is serialized to a JSON string and stored in the
        // passthrough bean's data field, and then the outer bean is serialized again for the JNI
        // call.
        DallatiaPushBean<AccessTokenReqBean> req = new DallatiaPushBean<>();
        req.msgType = "PushService";
        req.data = accessTokenReqBean;
        PassthroughBean passthroughBean = new PassthroughBean();
        passthroughBean.message = 429;
        passthroughBean.type = 900;
        passthroughBean.data = mGson.toJson(req);
        AppLog.e(TAG, "Token=====111");
        AppLog.e(TAG, "getAccessToken=====111");

        // The device's reply arrives as a plain string from the JNI call.
        result = JniHandler.rs_query_param(device_id, mGson.toJson(passthroughBean));

        if ("err".equals(result)) {
            return false;
        }
        TokenBean tokenBean = mGson.fromJson(result, TokenBean.class);
        // An empty reply, or one without a data object, carries no token either.
        String token = tokenBean == null || tokenBean.data == null ? null : tokenBean.data.AccessToken;
        if (token == null) {
            return false;
        }

        // Updates the token if the device already has a row; otherwise inserts a new row into the
        // table and also adds it to the repository list.
        DallaTiaPushTokenModel modelByDeviceKey = repostiory.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey());
        if (modelByDeviceKey != null) {
            modelByDeviceKey.setAccessToken(token);
            GreenDaoHelper.getDallaTiaPushTokenModelDao().update(modelByDeviceKey);
        } else {
            DallaTiaPushTokenModel dallaTiaPushTokenModel = new DallaTiaPushTokenModel();
            dallaTiaPushTokenModel.setDeviceKey(rsDevice.getModel().getPrimaryKey());
            dallaTiaPushTokenModel.setAccessToken(tokenBean.data.AccessToken);
            GreenDaoHelper.getDallaTiaPushTokenModelDao().insert(dallaTiaPushTokenModel);
            repostiory.getList().add(dallaTiaPushTokenModel);
        }

        AppLog.e(TAG, "getAccessToken=====222");
        return true;
    }

    /**
     * Sends a Query request through the device and parses the reply. When first is false, the
     * stored token is included, and a token row must then exist because the lookup is dereferenced
     * directly.
     */
    public static QueryBaseBean query(RSDevice rsDevice, boolean first) {
        long device_id = rsDevice.getmConnection().getDevice_id();
        // Returns null instead of querying when the device has no connection id.
        if (device_id == -1) {
            return null;
        }
        QueryReqBean queryBean = new QueryReqBean();
        queryBean.SubType = "Query";
        if (!first) {
            queryBean.Token = repostiory.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey()).getAccessToken();
        }
        DallatiaPushBean<QueryReqBean> req = new DallatiaPushBean<>();
        req.msgType = "PushService";
        req.data = queryBean;
        PassthroughBean passthroughBean = new PassthroughBean();
        passthroughBean.message = 429;
        passthroughBean.type = 900;

        mGson = new Gson();
        passthroughBean.data = mGson.toJson(req);
        AppLog.e(TAG, "query=====111");
        String queryResult = JniHandler.rs_query_param(device_id, mGson.toJson(passthroughBean));
        // Gson returns null for a null reply, so callers must allow a null result; addPushDevice
        // treats null as failure.
        QueryBaseBean resultBean = mGson.fromJson(queryResult, QueryBaseBean.class);
        AppLog.e(TAG, "query=====222 " + queryResult);
        return resultBean;
    }

    /**
     * Sends a Subscribe request carrying this phone's token, the app package, the language and the
     * filter. A token row must exist for the device, because its result is dereferenced before the
     * null-token check.
     */
    public static boolean subscribe(RSDevice rsDevice, FilterBean filterBean) {
        long device_id = rsDevice.getmConnection().getDevice_id();
        if (device_id == -1) {
            return false;
        }
        String language = AppDirs.getAppSupportLanguageSend2Web();
        MobileBean mobileBean = new MobileBean();
        DallaTiaPushTokenModel dallaTiaPushTokenModel = repostiory.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey());
        if (dallaTiaPushTokenModel.getAccessToken() == null) {
            return false;
        }
        mobileBean.Token = dallaTiaPushTokenModel.getAccessToken();
        // The push channel is fixed to FCM, and the app is identified by its package name.
        mobileBean.PushChannel = "FCM";
        mobileBean.AppID = AppUtils.getAppPackageName();
        mobileBean.Language = language;
        SubscribeReqBean subscribeReqBean = new SubscribeReqBean();
        subscribeReqBean.SubType = "Subscribe";
        subscribeReqBean.Mobile = mobileBean;
        // The filter is stored locally before the request is sent, so it is kept whatever the
        // device replies; addPushDevice reads it on later adds.
        DallaTiaPushQueryResultModel modelByDeviceKey = rsRepostiory.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey());
        if (modelByDeviceKey != null) {
            String new_filterBean = new Gson().toJson(filterBean);
            modelByDeviceKey.setFilterBean(new_filterBean);
            GreenDaoHelper.getDallaTiaPushQueryResultModelDao().update(modelByDeviceKey);
        } else {
            String new_filterBean1 = new Gson().toJson(filterBean);
            DallaTiaPushQueryResultModel resultModel = new DallaTiaPushQueryResultModel();
            resultModel.setDeviceKey(rsDevice.getModel().getPrimaryKey());
            resultModel.setFilterBean(new_filterBean1);
            GreenDaoHelper.getDallaTiaPushQueryResultModelDao().insert(resultModel);
            rsRepostiory.getList().add(resultModel);
        }
        subscribeReqBean.Filter = filterBean;
        DallatiaPushBean<SubscribeReqBean> req = new DallatiaPushBean<>();
        req.msgType = "PushService";
        req.data = subscribeReqBean;
        PassthroughBean passthroughBean = new PassthroughBean();
        passthroughBean.message = 429;
        passthroughBean.type = 900;

        mGson = new Gson();
        passthroughBean.data = mGson.toJson(req);
        AppLog.e(TAG, "subscribe");
        // As for unSubscribe, success means a non-null reply that does not contain "err" anywhere.
        String subscribeResult = JniHandler.rs_query_param(device_id, mGson.toJson(passthroughBean));
        AppLog.e(TAG, "subscribe result " + subscribeResult);
        return !(subscribeResult == null) && !subscribeResult.contains("err");
    }

    /**
     * Builds the filter to subscribe with. If the device reply has no Filter, one is made from its
     * Default flags; otherwise the device's Filter fields are copied. queryResultBean.data must be
     * non-null, and Default must be non-null when Filter is null.
     */
    public static FilterBean getSubscribeFilterBean(QueryBaseBean queryResultBean, int channelsCount) {
        FilterBean filterBean = new FilterBean();
        //移动侦测
        if (queryResultBean.data.Filter == null) {
            MotionBean motionBean = new MotionBean();
            // Only the exact string "True" enables a type: with 4 channels, "True" gives [0, 1, 2,
            // 3], while "true" or null gives an empty list.
            if ("True".equals(queryResultBean.data.Default.Motion)) {
                motionBean.Channel = makeSequence(1, channelsCount);
            } else {
                motionBean.Channel = new ArrayList<>();
            }
            filterBean.Motion = motionBean;
            //IO报警
            IOAlarmBean ioAlarmBean = new IOAlarmBean();
            if ("True".equals(queryResultBean.data.Default.IOAlarm)) {
                ioAlarmBean.Channel = makeSequence(1, channelsCount);
            } else {
                ioAlarmBean.Channel = new ArrayList<>();
            }
            filterBean.IOAlarm = ioAlarmBean;
            //PIR报警
            PIRAlarmBean pirAlarmBean = new PIRAlarmBean();
            if ("True".equals(queryResultBean.data.Default.PIRAlarm)) {
                pirAlarmBean.Channel = makeSequence(1, channelsCount);
            } else {
                pirAlarmBean.Channel = new ArrayList<>();
            }
            filterBean.PIRAlarm = pirAlarmBean;
            //视频丢失
            VideoLossBean videoLossBean = new VideoLossBean();
            if ("True".equals(queryResultBean.data.Default.VideoLoss)) {
                videoLossBean.Channel = makeSequence(1, channelsCount);
            } else {
                videoLossBean.Channel = new ArrayList<>();
            }
            filterBean.VideoLoss = videoLossBean;
            //智能侦测
            IntellectBean intellectBean = new IntellectBean();
            if ("True".equals(queryResultBean.data.Default.Intellect)) {
                intellectBean.Channel = makeSequence(1, channelsCount);
            } else {
                intellectBean.Channel = new ArrayList<>();
            }
            filterBean.Intellect = intellectBean;
            //电池电量低
            if ("True".equals(queryResultBean.data.Default.LowBattery)) {
                LowBatteryBean lowBatteryBean = new LowBatteryBean();
                lowBatteryBean.Channel = makeSequence(1, channelsCount);
                filterBean.LowBattery = lowBatteryBean;
            } else {
                LowBatteryBean lowBatteryBean = new LowBatteryBean();
                lowBatteryBean.Channel = new ArrayList<>();
                filterBean.LowBattery = lowBatteryBean;
            }
            //SATA文件系统错误
            if ("True".equals(queryResultBean.data.Default.StorageError)) {
                filterBean.StorageError = new StorageErrorBean();
            }
            //VG卷组满
            if ("True".equals(queryResultBean.data.Default.StorageFull)) {
                filterBean.StorageFull = new StorageFullBean();
            }
            //未格式化
            if ("True".equals(queryResultBean.data.Default.StorageUnformatted)) {
                filterBean.StorageUnformatted = new StorageUnformattedBean();
            }
            //SATA无存储设备
            if ("True".equals(queryResultBean.data.Default.StorageNull)) {
                filterBean.StorageNull = new StorageNullBean();
            }
            //SATA存储设备只读
            if ("True".equals(queryResultBean.data.Default.StorageReadOnly)) {
                filterBean.StorageReadOnly = new StorageReadOnlyBean();
            }
        } else {
            //移动侦测
            filterBean.Motion = queryResultBean.data.Filter.Motion;
            //IO报警
            filterBean.IOAlarm = queryResultBean.data.Filter.IOAlarm;
            //PIR报警
            filterBean.PIRAlarm = queryResultBean.data.Filter.PIRAlarm;
            //视频丢失
            filterBean.VideoLoss = queryResultBean.data.Filter.VideoLoss;
            //智能侦测
            filterBean.Intellect = queryResultBean.data.Filter.Intellect;
            //电池电量低
            filterBean.LowBattery = queryResultBean.data.Filter.LowBattery;
            //SATA文件系统错误
            filterBean.StorageError = queryResultBean.data.Filter.StorageError;
            //VG卷组满
            filterBean.StorageFull = queryResultBean.data.Filter.StorageFull;
            //未格式化
            filterBean.StorageUnformatted = queryResultBean.data.Filter.StorageUnformatted;
            //SATA无存储设备
            filterBean.StorageNull = queryResultBean.data.Filter.StorageNull;
            //SATA存储设备只读
            filterBean.StorageReadOnly = queryResultBean.data.Filter.StorageReadOnly;
        }

        return filterBean;
    }

    /**
     * Returns a list of zero-based indexes for a one-based range of numbers
     *
     * @param from - first one-based Int
     * @param to   - last one-based Int
     * @return the Integers from {@code from - 1} to {@code to - 1}
     */
    private static List<Integer> makeSequence(final int from, final int to) {
        // The capacity equals the count of numbers; for example, from 1 to 4 gives capacity 4 and
        // the values 0, 1, 2 and 3. With to = 0 the list is empty.
        List<Integer> ret = new ArrayList<>(to - from + 1);
        for (int i = from - 1; i <= to - 1; i++) {
            ret.add(i);
        }
        return ret;
    }

    /**
     * Sends an Unsubscribe request with the stored token through the device. Returns false without
     * sending when there is no connection id, no token row, or a null token.
     */
    private static boolean unSubscribe(RSDevice rsDevice) {
        long device_id = rsDevice.getmConnection().getDevice_id();
        if (device_id == -1) {
            return false;
        }
        String accessToken;
        UnsubscribeReqBean unsubscribeReq = new UnsubscribeReqBean();
        unsubscribeReq.SubType = "Unsubscribe";

        if (repostiory != null) {
            if (repostiory.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey()) == null) {
                return false;
            }
            accessToken = Objects.requireNonNull(repostiory.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey())).getAccessToken();
            if (accessToken == null) {
                return false;
            }
        } else {
            return false;
        }
        unsubscribeReq.Token = accessToken;
        DallatiaPushBean<UnsubscribeReqBean> req = new DallatiaPushBean<>();
        req.msgType = "PushService";
        req.data = unsubscribeReq;
        PassthroughBean passthroughBean = new PassthroughBean();
        passthroughBean.message = 429;
        passthroughBean.type = 900;

        // Uses the shared mGson, which only the constructor or an earlier query or subscribe call
        // sets.
        passthroughBean.data = mGson.toJson(req);
        String result = JniHandler.rs_query_param(device_id, mGson.toJson(passthroughBean));
        AppLog.e(TAG, "============unSubscribe result " + result);
        // Any "err" substring counts as failure, so a reply such as {"result":"error"} returns
        // false, and so does a null reply.
        return !(result == null) && !result.contains("err");
    }

}
