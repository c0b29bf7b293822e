/*
 * An agreement outcome, AGREE or REFUSE, reported to a callback with a message.
 */
package com.sybevio.app.sdk.framework;

public class PoolAgreement {
    public enum AgreementState {
        AGREE, REFUSE
    }

    public interface AgreementCallBack {
        void callback(AgreementState state, String msg);
    }
}
