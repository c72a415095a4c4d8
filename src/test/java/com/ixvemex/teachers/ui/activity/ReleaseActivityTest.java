/*
 * Public helpers drive the compose screen the way a teacher would. chooseClasses ticks classes by
 * name in the class picker and hands its result back. pickPictures writes small JPEG-headed files
 * and returns them as the picture selector's result. pause gets past the publish button's
 * double-tap guard. The one test checks that publishing is refused, in order, for missing text and
 * then for missing classes, and that the screen stays open.
 */
package com.ixvemex.teachers.ui.activity;

import static com.ixvemex.teachers.ui.activity.NoticeListsTest.layOut;
import static com.ixvemex.teachers.ui.activity.NoticeListsTest.titleBar;
import static com.ixvemex.teachers.ui.activity.NoticeListsTest.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.teachers.R;
import com.ixvemex.teachers.SignedInTestBase;
import com.ixvemex.teachers.utils.ButtonUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the compose screen refuses; its helpers choose classes and pictures as a teacher does. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseActivityTest extends SignedInTestBase {
    /** Picks the named classes in the class picker the compose screen opens. */
    public static void chooseClasses(ReleaseActivity release, String... names) {
        click(release, R.id.rv_selector_class);
        // The recorded start-for-result intent both builds the picker and is passed back to
        // receiveResult, so the result is matched to its request.
        Intent pick = shadowOf(release).getNextStartedActivityForResult().intent;
        ReleaseClassActivity picker = Robolectric.buildActivity(ReleaseClassActivity.class, pick).setup().get();
        RecyclerView list = picker.findViewById(R.id.rv_relase_list);
        // Two class rows must appear before any names are matched.
        waitForRows(list, R.id.tv_class_name, 2);
        for (String name : names) {
            for (int i = 0; i < list.getChildCount(); i++) {
                // Each name is compared with every laid-out row's class name, and the matching
                // rows are clicked.
                if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.tv_class_name)).getText().toString())) {
                    assertTrue(list.getChildAt(i).performClick());
                }
            }
        }
        // The title bar's right view confirms the choice, and the picker's result intent is then
        // handed back to the compose screen.
        titleBar(picker).getRightView().performClick();
        shadowOf(release).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("已选择" + names.length + "个班级", ((TextView) release.findViewById(R.id.tv_class_name)).getText().toString());
    }

    /** Picks pictures through the add cell and the picture selector; answers their bytes. */
    public static List<byte[]> pickPictures(ReleaseActivity release, int count) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView grid = release.findViewById(R.id.rv_relase);
        layOut(grid);
        // With no pictures chosen yet, the first grid cell is the add cell.
        assertTrue(grid.getChildAt(0).findViewById(R.id.img_picture).performClick());
        Intent gallery = shadowOf(release).getNextStartedActivityForResult().intent;
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        List<byte[]> pictures = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // The third byte is the index, so each picture's bytes differ and a caller can tell
            // them apart after upload.
            byte[] bytes = {(byte) 0xFF, (byte) 0xD8, (byte) i, 2, 3, 4};
            File file = new File(release.getCacheDir(), "picked" + i + ".jpg");
            Files.write(file.toPath(), bytes);
            LocalMedia media = new LocalMedia();
            // Each picture is marked compressed and given only a compress path, so that is the
            // path the compose screen gets.
            media.setCompressed(true);
            media.setCompressPath(file.getPath());
            chosen.add(media);
            pictures.add(bytes);
        }
        shadowOf(release).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));
        return pictures;
    }

    /** Lets the publish button's guard against double taps pass: a tap counted now, then a second's wait. */
    public static void pause() {
        ButtonUtils.isDoubleClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void refusesAPostWithoutTextOrClasses() {
        ReleaseActivity release = Robolectric.buildActivity(ReleaseActivity.class).setup().get();
        // pause runs before every publish tap so that the guard does not swallow the tap.
        pause();
        click(release, R.id.btn_relase);
        // With no text and no classes, the text refusal comes first.
        assertEquals(release.getString(R.string.t_release_no), toast());

        pause();
        type(release, R.id.ed_release_con, "明天春游");
        click(release, R.id.btn_relase);
        // With text entered, the same tap now reports the missing classes.
        assertEquals(release.getString(R.string.t_release_class), toast());
        assertFalse(release.isFinishing());
    }
}
