/*
 * Checks that the quiet-time class page recovers when the server drops a class. The page starts
 * with two classes and the second selected. The test then removes that class from teacher 1001's
 * record and pauses and resumes the page. Once one class remains, the add button in edit mode must
 * open the next page for class c1.
 */
package schoolserver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvemex.teachers.R;
import com.ixvemex.teachers.SignedInTestBase;
import com.ixvemex.teachers.mvp.model.NotDisMode;
import com.ixvemex.teachers.ui.activity.HaveClassActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** In the server's package: the school takes a class from the teacher while her quiet times are open. */
@RunWith(RobolectricTestRunner.class)
public class QuietTimeClassesTest extends SignedInTestBase {

    @Test
    public void aClassTakenAwayLeavesTheAddButtonOnAClassStillTaught() {
        signIn();
        ActivityController<HaveClassActivity> page = Robolectric.buildActivity(HaveClassActivity.class).setup();
        HaveClassActivity a = page.get();
        waitFor(() -> a.getMAdapter().getData().size() == 2);
        ((RecyclerView) a.findViewById(R.id.tcard_gallview)).smoothScrollToPosition(1);
        // Idling the main looper for two seconds lets the smooth scroll finish before the test
        // waits for the selection.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> a.getSelectorItem() == 1);

        SchoolServer.find(server.teachers, "userId", "1001").getAsJsonArray("classes").remove(1);
        // Pausing and resuming is what the test relies on to make the page load its classes from
        // the server again.
        page.pause().resume();
        waitFor(() -> a.getMAdapter().getData().size() == 1);
        click(a, R.id.btn_relase); // 编辑
        click(a, R.id.linear_add);
        Intent add = waitForStart(a);
        assertEquals("c1", ((NotDisMode) add.getSerializableExtra("NotDisMode")).getClassId());
    }
}
