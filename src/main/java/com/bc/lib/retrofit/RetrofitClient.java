/*
 * Builds one Retrofit service with shared OkHttp timeouts and Gson conversion, plus helpers for
 * calls: transformer moves a call to the io thread, unwraps its Result and hands it back on the
 * main thread, while getRequestbody wraps an image file as a multipart form. getService is the
 * entry point; the instance is built lazily on its first call.
 */
package com.bc.lib.retrofit;

import com.bc.lib.api.BaseApi;
import com.bc.lib.bean.basebean.Result;
import com.bc.lib.constant.Constant;

import java.io.File;
import java.util.concurrent.TimeUnit;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit singleton. The server address is the system property "bc.server", read once when the
 * instance is created.
 */
public class RetrofitClient {
    /**
     * 成功的返回码
     */
    public static final String SUCCESS_CODE = "200";
    private static RetrofitClient instance;
    private final BaseApi api;

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(Constant.DEFAULT_TIME, TimeUnit.SECONDS)
                .readTimeout(Constant.DEFAULT_TIME, TimeUnit.SECONDS)
                .writeTimeout(Constant.DEFAULT_TIME, TimeUnit.SECONDS)
                .build();
        // A bc.server value changed after the first getService call has no effect, since the
        // service is built only once.
        api = new Retrofit.Builder()
                .baseUrl(System.getProperty("bc.server", "http://127.0.0.1:8080/"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(BaseApi.class);
    }

    /**
     * Synchronized so concurrent first calls cannot build two clients.
     */
    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public static BaseApi getService() {
        return getInstance().api;
    }

    /**
     * io 线程请求，主线程回调。A success code gives data; with no data the Result itself (a
     * BaseResult) is emitted. Any other code becomes an ApiException for BaseSubscriber.
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<Result<T>, T> transformer() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .map(result -> {
                    // Runs on the io thread, as the map sits before observeOn; an ApiException
                    // thrown here reaches the subscriber's onError on the main thread. A null code
                    // also fails this check.
                    if (!SUCCESS_CODE.equals(result.getCode())) {
                        throw new ApiException(result.getCode(), result.getMsg());
                    }
                    // Example: code "200" with data null emits the Result object itself as T; the
                    // cast is unchecked, so the subscriber must expect a type the Result can be.
                    return result.data != null ? result.data : (T) result;
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 图片上传：the file goes in the form part "file".
     */
    public static MultipartBody getRequestbody(String path) {
        // The file is read when the request body is written, not here, so a missing path fails
        // only once the upload is sent.
        File file = new File(path);
        return new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
    }

    /**
     * 接口返回的错误码和信息
     */
    public static class ApiException extends RuntimeException {
        public final String code;

        public ApiException(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
