// Stand-in for NoHttp's Request: url, method and form parameters, built into an OkHttp request.
package com.nbyanzhenjie.nohttp.rest;

import com.nbyanzhenjie.nohttp.RequestMethod;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.ResponseBody;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Request<T> {
    private final String mUrl;
    private final RequestMethod mMethod;
    private final Map<String, String> mParams = new LinkedHashMap<>();

    public Request(String url, RequestMethod method) {
        mUrl = url;
        mMethod = method;
    }

    public void add(Map<String, String> params) {
        mParams.putAll(params);
    }

    // POST sends the parameters form-url-encoded (UTF-8) in the body, GET in the query. Null values are left
    // out, as NBHTTP.getSign leaves them out of the signature.
    com.squareup.okhttp.Request build() throws IOException {
        HttpUrl url = HttpUrl.parse(mUrl);
        if (url == null) throw new MalformedURLException(mUrl);
        FormEncodingBuilder form = new FormEncodingBuilder();
        HttpUrl.Builder query = url.newBuilder();
        for (Map.Entry<String, String> e : mParams.entrySet()) {
            if (e.getValue() == null) continue;
            if (mMethod == RequestMethod.POST) form.add(e.getKey(), e.getValue());
            else query.addQueryParameter(e.getKey(), e.getValue());
        }
        com.squareup.okhttp.Request.Builder builder = new com.squareup.okhttp.Request.Builder();
        return mMethod == RequestMethod.POST ? builder.url(url).post(form.build()).build() : builder.url(query.build()).build();
    }

    abstract T parse(ResponseBody body) throws IOException;
}
