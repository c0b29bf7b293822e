/*
 * Dialog with name and number text fields that forwards close, skip, commit and dismiss events to
 * a single listener. It neither dismisses itself on clicks nor validates input. Callers read the
 * fields through getNames and getNumbers, usually inside commitCallback, and decide what to do
 * next. Message and button texts must be set through the fluent setters before the dialog is first
 * shown, because onCreate copies them into the views only once. In mandatory mode the skip and
 * close controls are hidden, leaving commit as the only button.
 */
package com.belsano.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsano.helper.utils.GetResourceIDUtils;
import com.belsano.ui.dialog.BaseDialog;

public class NBAuthentication extends BaseDialog {

    private TextView msgText;
    private EditText etName;
    private EditText etNumber;
    private ImageView mClose;
    private Button mCommit;
    private Button mSkip;
    /**
     * The Activity this dialog was built with.
     */
    private Activity sContext;
    private String msg;
    private String skipText;
    private String commitText;
    private onLister lister;
    /**
     * Fixed at construction. It is applied in onCreate, where it hides the skip and close views.
     */
    private boolean isMandatory = false;

    public NBAuthentication(Context context, boolean isMandatory) {
        super(context);
        // The context must be an Activity, otherwise this cast throws a ClassCastException. The
        // Activity is also what resources are looked up against.
        sContext = (Activity)context;
        this.isMandatory = isMandatory;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout and view IDs are resolved by name at runtime, so they must exist in the host
        // app's resources under exactly these names.
        setContentView(GetResourceIDUtils.getResourceId(sContext, "layout", "nb_authentication"));
        msgText = findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "authentication_msg"));
        etName = findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "et_name"));
        etNumber = findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "et_number"));
        mClose = findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "go_Shutdown"));
        mCommit = findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "btn_determine"));
        mSkip = findViewById(GetResourceIDUtils.getResourceId(sContext, "id", "btn_cancel"));

        mClose.setOnClickListener(closeClick());
        mCommit.setOnClickListener(commitClick());
        mSkip.setOnClickListener(skipClick());

        // Button texts are applied once, when the dialog is created. Calling the setters after the
        // first show does not update the buttons.
        mSkip.setText(skipText);
        mCommit.setText(commitText);
        // A null or empty message leaves whatever text the layout already defines.
        if (msg != null && !msg.equals("")) {
            msgText.setText(msg);
        }

        // Both exits are hidden together, so the user cannot leave through the dialog's own
        // controls without committing.
        if (isMandatory) {
            mSkip.setVisibility(View.GONE);
            mClose.setVisibility(View.GONE);
        }

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after every dismissal, whether it comes from the listener's own dismiss call or
        // from anywhere else, so this callback can fire after closeCallback, skipCallback or
        // commitCallback.
        if (lister != null) {
            lister.dismissCallback();
        }
    }

    public NBAuthentication setMsgText(String msg) {
        this.msg = msg;
        return this;
    }

    public NBAuthentication setSkipText(String skipText) {
        this.skipText = skipText;
        return this;
    }

    public NBAuthentication setCommitText(String commitText) {
        this.commitText = commitText;
        return this;
    }

    public NBAuthentication setClickListener(onLister lister) {
        this.lister = lister;
        return this;
    }

    public interface onLister {
        void closeCallback();
        void skipCallback();
        void commitCallback();
        void dismissCallback();
    }

    /**
     * Each click handler only notifies the listener. Nothing happens when no listener is set, and
     * the dialog stays open unless the listener closes it.
     */
    private View.OnClickListener closeClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lister != null) {
                    lister.closeCallback();
                }
            }
        };
    }

    private View.OnClickListener commitClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lister != null) {
                    lister.commitCallback();
                }
            }
        };
    }

    private View.OnClickListener skipClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lister != null) {
                    lister.skipCallback();
                }
            }
        };
    }

    /**
     * These view getters return null until onCreate has run.
     */
    public ImageView getCloseImgView() {
        return mClose;
    }

    public Button getCommitBtnView() {
        return mCommit;
    }

    public TextView getMsgTextView(){
        return msgText;
    }

    /**
     * Valid only after onCreate. Before the dialog is shown, etName is null and this call throws.
     */
    public String getNames(){
        return etName.getText().toString();
    }

    public String getNumbers(){
        return etNumber.getText().toString();
    }

    public Button getSkipBtnView() {
        return mSkip;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
