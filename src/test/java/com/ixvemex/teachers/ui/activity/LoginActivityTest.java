/*
 * Checks LoginActivity against the test server. Password and code logins both start HomeActivity,
 * and the password login stores the session values in SPUtils. The screen's own checks refuse bad
 * input one field at a time with their own toasts, and a wrong password shows the server's
 * message. The privacy link opens WebviewActivity. loginWithPassword taps the agreement box
 * exactly once, so it only works on a freshly set-up screen whose box starts unticked.
 */
package com.ixvemex.teachers.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixvemex.teachers.AppTestBase;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.constant.Constant;
import com.ixvemex.teachers.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTestBase {
    /**
     * The seeded account that accepts the password used in these tests.
     */
    private static final String PHONE = "13800000001";

    private LoginActivity loginWithPassword(String phone, String password) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        click(login, R.id.m_tv_password);
        type(login, R.id.m_edt_account2, phone);
        type(login, R.id.m_edt_password2, password);
        click(login, R.id.LincheckBox);
        click(login, R.id.m_btn_login2);
        return login;
    }

    @Test
    public void passwordLoginOpensHomeAndKeepsTheSession() {
        LoginActivity login = loginWithPassword(PHONE, "123456");

        // The stored token's value is not checked, only that a non-empty one was saved; the id,
        // school and name come from the seeded user.
        Intent home = waitForStart(login);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertFalse(((String) SPUtils.get(Constant.TOKEN, "")).isEmpty());
        assertEquals("1001", SPUtils.get(Constant.USERID, ""));
        assertEquals("s1", SPUtils.get(Constant.SCHOOLID, ""));
        assertEquals("王丽", SPUtils.get(Constant.USERNAME, ""));
        assertEquals(PHONE, SPUtils.get(Constant.ACCOUNT, ""));
    }

    @Test
    public void codeLoginUsesTheCodeSent() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // Without the password-tab tap the screen stays on its code form, whose fields lack the 2
        // suffix.
        type(login, R.id.m_edt_account, PHONE);
        click(login, R.id.LincheckBox);
        click(login, R.id.tv_auth_code);
        // Waits both for the server to record a code and for the sent toast, so the code typed
        // below is the one just sent.
        waitFor(() -> server.lastCode(PHONE) != null && login.getString(R.string.t_login_code_send).equals(toast()));

        type(login, R.id.m_edt_password, server.lastCode(PHONE));
        click(login, R.id.m_btn_login);
        assertEquals(HomeActivity.class.getName(), waitForStart(login).getComponent().getClassName());
    }

    @Test
    public void refusesWhatTheScreenChecks() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // The checks run in order: each following step fills one more field and exposes the next
        // refusal.
        click(login, R.id.m_btn_login2);
        assertEquals(login.getString(R.string.t_login_phone_tip), toast());

        // Ten digits, one fewer than the account number, fails the phone format check.
        type(login, R.id.m_edt_account2, "1380000000");
        click(login, R.id.m_btn_login2);
        assertEquals(login.getString(R.string.t_login_phone_n), toast());

        type(login, R.id.m_edt_account2, PHONE);
        click(login, R.id.m_btn_login2);
        assertEquals(login.getString(R.string.t_login_pwd_empty), toast());

        type(login, R.id.m_edt_password2, "123456");
        click(login, R.id.m_btn_login2);
        // With phone and password valid, only the unticked agreement box is left to refuse.
        assertEquals(login.getString(R.string.q_login_select), toast());
        // The server recorded no code for the number during these refused attempts.
        assertNull(server.lastCode(PHONE));
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() {
        LoginActivity login = loginWithPassword(PHONE, "wrong1");
        waitFor(() -> "密码错误".equals(toast()));
        // A failed login stores no token, so SPUtils still returns the default.
        assertEquals("", SPUtils.get(Constant.TOKEN, ""));
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        TextView links = login.findViewById(R.id.tv_login_xy);
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class);
        // The second clickable span in the agreement text is the privacy policy link.
        spans[1].onClick(links);

        Intent page = waitForStart(login);
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(login.getString(R.string.Privacy_policy), page.getStringExtra("title"));
        assertEquals(Constant.privacy, page.getStringExtra("url"));
        WebView web = Robolectric.buildActivity(WebviewActivity.class, page).setup().get().findViewById(R.id.mWebview);
        // The page's WebView is built to check that it is set never to allow mixed content.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
    }
}
