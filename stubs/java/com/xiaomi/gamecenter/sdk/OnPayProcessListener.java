// Stand-in for the Xiaomi game-center SDK's pay callback (code 0 = paid).
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {
    void finishPayProcess(int code);
}
