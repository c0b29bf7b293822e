/* Stand-in for the JiGuang verification SDK (see JVerificationInterface): events of the authorisation page. */
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {
    void onEvent(int cmd, String msg);
}
