/*
 * Tests the settings screen by building a fresh SettingActivity for each case and then acting
 * through clicks. The checks cover the intents the screen starts, its dialogs and popup, values
 * kept by SPUtils and the push SDK's stopped state. The logout test also asks the test server
 * directly, through answerCode, whether the old token still works. The version tests depend on the
 * installed version name, and one of them changes that name before the screen is built.
 */
package com.ixvemex.teachers.ui.activity;

import static com.ixvemex.teachers.ui.activity.ProfileTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvemex.teachers.AppTestBase;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.constant.Constant;
import com.ixvemex.teachers.ui.dialog.AgreementDialog;
import com.ixvemex.teachers.ui.dialog.UpdateDialog;
import com.ixvemex.teachers.utils.SPUtils;
import com.mob.pushsdk.MobPush;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Settings and the screens it opens: version check, cache, logout, message prompts, About. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTestBase {
    /**
     * setup() takes the activity through create, start and resume, so its views exist and its
     * first loads have been started.
     */
    private static SettingActivity settings() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void newerVersionOffersTheUpdateAndHandsOnItsUrl() {
        SettingActivity settings = settings();
        // The installed version is 1.8.0 while the server offers 1.9.0, which is why tapping the
        // version row leads to the update dialog.
        assertEquals("1.8.0", text(settings, R.id.tv_version_name));
        click(settings, R.id.re_version);
        // The version check answers asynchronously, so the test polls until the latest dialog is
        // an UpdateDialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("V1.9.0", ((TextView) update.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("1. 新增任教班级切换\n2. 优化消息提示设置", ((TextView) update.findViewById(R.id.tv_description)).getText().toString());

        // performClick returns true only when a click listener handled the tap.
        assertTrue(update.findViewById(R.id.btn_update).performClick());
        Intent download = shadowOf(settings).getNextStartedActivity();
        // The download is handed off as a plain VIEW intent on the APK's URL rather than fetched
        // in the app.
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://static.cos.school-portal.example/prod_dist/teachers-1.9.0.apk", download.getDataString());
    }

    @Test
    public void newestVersionSaysSo() {
        // Raises the package's recorded version name to 1.9.0 before the screen exists, so the
        // screen reads a version that matches the server's newest and shows the up-to-date toast
        // instead.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.9.0";
        SettingActivity settings = settings();
        click(settings, R.id.re_version);
        waitFor(() -> settings.getString(R.string.t_new_version).equals(toast()));
        // The latest dialog may be null or some other dialog; the only requirement is that it is
        // not an update offer.
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pictures/a.jpg");
        cached.getParentFile().mkdirs();
        // 2048 bytes is exactly 2 KB, so the size row reads 2.00KB (2048 / 1024 = 2.00).
        Files.write(cached.toPath(), new byte[2048]);
        SettingActivity settings = settings();
        assertEquals("2.00KB", text(settings, R.id.tv_cache));

        click(settings, R.id.re_cache);
        // Tapping the cache row opens a PopupWindow rather than a Dialog, and its tv_download view
        // is the confirm button.
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(confirm.getContentView().findViewById(R.id.tv_download).performClick());
        assertFalse(cached.exists());
        // After the cache is cleared, the file is gone and the size row is refreshed to 0B.
        assertEquals("0B", text(settings, R.id.tv_cache));
        assertEquals(settings.getString(R.string.t_clear_success), toast());
    }

    @Test
    public void logoutForgetsTheSessionAndTheServerRefusesItsToken() {
        // The login goes through the real server, so the stored token is one the server accepts
        // until logout.
        ProfileTest.login(ProfileTest.PHONE, "123456");
        String token = (String) SPUtils.get(Constant.TOKEN, "");
        // A class and a course are stored so the test can check that logout clears them along with
        // the login keys.
        SPUtils.put(Constant.CLASSID, "c1");
        SPUtils.put(Constant.COURSE, "班主任");
        SettingActivity settings = settings();
        click(settings, R.id.re_exit);
        // The logout confirmation is a dialog, and it is confirmed by the visible text 确定.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");

        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
        // Each key must read back as the default "", meaning it was either cleared or removed; the
        // key is passed as the assertion message so a failure names it.
        for (String key : new String[] {Constant.TOKEN, Constant.USERID, Constant.USERNAME, Constant.IM_USERID,
                Constant.SCHOOLID, Constant.CLASSID, Constant.COURSE}) {
            assertEquals(key, "", SPUtils.get(key, ""));
        }
        assertTrue(MobPush.isPushStopped());
        // The server learns of the logout asynchronously, so the test polls until a request
        // carrying the old token is answered with code 401 in the body.
        waitFor(() -> answerCode(token).contains("\"code\":401"));
    }

    /** The server's answer to a profile request made with the given token. */
    private String answerCode(String token) {
        // Posts an empty JSON object to the teacher home page endpoint with the raw token as
        // Authorization and returns the body text. HttpURLConnection's getInputStream throws on an
        // error HTTP status, so this only returns when the refusal code arrives inside a
        // successful response. Any IOException is rethrown unchecked so the method can be called
        // inside waitFor's lambda.
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "gateway/exueyun-client-consumer/myOwner/teacherHomePage").openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("Authorization", token);
            c.setDoOutput(true);
            // setDoOutput makes the connection send the written bytes as the POST body.
            c.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void messagePromptSwitchesKeepTheirChoice() {
        SettingActivity settings = settings();
        click(settings, R.id.re_prompt);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        MessagePromptActivity prompt = Robolectric.buildActivity(MessagePromptActivity.class, intent).setup().get();
        SwitchButton push = prompt.findViewById(R.id.switch_button1);
        SwitchButton ring = prompt.findViewById(R.id.switch_button2);
        SwitchButton vibrate = prompt.findViewById(R.id.switch_button3);
        // These are the switches' states before anything has been stored: push on, ring and
        // vibrate off.
        assertTrue(push.isChecked());
        assertFalse(ring.isChecked());
        assertFalse(vibrate.isChecked());

        push.toggle();
        ring.toggle();
        vibrate.toggle();
        // The main looper's clock is advanced a second so that any delayed handling of the toggles
        // has run before the stored values are read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // In these values "1" goes with the push switch turned off, while "0" is stored for ring
        // and vibrate after they were turned on. The push SDK's stopped state follows the push
        // switch.
        assertEquals("1", SPUtils.get("IS_REMIND", ""));
        assertTrue(MobPush.isPushStopped());
        assertEquals("0", SPUtils.get("IS_RINGTONE", ""));
        assertEquals("0", SPUtils.get("IS_VIBRATE", ""));

        push.toggle();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("0", SPUtils.get("IS_REMIND", ""));
        assertFalse(MobPush.isPushStopped());
        // A second screen built from the same intent reads ring and vibrate back as on, which
        // shows that the choices were kept.
        MessagePromptActivity again = Robolectric.buildActivity(MessagePromptActivity.class, intent).setup().get();
        assertTrue(((SwitchButton) again.findViewById(R.id.switch_button2)).isChecked());
        assertTrue(((SwitchButton) again.findViewById(R.id.switch_button3)).isChecked());
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheAgreement() {
        SettingActivity settings = settings();
        click(settings, R.id.re_about);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        AboutAct about = Robolectric.buildActivity(AboutAct.class, intent).setup().get();
        // AboutAct shows the version without a space, while AboutActivity below shows "Version
        // 1.8.0" with one.
        assertEquals("Version1.8.0", text(about, R.id.tv_version_number));
        click(about, R.id.tv_xieyi);
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(about.getString(R.string.User_agreement), page.getStringExtra("title"));
        assertEquals(Constant.agreement, page.getStringExtra("url"));

        // AboutActivity needs no intent extras; the local is named java and is just that activity.
        AboutActivity java = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("Version 1.8.0", text(java, R.id.tv_version_number));
    }

    @Test
    public void agreementDialogLinksOpenTheirPages() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        new AgreementDialog(about).show();
        TextView tips = ShadowDialog.getLatestDialog().findViewById(R.id.tv_agreement_content);
        // All clickable spans in the tips text, in span order; index 1 is the link expected to
        // open the privacy page.
        ClickableSpan[] links = ((Spanned) tips.getText()).getSpans(0, tips.length(), ClickableSpan.class);
        links[1].onClick(tips);
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(Constant.privacy, page.getStringExtra("url"));
    }
}
