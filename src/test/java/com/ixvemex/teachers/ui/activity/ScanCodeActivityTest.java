/*
 * Tests the scan screen of a signed-in teacher, driving it the way a user would. In the first
 * test, the title bar's right view opens a picture picker. The test hands back a generated QR
 * picture as the picker's result, waits for the screen to start the profile of the encoded id, and
 * then follows that profile on to a chat. In the second test, decoded texts are fed straight into
 * the scan callback, and the test checks which toast each one produces.
 */
package com.ixvemex.teachers.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.hjq.bar.TitleBar;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.SignedInTestBase;
import com.ixvemex.teachers.im.chat.ChatActivity;
import com.ixvemex.teachers.im.contact.FriendProfileActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanCodeActivityTest extends SignedInTestBase {

    /** A PNG of the QR code of text, as a phone's gallery would hold it. */
    private static File qrPicture(String text) throws Exception {
        // Encodes the text as a 240 by 240 module grid, where get(x, y) is true for a dark module.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                // Dark modules are painted black and all others white, so the saved file is an
                // ordinary black-on-white code for the screen to decode.
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        // The picture lives in a temp file so it can be handed over as a file Uri; deleteOnExit
        // removes it when the test JVM ends.
        File file = File.createTempFile("code", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return file;
    }

    @Test
    public void aPictureOfAParentsCodeOpensTheirProfile() throws Exception {
        signIn();
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the screen is set up, so any permission check it makes when created or
        // picking already sees the grant.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ScanCodeActivity scan = Robolectric.setupActivity(ScanCodeActivity.class);
        // The content frame's first child is the screen's layout, and that layout's first child is
        // cast to the TitleBar whose right view starts the pick.
        ViewGroup screen = (ViewGroup) ((ViewGroup) scan.findViewById(android.R.id.content)).getChildAt(0);
        ((TitleBar) screen.getChildAt(0)).getRightView().performClick();
        // The request intent of the started pick is reused when delivering the result, so the
        // screen receives the PNG's Uri as if the gallery had returned it.
        ShadowActivity.IntentForResult pick = shadowOf(scan).getNextStartedActivityForResult();
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(qrPicture("p101"))));

        // A one-slot array, because the lambda below cannot assign a local variable.
        Intent[] started = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            // Intents without a component are skipped, so polling continues until an explicit
            // screen start shows up.
            if (next != null && next.getComponent() != null) {
                started[0] = next;
            }
            return started[0] != null;
        });
        assertEquals(FriendProfileActivity.class.getName(), started[0].getComponent().getClassName());
        // The profile is handed a ChatInfo under "content" whose id is the decoded text, p101.
        assertEquals("p101", ((ChatInfo) started[0].getSerializableExtra("content")).getId());

        FriendProfileActivity profile = Robolectric.buildActivity(FriendProfileActivity.class, started[0]).setup().get();
        TextView name = profile.findViewById(R.id.tv_name);
        // The name is filled in asynchronously once the profile loads, so the test waits for it
        // rather than reading it at once.
        waitFor(() -> "陈建国".equals(name.getText().toString()));
        assertEquals(2, ((RecyclerView) profile.findViewById(R.id.rv_pictures)).getAdapter().getItemCount());
        click(profile, R.id.btn_send_message);
        Intent chat = shadowOf(profile).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat screen gets its own ChatInfo under "chatInfo", carrying both the id and the
        // name the profile loaded.
        ChatInfo info = (ChatInfo) chat.getSerializableExtra("chatInfo");
        assertEquals("p101", info.getId());
        assertEquals("陈建国", info.getChatName());
    }

    @Test
    public void codesOfNoOneInTheSchoolShowTheTip() {
        signIn();
        ScanCodeActivity scan = Robolectric.setupActivity(ScanCodeActivity.class);
        // A null decode result gives the failure toast at once, and a plain URL gives the tip
        // toast, so both checks run without waiting.
        scan.onScanQRCodeSuccess(null);
        assertEquals(scan.getString(R.string.t_scan_fail), toast());
        scan.onScanQRCodeSuccess("https://example.com/");
        assertEquals(scan.getString(R.string.t_scan_tip), toast());

        // The earlier tip toast is cleared so that the wait below can only pass on the toast
        // raised for p999, which arrives only after an asynchronous step.
        ShadowToast.reset();
        scan.onScanQRCodeSuccess("p999");
        waitFor(() -> scan.getString(R.string.t_scan_tip).equals(toast()));
    }
}
