/*
 * Drives the release page as a signed-in teacher through writing a class-circle post, choosing one
 * class by name, picking two pictures and submitting. It then checks what the server stored under
 * dynamics: the text, the author 1001, the single class c2, and that each stored picture URL
 * serves back exactly the bytes that were picked.
 */
package schoolserver;

import static com.ixvemex.teachers.ui.activity.ReleaseActivityTest.chooseClasses;
import static com.ixvemex.teachers.ui.activity.ReleaseActivityTest.pause;
import static com.ixvemex.teachers.ui.activity.ReleaseActivityTest.pickPictures;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvemex.teachers.R;
import com.ixvemex.teachers.SignedInTestBase;
import com.ixvemex.teachers.ui.activity.ReleaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

/** In the server's package: the class-circle posts kept there are read through NoticeRoutes. */
@RunWith(RobolectricTestRunner.class)
public class ClassCirclePostTest extends SignedInTestBase {

    @Test
    public void postReachesTheServerWithItsClassesAndPictures() throws Exception {
        signIn();
        ReleaseActivity release = Robolectric.buildActivity(ReleaseActivity.class).setup().get();
        type(release, R.id.ed_release_con, "今天的手工课，孩子们做得真棒！");
        chooseClasses(release, "一年级2班");
        List<byte[]> pictures = pickPictures(release, 2);
        pause();
        click(release, R.id.btn_relase);
        // The toast and server checks run only once the page has closed itself, which the test
        // takes as the end of the submission.
        waitFor(release::isFinishing);
        assertEquals(release.getString(R.string.t_release_success), toast());

        // Index 0 is taken to be this post, so the dynamics store must hold no earlier posts when
        // the test starts.
        JsonObject post = NoticeRoutes.list(server, "dynamics").get(0).getAsJsonObject();
        assertEquals("今天的手工课，孩子们做得真棒！", post.get("content").getAsString());
        assertEquals("1001", post.get("userId").getAsString());
        JsonArray classes = post.getAsJsonArray("classes");
        assertEquals(1, classes.size());
        // c2 is the id the test expects for the class it chose by the name 一年级2班.
        assertEquals("c2", classes.get(0).getAsJsonObject().get("classId").getAsString());
        JsonArray urls = post.getAsJsonArray("picUrls");
        assertEquals(2, urls.size());
        // Pictures are compared by position, so the stored URLs must keep the order in which the
        // pictures were picked.
        for (int i = 0; i < 2; i++) {
            try (InputStream in = new URL(urls.get(i).getAsString()).openStream()) {
                assertArrayEquals(pictures.get(i), in.readAllBytes());
            }
        }
    }
}
