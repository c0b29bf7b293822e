// Stand-in for the Xiaomi game-center SDK's exit callback (name as the SDK spells it).
package com.xiaomi.gamecenter.sdk;

public interface OnExitListner {
    void onExit(int code);
}
