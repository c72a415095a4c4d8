/*
 * Walks the forgotten-password flow end to end. It enters a phone number, asks for a code, reads
 * the code the test server issued, and moves on to NewPasswordAct. There a mismatched pair is
 * refused with a toast, and a matching pair leads to LoginActivity. Logging in with the new
 * password must then reach HomeActivity.
 */
package com.ixvemex.teachers.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ixvemex.teachers.AppTestBase;
import com.ixvemex.teachers.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasswordRetrieveTest extends AppTestBase {
    private static final String PHONE = "13800000002";

    @Test
    public void forgottenPasswordIsReplacedAndLogsIn() {
        RetrievePasswordAct retrieve = Robolectric.setupActivity(RetrievePasswordAct.class);
        type(retrieve, R.id.m_edt_account, PHONE);
        click(retrieve, R.id.tv_auth_code);
        // The code is produced on the server side, so the test waits until the server has one
        // recorded for this phone before typing it in.
        waitFor(() -> server.lastCode(PHONE) != null);
        type(retrieve, R.id.m_edt_password, server.lastCode(PHONE));
        click(retrieve, R.id.m_btn_next);

        Intent next = waitForStart(retrieve);
        assertEquals(NewPasswordAct.class.getName(), next.getComponent().getClassName());
        // Building the activity with the intent the retrieve screen sent keeps that intent's
        // extras for the new-password screen.
        NewPasswordAct newPassword = Robolectric.buildActivity(NewPasswordAct.class, next).setup().get();
        type(newPassword, R.id.m_edt_password_one, "abc123");
        // The second entry differs only in its last character, which triggers the mismatch toast
        // checked next.
        type(newPassword, R.id.m_edt_password_two, "abc124");
        click(newPassword, R.id.m_btn_submit);
        assertEquals(newPassword.getString(R.string.t_pwd_equally_tip), toast());
        type(newPassword, R.id.m_edt_password_two, "abc123");
        click(newPassword, R.id.m_btn_submit);
        assertEquals(LoginActivity.class.getName(), waitForStart(newPassword).getComponent().getClassName());

        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        click(login, R.id.m_tv_password);
        type(login, R.id.m_edt_account2, PHONE);
        type(login, R.id.m_edt_password2, "abc123");
        // This clicks the box without checking its state first, unlike ProfileTest.login, so it
        // relies on the box starting unticked in a fresh app.
        click(login, R.id.LincheckBox);
        click(login, R.id.m_btn_login2);
        assertEquals(HomeActivity.class.getName(), waitForStart(login).getComponent().getClassName());
    }
}
