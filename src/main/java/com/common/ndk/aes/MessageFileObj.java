package com.common.ndk.aes;

import com.common.crypt.moudle.CryptCallBack;

/**
 * One file crypt job: where the file is read, where the result is written (when it is written),
 * the mode (1 decrypt, 0 encrypt, -1 copy) and the callback that receives the result.
 */
public class MessageFileObj {

    private String fromPath;
    /**
     * Used only when the mode writes its result to a file.
     */
    private String toPath;
    private int mode;
    /**
     * Keeping the callback also keeps whatever it references reachable until this job is dropped.
     */
    private CryptCallBack callBack;

    public String getFromPath() {
        return fromPath;
    }

    public void setFromPath(String fromPath) {
        this.fromPath = fromPath;
    }

    public String getToPath() {
        return toPath;
    }

    public void setToPath(String toPath) {
        this.toPath = toPath;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public CryptCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(CryptCallBack callBack) {
        this.callBack = callBack;
    }
}
