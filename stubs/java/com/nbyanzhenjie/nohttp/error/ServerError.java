// Stand-in for NoHttp's ServerError (a download error the NB SDK tells apart with instanceof).
package com.nbyanzhenjie.nohttp.error;

public class ServerError extends Exception {
    public ServerError(String message) {
        super(message);
    }
}
