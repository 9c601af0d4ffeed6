/*
 * Shows a modal dialog with a styled text body and two buttons, then hands the user's choice to a
 * callback. The constructor inflates the layout, binds the views, fills them, and wires the
 * clicks, in that order. When isAgree is false, the title and both button labels are replaced.
 * setListener must be called before either button can be pressed, because both click handlers call
 * the stored callback directly.
 */
package org.cocos2dx.cpp.xieyi;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jdzzhhffaa.hlx.R;

public class FXAlertDialog extends Dialog {
    private Context context;
    private Button btn_ok;
    private Button btn_cancel;
    private TextView tv_content;
    private FXCallback fxCallback;
    private boolean isAgree;
    private SpannableString ss;
    private TextView tv_title;

    /**
     * setContentView must run before initView so that findViewById can find the layout's views.
     * Because the dialog is not cancelable, back presses and outside taps do not close it; only
     * the two buttons end it.
     */
    public FXAlertDialog(Context context, SpannableString ssString,boolean isAgree) {
        super(context, R.style.Theme_CustomDialog);
        this.setCancelable(false);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        setContentView(R.layout.fx_dialog_content);
        this.context = context;
        this.ss = ssString;
        this.isAgree = isAgree;
        initView();
        initData();
        initEvent();
    }

    public void setListener(FXCallback confirmCallback) {
        this.fxCallback = confirmCallback;
    }

    private void initView() {
        btn_ok = findViewById(R.id.fx_btn_realname_ok);
        btn_cancel = findViewById(R.id.fx_btn_realname_next);
        tv_content = findViewById(R.id.fx_tv_new_rule);
        tv_title = findViewById(R.id.fx_id_real_tip);
    }

    private void initData() {
        // Without prior agreement the dialog asks whether to revoke the authorization
        if(!isAgree){
            tv_title.setText("温馨提示");
            btn_cancel.setText("取消授权");
            btn_ok.setText("我再想想");
        }
        tv_content.setText(ss);
        // LinkMovementMethod makes clickable spans inside ss respond to taps; without it, links
        // would render but do nothing.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initEvent() {
        // The result follows the button, not its label: ok always reports true and cancel reports
        // false, even after initData relabels them.
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fxCallback.onResult(true);
                dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fxCallback.onResult(false);
                dismiss();
            }
        });

    }

}
