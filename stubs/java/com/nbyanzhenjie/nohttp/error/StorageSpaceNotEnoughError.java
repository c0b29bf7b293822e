// Stand-in for NoHttp's StorageSpaceNotEnoughError (a download error the NB SDK tells apart with instanceof).
package com.nbyanzhenjie.nohttp.error;

public class StorageSpaceNotEnoughError extends Exception {
    public StorageSpaceNotEnoughError(String message) {
        super(message);
    }
}
