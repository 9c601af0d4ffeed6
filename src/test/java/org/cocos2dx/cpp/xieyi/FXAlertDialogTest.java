/*
 * Runs on Robolectric, which builds a real Activity, then shows an FXAlertDialog in agree mode or
 * revoke mode and reads its views by resource id. The listener writes each reported choice into a
 * field that the button test asserts on.
 */
package org.cocos2dx.cpp.xieyi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.jdzzhhffaa.hlx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {
    private FXAlertDialog dialog;
    /**
     * Stays null until a button click fires the listener.
     */
    private Boolean result;

    /**
     * Each call builds a new Activity and replaces the dialog field, so later view lookups hit the
     * newest dialog.
     */
    private void show(boolean isAgree) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        dialog = new FXAlertDialog(activity, new SpannableString("协议"), isAgree);
        dialog.setListener(agreed -> result = agreed);
        dialog.show();
    }

    private TextView view(int id) {
        return dialog.findViewById(id);
    }

    @Test
    public void agreementShowsTextAndIgnoresBack() {
        show(true);
        assertEquals("用户协议与隐私政策", view(R.id.fx_id_real_tip).getText());
        assertEquals("协议", view(R.id.fx_tv_new_rule).getText().toString());
        assertTrue(view(R.id.fx_tv_new_rule).getMovementMethod() instanceof LinkMovementMethod);
        // Back must not dismiss the agreement dialog, so it still shows afterwards.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void revokeShowsRevokeTexts() {
        show(false);
        assertEquals("温馨提示", view(R.id.fx_id_real_tip).getText());
        assertEquals("取消授权", view(R.id.fx_btn_realname_next).getText());
        assertEquals("我再想想", view(R.id.fx_btn_realname_ok).getText());
    }

    @Test
    public void buttonsReportChoiceAndDismiss() {
        show(true);
        view(R.id.fx_btn_realname_ok).performClick();
        assertTrue(result);
        assertFalse(dialog.isShowing());
        // A fresh dialog is shown, and the second click overwrites the stored result.
        show(true);
        view(R.id.fx_btn_realname_next).performClick();
        assertFalse(result);
        assertFalse(dialog.isShowing());
    }
}
