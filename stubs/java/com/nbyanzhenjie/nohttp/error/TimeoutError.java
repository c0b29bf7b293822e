// Stand-in for NoHttp's TimeoutError (a download error the NB SDK tells apart with instanceof).
package com.nbyanzhenjie.nohttp.error;

public class TimeoutError extends Exception {
    public TimeoutError(String message) {
        super(message);
    }
}
