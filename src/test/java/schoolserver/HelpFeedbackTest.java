/*
 * Walks the help and feedback page as a signed-in teacher. Submitting while the text is empty must
 * only raise the empty-feedback toast. The first tap on add picture must ask for the image
 * permission. Once that permission is granted, a second tap opens a picker, and the picker returns
 * a small temporary file. After submitting, the server must hold exactly one feedback with the
 * typed text, the user 1001 and one picture URL that serves the file's bytes back unchanged.
 */
package schoolserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.SignedInTestBase;
import com.ixvemex.teachers.ui.activity.HelpFeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/** In the server's package: the feedback kept there is read through ImRoutes. */
@RunWith(RobolectricTestRunner.class)
public class HelpFeedbackTest extends SignedInTestBase {

    @Test
    public void feedbackWithAPictureReachesTheServer() throws Exception {
        signIn();
        HelpFeedbackActivity help = Robolectric.setupActivity(HelpFeedbackActivity.class);
        // Submitting before any text is typed must be stopped by the page; the later check that
        // exactly one feedback is stored also shows this attempt sent nothing.
        click(help, R.id.btn_submit);
        assertEquals(help.getString(R.string.t_feedback_empty), toast());

        type(help, R.id.et_feedback, "班级通知的图片打不开");
        click(help, R.id.tv_add_picture);
        // Without the permission, the tap starts the platform's permission request instead of a
        // picker.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(help).getNextStartedActivityForResult().intent.getAction());
        // Granting through Robolectric's shadow application lets the second tap go straight to the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        click(help, R.id.tv_add_picture);
        File picture = File.createTempFile("shot", ".png");
        picture.deleteOnExit();
        // The content only has to come back byte for byte; the test never reads it as an image.
        Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        Intent pick = shadowOf(help).getNextStartedActivityForResult().intent;
        // Answers the picker as if the user chose the temporary file, passing it as a file URI.
        shadowOf(help).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        click(help, R.id.btn_submit);
        waitFor(help::isFinishing);

        assertEquals(1, ImRoutes.feedbacks(server).size());
        JsonObject feedback = ImRoutes.feedbacks(server).get(0).getAsJsonObject();
        assertEquals("班级通知的图片打不开", feedback.get("detail").getAsString());
        assertEquals("1001", feedback.get("userId").getAsString());
        assertEquals(1, feedback.getAsJsonArray("pictures").size());
        try (InputStream served = new URL(feedback.getAsJsonArray("pictures").get(0).getAsString()).openStream()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), served.readAllBytes());
        }
    }
}
