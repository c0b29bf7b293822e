/*
 * Process-wide singleton that handles consent to the user agreements. showAgreement opens a
 * two-button consent dialog. Agreeing stores true in SharedPreferences and then calls
 * agreeCallback. Disagreeing opens a second dialog: its "think again" button reopens the first
 * dialog, and its cancel button calls refuseCallback and then ends the process. Agreement URLs are
 * rebuilt from ConstNB on every call, so they always reflect the current API_HOST and GAME_ID.
 * isAgreeAgreement reads back the stored flag.
 */
package com.belsano.main;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.belsano.helper.utils.GetResourceIDUtils;
import com.belsano.helper.utils.NBUtils;
import com.belsano.ui.dialog.PromptDialog;

import java.util.HashMap;
import java.util.Map;

public class NBAG {

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static NBAG sInstance;

    //用户协议
    private String regAGUrl;

    //隐私协议
    private String pyAGUrl;

    /**
     * Serves as both the SharedPreferences file name and the boolean key inside it, so the setter
     * and the reader must use the same string.
     */
    private final String nbAgreement = "NBAGAgreement";

    /**
     * agreeCallback runs only after acceptance has been stored. refuseCallback runs just before
     * the process is terminated, so it cannot rely on any asynchronous work completing.
     */
    public interface onLister {
        void agreeCallback();
        void refuseCallback();
    }

    private NBAG() {
    }

    /**
     * The method-level lock serializes every caller, so only one instance is ever created, even on
     * the first concurrent calls.
     */
    public static synchronized NBAG getInstance() {
        if (sInstance == null) {
            synchronized (NBAG.class) {
                if (sInstance == null) {
                    sInstance = new NBAG();
                }
            }
        }
        return sInstance;
    }

    /**
     * Always shows the dialog and never checks isAgreeAgreement itself, so callers that want to
     * skip it for returning users must check the stored flag first.
     */
    protected void showAgreement(Activity context, onLister onLister) {
        showAgreementDialog(context, onLister);
    }

    protected void showAgreementDialog(Activity context, onLister onLister) {
        PromptDialog pd = new PromptDialog(context)
                .setTitleText(context.getString(GetResourceIDUtils.getResourceId(context, "string", "nb_agreement_policy")))
                .setPromptText(context.getString(GetResourceIDUtils.getResourceId(context, "string", "nb_prompt_agreement")))
                .setLeftBtnText(context.getString(GetResourceIDUtils.getResourceId(context, "string", "nb_disapproval")))
                .setRightBtnText(context.getString(GetResourceIDUtils.getResourceId(context, "string", "nb_agree")))
                .setViewWidth(300)
                .setViewHeight(315)
                .setCheckboxOpen(true)
                .setDialogClickListener(new PromptDialog.onLister() {
                    @Override
                    public void liftBtnCallback() {
                        // Declining stores nothing and does not call the listener yet. It only
                        // moves the user to the confirmation dialog.
                        showDisapprovalAgreement(context, onLister);
                    }

                    @Override
                    public void rightBtnCallback() {
                        // The flag is written before the callback, so code running inside
                        // agreeCallback already sees isAgreeAgreement return true.
                        setAgreeAgreement(context, true);
                        if (onLister != null) {
                            onLister.agreeCallback();
                        }

                    }
                });

        pd.show();

        // The fields are refreshed here from the current ConstNB values, so a GAME_ID set after
        // startup still shows up in the links.
        regAGUrl = ConstNB.API_HOST + ConstNB.REGISTER_POLICY_URL + "?g=" + ConstNB.GAME_ID;
        pyAGUrl = ConstNB.API_HOST + ConstNB.PRIVACY_POLICY_URL + "?g=" + ConstNB.GAME_ID;
        // Keys are the bracketed titles shown in the prompt text, and values are their target
        // URLs. The map goes to NBUtils together with the prompt view. A HashMap does not keep
        // insertion order.
        Map<String, String> result = new HashMap<>();
        result.put("《注册协议》", regAGUrl);
        result.put("《隐私协议》", pyAGUrl);
        result.put("《小米游戏联运SDK隐私政策》", ConstSDK.XIAO_MI_AGREEMENT);
        NBUtils.stringBuilderTextview(context, pd.getPromptContentView(), 0, result);
    }

    protected void showDisapprovalAgreement(Activity context, onLister onLister) {
        PromptDialog pd = new PromptDialog(context)
                .setTitleText(context.getString(GetResourceIDUtils.getResourceId(context, "string", "nb_agreement_policy")))
                .setPromptText(context.getString(GetResourceIDUtils.getResourceId(context, "string", "nb_prompt_disapproval_agreement")))
                .setLeftBtnText(context.getString(GetResourceIDUtils.getResourceId(context, "string", "nb_dialog_cancel_exit")))
                .setRightBtnText(context.getString(GetResourceIDUtils.getResourceId(context, "string", "nb_think_again")))
                .setViewWidth(300)
                .setDialogClickListener(new PromptDialog.onLister() {
                    @Override
                    public void liftBtnCallback() {
                        if (onLister != null) {
                            onLister.refuseCallback();
                        }

                        // Refusal ends the app: first the activity is finished, then the process
                        // is killed, and System.exit follows as a further step.
                        context.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    }

                    @Override
                    public void rightBtnCallback() {
                        // Builds a new consent dialog, so a user can move back and forth between
                        // the two dialogs any number of times.
                        showAgreementDialog(context, onLister);
                    }
                });

        pd.show();

    }

    /**
     * commit() writes synchronously, so the flag is on disk when this returns and survives later
     * launches. Its boolean result is not checked.
     */
    protected void setAgreeAgreement(Context context, boolean isOK) {
        SharedPreferences sp = context.getSharedPreferences(nbAgreement, Context.MODE_PRIVATE);
        sp.edit().putBoolean(nbAgreement, isOK).commit();
    }

    /**
     * Records acceptance without showing any dialog and without calling any listener.
     */
    protected void markAgreementAsAccepted(Context context) {
        setAgreeAgreement(context, true);
    }

    /**
     * Returns the same three links the dialog shows, under the fixed keys reg_agreement,
     * privacy_agreement and xiaomi_agreement. It also refreshes the cached URL fields as a side
     * effect.
     */
    protected HashMap<String, String> getAgreementUrl() {
        HashMap<String, String> hashMap = new HashMap<>();
        regAGUrl = ConstNB.API_HOST + ConstNB.REGISTER_POLICY_URL + "?g=" + ConstNB.GAME_ID;
        pyAGUrl = ConstNB.API_HOST + ConstNB.PRIVACY_POLICY_URL + "?g=" + ConstNB.GAME_ID;

        hashMap.put("reg_agreement",regAGUrl);
        hashMap.put("privacy_agreement",pyAGUrl);
        hashMap.put("xiaomi_agreement",ConstSDK.XIAO_MI_AGREEMENT);
        return hashMap;
    }


    protected boolean isAgreeAgreement(Context context) {
        SharedPreferences sp = context.getSharedPreferences(nbAgreement, Context.MODE_PRIVATE);
        // Returns false when nothing has been stored yet, so a fresh install counts as not agreed.
        return sp.getBoolean(nbAgreement, false);
    }
}
