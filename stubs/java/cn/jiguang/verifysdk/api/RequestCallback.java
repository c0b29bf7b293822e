/* Stand-in for the JiGuang verification SDK (see JVerificationInterface): the init result callback. */
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T content);
}
