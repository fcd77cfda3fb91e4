package com.bc.bchome.utils;

import com.bc.lib.retrofit.RetrofitClient;
import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Each request ends in onNext or in onError(code, message), never both.
 */
public abstract class BaseSubscriber<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    /**
     * Server errors keep their code and msg; other failures get code "-1" and a readable text.
     */
    @Override
    public void onError(Throwable e) {
        if (e instanceof RetrofitClient.ApiException) {
            onError(((RetrofitClient.ApiException) e).code, e.getMessage());
        } else if (e instanceof HttpException) {
            onError(String.valueOf(((HttpException) e).code()), "服务器异常，请稍后重试");
        } else if (e instanceof JsonParseException || e instanceof MalformedJsonException) {
            onError("-1", "数据解析失败");
        } else if (e instanceof IOException) {
            onError("-1", "网络连接失败，请检查网络");
        } else {
            onError("-1", "请求失败");
        }
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onError(String code, String message);
}
