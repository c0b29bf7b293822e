/* Stand-in for the JiGuang verification SDK (see JVerificationInterface): the settings of one loginAuth call. */
package cn.jiguang.verifysdk.api;

public class LoginSettings {
    int timeout;
    boolean autoFinish;
    AuthPageEventListener authPageEventListener;

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setAutoFinish(boolean autoFinish) {
        this.autoFinish = autoFinish;
    }

    public void setAuthPageEventListener(AuthPageEventListener listener) {
        this.authPageEventListener = listener;
    }
}
