// Stand-in for NoHttp's NetworkError (a download error the NB SDK tells apart with instanceof).
package com.nbyanzhenjie.nohttp.error;

public class NetworkError extends Exception {
    public NetworkError(String message) {
        super(message);
    }
}
