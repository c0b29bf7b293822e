// Stand-in for NoHttp's StringRequest: the response body as a string.
package com.nbyanzhenjie.nohttp.rest;

import com.nbyanzhenjie.nohttp.RequestMethod;
import com.squareup.okhttp.ResponseBody;

import java.io.IOException;

public class StringRequest extends Request<String> {
    public StringRequest(String url, RequestMethod method) {
        super(url, method);
    }

    @Override
    String parse(ResponseBody body) throws IOException {
        return body.string();
    }
}
