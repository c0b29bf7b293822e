package com.common.ndk.aes;

import com.common.crypt.moudle.CryptCallBack;

/**
 * One in-memory crypt job: the bytes, the mode passed to NativeAes.crypt and the callback that
 * receives the result.
 */
public class MessageObj {

    private byte[] content;
    private int mode;
    private CryptCallBack callBack;

    public byte[] getContent() {
        return content;
    }

    public void setContent(byte[] content) {
        // Keeps the caller's array, not a copy, so changes to it before the job runs change what
        // is crypted.
        this.content = content;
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
