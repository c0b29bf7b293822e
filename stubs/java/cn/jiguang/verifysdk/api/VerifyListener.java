/* Stand-in for the JiGuang verification SDK (see JVerificationInterface): the one-key login result. */
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
