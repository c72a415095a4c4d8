/*
 * Tests the personal page and the screens it opens against the test server. login drives the real
 * login screen so the token is kept for later requests. personalPage waits until the server's
 * teacher name shows. next builds whichever screen the previous one asked for, using the intent it
 * sent. The tests cover the shown fields and a QR image decoded with ZXing, a renamed teacher, a
 * password change, two avatar uploads, opening the avatar with no profile loaded, and the stored
 * teaching-class choice.
 */
package com.ixvemex.teachers.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixvemex.teachers.AppTestBase;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.constant.Constant;
import com.ixvemex.teachers.utils.SPUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** The personal page and the screens it opens: name, password, avatar and QR code. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppTestBase {
    static final String PHONE = "13800000001";

    /** Logs in through the login screen, which keeps the token the other screens send. */
    static void login(String phone, String password) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        click(login, R.id.m_tv_password);
        type(login, R.id.m_edt_account2, phone);
        type(login, R.id.m_edt_password2, password);
        if (!((CheckBox) login.findViewById(R.id.checkBoxY)).isChecked()) { // ticked after a first login
            click(login, R.id.LincheckBox);
        }
        click(login, R.id.m_btn_login2);
        // A successful login is detected only by HomeActivity being the next started screen.
        assertEquals(HomeActivity.class.getName(), waitForStart(login).getComponent().getClassName());
    }

    /** The personal page once the teacher has arrived from the server. */
    private static PersonalActivity personalPage(String name) {
        PersonalActivity page = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        // The page's fields fill in only after the server answers, so callers get the page only
        // once the expected name is shown.
        waitFor(() -> name.equals(text(page, R.id.person_name)));
        return page;
    }

    /** Starts the screen the activity asked for, with the intent it built. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = waitForStart(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built with the intent it was sent, so it sees the same extras the sending
        // screen put there.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void personalPageShowsTheTeacherAndHerQrCode() throws Exception {
        login(PHONE, "123456");
        PersonalActivity page = personalPage("王丽");
        assertEquals("E1001", text(page, R.id.person_qxh));
        assertEquals(PHONE, text(page, R.id.person_sjh));
        assertEquals("江苏省南京市鼓楼区", text(page, R.id.person_address));

        click(page, R.id.re_qr_code);
        MyQrCodeActivity qr = next(page, MyQrCodeActivity.class);
        assertEquals("王丽", text(qr, R.id.tv_name));
        assertEquals("E1001", text(qr, R.id.tv_q_account));
        // The image view's bitmap pixels become an ARGB int array. ZXing turns that into
        // luminance, binarizes it and decodes it as a QR code, and the decoded text must equal the
        // expected string.
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.my_rq_code)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)));
        assertEquals("t1001", new QRCodeReader().decode(image).getText());
    }

    @Test
    public void newNameIsSavedOnTheServerAndKept() {
        login(PHONE, "123456");
        PersonalActivity page = personalPage("王丽");
        click(page, R.id.rv_nickname);
        NicknameActivity nickname = next(page, NicknameActivity.class);
        assertEquals("王丽", text(nickname, R.id.m_edt_nickname));

        // Two spaces are refused like an empty name, so the name is trimmed before the empty
        // check.
        type(nickname, R.id.m_edt_nickname, "  ");
        clickText(nickname.getWindow().getDecorView(), "完成");
        assertEquals("姓名不能为空", toast());

        type(nickname, R.id.m_edt_nickname, "王丽华");
        clickText(nickname.getWindow().getDecorView(), "完成");
        // The screen finishes once the save is done. The new name must then be stored locally and,
        // on a fresh personal page, come back from the server.
        waitFor(nickname::isFinishing);
        assertEquals("王丽华", SPUtils.get(Constant.USERNAME, ""));
        personalPage("王丽华");
    }

    @Test
    public void passwordChangedWhileLoggedInLogsIn() {
        login(PHONE, "123456");
        PersonalActivity page = personalPage("王丽");
        click(page, R.id.re_login_password);
        NewPasswordAct password = next(page, NewPasswordAct.class);
        type(password, R.id.m_edt_password_one, "abc123");
        type(password, R.id.m_edt_password_two, "abc123");
        click(password, R.id.m_btn_submit);
        assertEquals(LoginActivity.class.getName(), waitForStart(password).getComponent().getClassName());

        // This login asserts that HomeActivity starts, so it passes only if the server now accepts
        // the new password.
        login(PHONE, "abc123");
    }

    /** Picks a picture of those bytes in the album, compressed or as it is, and waits for the upload. */
    private static void pickAvatar(PersonImageActivity avatar, byte[] bytes, boolean compressed) throws Exception {
        Thread.sleep(900); // the selector takes no second tap within 800 ms
        click(avatar, R.id.img_right);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.getContentView().findViewById(R.id.tv_album).performClick());

        // The intent comes from the recorded start-for-result, and receiveResult matches the
        // result to its request through that same intent.
        Intent pick = shadowOf(avatar).getNextStartedActivityForResult().intent;
        File picture = File.createTempFile("avatar", ".jpg", avatar.getCacheDir());
        Files.write(picture.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setCompressed(compressed);
        // A compressed pick sets a compress path and an uncompressed one leaves it null, while the
        // real path is set in both cases. The two calls cover both ways the upload finds its file.
        media.setCompressPath(compressed ? picture.getPath() : null);
        media.setRealPath(picture.getPath());
        // Clearing toasts stops the success toast from the first pick from satisfying the wait for
        // the second upload.
        ShadowToast.reset();
        // putIntentResult packs the media list into a result intent the way the picture selector
        // returns it.
        shadowOf(avatar).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        waitFor(() -> avatar.getString(R.string.t_update_success).equals(toast()));
    }

    private void assertAvatar(byte[] bytes) throws Exception {
        String url = personalPage("王丽").teacherinfoMode.getImage();
        // The image URL must point at the test server, so the bytes read back from it can be
        // compared with the ones picked.
        assertTrue(url, url.startsWith(server.url()));
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void uploadedAvatarBecomesTheTeachersPicture() throws Exception {
        login(PHONE, "123456");
        PersonalActivity page = personalPage("王丽");
        click(page, R.id.person_photo);
        PersonImageActivity avatar = next(page, PersonImageActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Both byte arrays start with FF D8, the JPEG start-of-image marker, followed by a few
        // marker bytes so the two uploads differ.
        byte[] compressed = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4};
        pickAvatar(avatar, compressed, true);
        assertAvatar(compressed);

        byte[] small = {(byte) 0xFF, (byte) 0xD8, 5, 6}; // too small to compress
        pickAvatar(avatar, small, false);
        assertAvatar(small);
    }

    @Test
    public void theAvatarOpensBeforeTheProfileHasArrived() {
        PersonalActivity page = Robolectric.buildActivity(PersonalActivity.class).setup().get(); // no one logged in
        click(page, R.id.person_photo);
        Intent avatar = waitForStart(page);
        assertEquals(PersonImageActivity.class.getName(), avatar.getComponent().getClassName());
        // With no profile loaded, the avatar screen gets no "ImgPhoto" extra.
        assertNull(avatar.getStringExtra("ImgPhoto"));
    }

    @Test
    public void chosenTeachingClassIsKeptAsClassIdAndCourse() {
        login(PHONE, "123456");
        RecyclerView list = Robolectric.buildActivity(TeachClassaActivity.class).setup().get().findViewById(R.id.teacher_class_list);
        // Waiting for two children means the teacher's classes have loaded.
        waitFor(() -> list.getChildCount() == 2);
        assertTrue(list.getChildAt(1).performClick());
        // Clicking the second row stores its class id and its course.
        assertEquals("c2", SPUtils.get(Constant.CLASSID, ""));
        assertEquals("语文", SPUtils.get(Constant.COURSE, ""));

        // A second screen reads the stored choice. It shows the selected mark only on the second
        // row.
        RecyclerView again = Robolectric.buildActivity(TeachClassaActivity.class).setup().get().findViewById(R.id.teacher_class_list);
        waitFor(() -> again.getChildCount() == 2);
        assertEquals(View.GONE, again.getChildAt(0).findViewById(R.id.tv_select).getVisibility());
        assertEquals(View.VISIBLE, again.getChildAt(1).findViewById(R.id.tv_select).getVisibility());
    }
}
