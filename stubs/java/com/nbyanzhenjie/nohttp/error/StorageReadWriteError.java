// Stand-in for NoHttp's StorageReadWriteError (a download error the NB SDK tells apart with instanceof).
package com.nbyanzhenjie.nohttp.error;

public class StorageReadWriteError extends Exception {
    public StorageReadWriteError(String message) {
        super(message);
    }
}
