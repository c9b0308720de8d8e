/*
 * Tests a brand's remote-match list: paging through candidate remotes, testing one row through the
 * IrEmitter shadow, and opening the chosen remote. IrEmitter.reset runs before each test, and the
 * frame counts in SENT are checked from zero. open waits until the list has bound rows, and row
 * depends on that.
 */
package com.lordeRel.XXSuperRemote;

import static com.lordeRel.XXSuperRemote.IrEmitter.SENT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordeRel.XXSuperRemote.activity.AirRemoteControlActivity;
import com.lordeRel.XXSuperRemote.activity.CodingActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@Config(shadows = IrEmitter.class)
public class CodingTest extends ScreenTestCase {

    @Before
    public void phoneWithIr() {
        IrEmitter.reset();
    }

    /** The match list started by an explicit intent; waits for its first page. */
    static CodingActivity open(int type, long brand, String title) {
        Intent intent = RemotesTest.brandIntent(CodingActivity.class, type, brand, title);
        CodingActivity coding = Robolectric.buildActivity(CodingActivity.class, intent).setup().get();
        settle();
        // settle lets the first page request finish. Waiting for a child view means rows are laid
        // out and bound, so findViewHolderForAdapterPosition in row can find them.
        waitUntil(() -> ((RecyclerView) coding.findViewById(R.id.rv_coding)).getChildCount() > 0);
        return coding;
    }

    static View row(CodingActivity coding, int position) {
        return ((RecyclerView) coding.findViewById(R.id.rv_coding)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void fullPagesWithKeylessRemotesLeaveMoreToLoad() throws ReflectiveOperationException {
        // 62 remotes of type 2 are catalogued under brand 99. Pages hold 20: the first load shows
        // 20, the second 40, and the third only 41, not the 62 catalogued.
        catalogueBrand(2, "AC2", "GREE", 62);
        CodingActivity coding = open(2, 99, "测试空调");
        RecyclerView list = coding.findViewById(R.id.rv_coding);
        SmartRefreshLayout refresh = coding.findViewById(R.id.refreshlayout);
        assertEquals(20, list.getAdapter().getItemCount());
        refresh.autoLoadMore();
        // Three seconds of looper time let the load-more request and the list update finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(40, list.getAdapter().getItemCount());
        refresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(41, list.getAdapter().getItemCount());
    }

    @Test
    public void matchListTestsARowAndOpensItsRemote() {
        becomeMember(loginAs("13710000021"));
        CodingActivity coding = open(2, 1, "格力空调");
        RecyclerView list = coding.findViewById(R.id.rv_coding);
        // The real brand gives 3 rows, fewer than a page. Load-more then adds nothing and the
        // footer shows the nothing-more text.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("2-1-2", ((TextView) row(coding, 1).findViewById(R.id.txt_device_coding)).getText().toString());

        SmartRefreshLayout refresh = coding.findViewById(R.id.refreshlayout);
        refresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(3, list.getAdapter().getItemCount());
        TextView footer = refresh.getRefreshFooter().getView().findViewById(R.id.srl_classics_title);
        assertEquals(coding.getString(R.string.srl_footer_nothing), footer.getText().toString());

        // Testing row 1 must send exactly one frame, give the row the stroked background and open
        // a dialog; its positive button starts the remote screen.
        tap(row(coding, 1).findViewById(R.id.btn_dowm));
        assertEquals(1, SENT.size());
        assertEquals(R.drawable.shape_bg_stroke_solid_black_r92, shadowOf(row(coding, 1).getBackground()).getCreatedFromResId());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> shadowOf(coding).peekNextStartedActivity() != null);
        Intent intent = shadowOf(coding).getNextStartedActivity();
        AirRemoteControlActivity air = Robolectric.buildActivity(AirRemoteControlActivity.class, intent).setup().get();
        assertEquals("格力空调", text(air, R.id.txt_title));
        // On the air-conditioner screen the button layout starts hidden. The switch key sends the
        // second frame and shows imageView2.
        assertEquals(View.GONE, air.findViewById(R.id.button_layout).getVisibility());
        tap(air.findViewById(R.id.btn_switch));
        waitUntil(() -> SENT.size() == 2);
        assertEquals(View.VISIBLE, air.findViewById(R.id.imageView2).getVisibility());
    }
}
