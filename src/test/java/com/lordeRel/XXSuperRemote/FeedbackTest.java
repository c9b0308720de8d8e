/*
 * Drives the feedback screens under Robolectric against the shared test server. The tests cover
 * sending from the form, the history list with its unanswered and answered tabs, a thread with its
 * reply sheet, and the form's own input limits. Each test logs in with its own phone number, so no
 * test sees another's feedback. Tests move from screen to screen by taking the intent the front
 * activity started and building the next activity from it. Server state is seeded directly with
 * post and SERVER calls wherever that user path is not under test. Lists load asynchronously, so
 * checks on adapter items first wait with waitUntil.
 */
package com.lordeRel.XXSuperRemote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lordeRel.XXSuperRemote.activity.ConnectWeActivity;
import com.lordeRel.XXSuperRemote.activity.FeddDesActivity;
import com.lordeRel.XXSuperRemote.activity.FeedListActivity;
import com.lordeRel.XXSuperRemote.activity.FeedbackActivity;
import com.lordeRel.XXSuperRemote.base.EmptyView;
import com.lordeRel.XXSuperRemote.bean.FedDesBean;
import com.lordeRel.XXSuperRemote.bean.FeddBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class FeedbackTest extends AppTestCase {

    /** Contact us → feedback: two items of different types; the history link lists both. */
    @Test
    public void contactUsSendsTwoFeedbackItemsSeenInHistory() {
        loginAs("13908080001");
        ConnectWeActivity connect = Robolectric.buildActivity(ConnectWeActivity.class).setup().get();
        connect.findViewById(R.id.btn_feedback).performClick();
        // The form is built from the intent the contact screen's click started, so it gets
        // whatever extras that click put on it.
        FeedbackActivity fb = Robolectric.buildActivity(FeedbackActivity.class,
                shadowOf(connect).getNextStartedActivity()).setup().get();
        // feed2 and feed3 are problem-type tabs; the assertions below show each tab's number
        // coming back as problem_type, "2" and "3".
        send(fb, R.id.feed2, "希望增加空调遥控", "a@mail.example");
        send(fb, R.id.feed3, "学习按键失败", "");

        fb.findViewById(R.id.fedbackRecord).performClick();
        FeedListActivity list = Robolectric.buildActivity(FeedListActivity.class,
                shadowOf(fb).getNextStartedActivity()).setup().get();
        // The list fetches after setup, so items are read only once both have arrived; the newest
        // comes first, so the second send is item 0.
        waitUntil(() -> list.getFeddAdapter().getItems().size() == 2);
        List<FeddBean> items = list.getFeddAdapter().getItems();
        assertEquals("学习按键失败", items.get(0).getContent());
        assertEquals("3", items.get(0).getProblem_type());
        assertEquals("希望增加空调遥控", items.get(1).getContent());
        assertEquals("2", items.get(1).getProblem_type());
    }

    /** History tabs: unanswered / answered; a row opens its thread. */
    @Test
    public void historyTabsSplitAnsweredAndRowOpensThread() {
        String uid = loginAs("13908080002");
        addFeedback(uid, "第一条");
        addFeedback(uid, "第二条");
        // Answering the first feedback leaves the second one as the only unanswered item.
        String answered = firstFeedbackId(uid, "第一条");
        assertTrue(SERVER.replyFeedback(answered, "已处理"));

        FeedListActivity list = Robolectric.buildActivity(FeedListActivity.class).setup().get();
        waitUntil(() -> list.getFeddAdapter().getItems().size() == 2);
        // statusfeed0 narrows the list to unanswered feedback: only the second one, so the wait is
        // for a single item.
        list.findViewById(R.id.statusfeed0).performClick();
        waitUntil(() -> list.getFeddAdapter().getItems().size() == 1);
        assertEquals("第二条", list.getFeddAdapter().getItems().get(0).getContent());
        list.findViewById(R.id.statusfeed1).performClick();
        // The answered tab also holds one item, so a wait on the count would pass at once; the
        // wait keys on the content instead.
        waitUntil(() -> "第一条".equals(list.getFeddAdapter().getItems().get(0).getContent()));

        // Row 0 of the answered tab is the replied feedback; its click starts the thread with that
        // feedback's id as the "id" extra.
        rowView(list, 0).performClick();
        Intent thread = shadowOf(list).getNextStartedActivity();
        assertEquals(FeddDesActivity.class.getName(), thread.getComponent().getClassName());
        assertEquals(answered, thread.getStringExtra("id"));
    }

    /** Form → 反馈记录 → the one row: the thread, once its rows have loaded. */
    private static FeddDesActivity openThread(int rows) {
        // The path starts at a fresh form, so the caller must already be logged in and own exactly
        // one feedback: the list wait below expects a single row.
        ActivityController<FeedbackActivity> form = Robolectric.buildActivity(FeedbackActivity.class).setup();
        form.get().findViewById(R.id.fedbackRecord).performClick();
        ActivityController<FeedListActivity> list = next(form, FeedListActivity.class);
        waitUntil(() -> list.get().getFeddAdapter().getItems().size() == 1);
        rowView(list.get(), 0).performClick();
        FeddDesActivity des = next(list, FeddDesActivity.class).get();
        // rows is 1 for the feedback alone and 2 once the server has replied; waiting on the exact
        // count means the thread has loaded before any tap.
        waitUntil(() -> des.getFedddesAdapter().getItems().size() == rows);
        return des;
    }

    /** The footer's reply, after the thread's rows: the bottom input opens on the thread's window. */
    private static View replySheet(FeddDesActivity des) {
        // The footer sits after the last item, so its adapter position equals the item count, e.g.
        // 2 for a thread of feedback plus one reply.
        rowView(des, des.getFedddesAdapter().getItems().size()).findViewById(R.id.foterhf).performClick();
        View decor = des.getWindow().getDecorView();
        // The sheet appears only after the click, so the test polls for the submit button rather
        // than reading it at once.
        waitUntil(() -> decor.findViewById(R.id.btn_submit) != null);
        return decor;
    }

    /**
     * Thread, reached as a user does (form → history → row, each screen below paused and stopped):
     * the footer's reply opens the bottom input on the thread; an empty reply is refused, a reply is appended.
     */
    @Test
    public void threadReplyIsAppended() {
        String uid = loginAs("13908080003");
        addFeedback(uid, "蓝牙连不上");
        SERVER.replyFeedback(firstFeedbackId(uid, "蓝牙连不上"), "请重新配对");

        FeddDesActivity des = openThread(2);
        // Item 0 is the feedback itself and item 1 is the reply seeded with replyFeedback, tagged
        // as a service reply.
        assertEquals("客服回复", des.getFedddesAdapter().getItems().get(1).getReply_type_text());

        View decor = replySheet(des);
        // Submitting while the edit box is still empty is refused with a toast, and nothing is
        // appended.
        decor.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入反馈描述", ShadowToast.getTextOfLatestToast());

        ((EditText) decor.findViewById(R.id.edit_content)).setText("配对后可以了");
        // The counter shows the content length over 200: the reply has 6 characters, so "6/200".
        assertEquals("6/200", ((TextView) decor.findViewById(R.id.txt_count_down)).getText().toString());
        decor.findViewById(R.id.btn_submit).performClick();
        // After a successful reply the thread holds three rows: the feedback, the service reply
        // and the user reply.
        waitUntil(() -> des.getFedddesAdapter().getItems().size() == 3);
        FedDesBean reply = des.getFedddesAdapter().getItems().get(2);
        assertEquals("用户回复", reply.getReply_type_text());
        assertEquals("配对后可以了", reply.getContent());
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
    }

    /** A reply of spaces passes the dialog but the server refuses it: the screen says why, and the thread stays. */
    @Test
    public void refusedReplyIsShown() {
        String uid = loginAs("13908080006");
        addFeedback(uid, "遥控没反应");

        // No reply was seeded, so the thread has only the feedback row.
        FeddDesActivity des = openThread(1);

        View decor = replySheet(des);
        ((EditText) decor.findViewById(R.id.edit_content)).setText("   ");
        decor.findViewById(R.id.btn_submit).performClick();
        // The dialog's own check lets three spaces through; the refusal reaches the user as a
        // toast carrying the server's message.
        waitUntil(() -> "缺少参数: content".equals(ShadowToast.getTextOfLatestToast()));
        // Still one row: the refused reply was not appended.
        assertEquals(1, des.getFedddesAdapter().getItems().size());
    }

    /** A session the server no longer knows: the form gives its button back instead of waiting on. */
    @Test
    public void expiredSessionGivesTheSubmitButtonBack() {
        String uid = loginAs("13908080191");
        // Cancelling the login on the server leaves the app holding a uid that the server no
        // longer accepts.
        post("Login/cancel", "uid=" + uid);
        FeedbackActivity fb = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) fb.findViewById(R.id.edit_content)).setText("按键没反应");
        // A looper turn passes before the single click, as in send.
        shadowOf(Looper.getMainLooper()).idle();
        fb.findViewById(R.id.btn_submit).performClick();
        // Waiting for the button to be enabled again, and then checking the toast, shows that the
        // failed request was handled.
        waitUntil(() -> fb.findViewById(R.id.btn_submit).isEnabled());
        assertEquals("请重新尝试提交！", ShadowToast.getTextOfLatestToast());
    }

    /** Feedback with a percent sign in it is listed in the history like any other. */
    @Test
    public void feedbackWithAPercentSignIsListed() {
        String uid = loginAs("13908080192");
        // The body is sent as written, not URL-encoded, so %25 reaches the server as a percent
        // sign; the stored text is "只降了50%".
        addFeedback(uid, "只降了50%25");
        FeedListActivity list = Robolectric.buildActivity(FeedListActivity.class).setup().get();
        waitUntil(() -> list.getFeddAdapter().getItems().size() == 1);
        assertEquals("只降了50%", list.getFeddAdapter().getItems().get(0).getContent());
    }

    /** The empty view shows the tip content it is given, and a later one set on it. */
    @Test
    public void emptyViewShowsItsTipContent() {
        // The third constructor argument is the tip content shown in tv_tip_content.
        EmptyView empty = new EmptyView(RuntimeEnvironment.getApplication(), "暂无反馈", "提交后可在这里查看");
        TextView content = empty.findViewById(R.id.tv_tip_content);
        assertEquals("提交后可在这里查看", content.getText().toString());
        // setTvTipContent changes the same TextView, so the reference looked up earlier shows the
        // new text.
        empty.setTvTipContent("下拉刷新");
        assertEquals("下拉刷新", content.getText().toString());
    }

    /** The form's own checks: empty content is not sent; over 200 characters is cut to 200. */
    @Test
    public void emptyContentIsRefusedAndLongContentIsCut() {
        loginAs("13908080004");
        FeedbackActivity fb = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // With nothing typed, the click is refused before any request is made.
        fb.findViewById(R.id.btn_submit).performClick();
        // Idling lets the toast posted by the click be shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // A refused click leaves the button enabled for another try.
        assertTrue(fb.findViewById(R.id.btn_submit).isEnabled());

        EditText content = fb.findViewById(R.id.edit_content);
        // 205 characters are typed at once; the field keeps 200, sets the counter to 200/200 and
        // toasts the limit.
        content.setText("长".repeat(205));
        assertEquals(200, content.length());
        assertEquals("200/200", ((TextView) fb.findViewById(R.id.txt_count_down)).getText().toString());
        assertEquals("最多输入200字", ShadowToast.getTextOfLatestToast());
    }

    /** A user without feedback sees the empty view in the history. */
    @Test
    public void emptyHistoryShowsEmptyView() {
        loginAs("13908080005");
        FeedListActivity list = Robolectric.buildActivity(FeedListActivity.class).setup().get();
        // rowView returns null until a row is laid out, and instanceof is false for null, so the
        // wait polls until row 0 is a ViewGroup whose first child is the EmptyView.
        waitUntil(() -> {
            View row = rowView(list, 0);
            return row instanceof ViewGroup && ((ViewGroup) row).getChildAt(0) instanceof EmptyView;
        });
    }

    /**
     * Sends one feedback on the given problem-type tab, then checks the form resets: content and
     * contact cleared, counter back to 0/200. Contact may be empty; the second send in the first
     * test relies on that.
     */
    private static void send(FeedbackActivity fb, int tab, String content, String contact) {
        fb.findViewById(tab).performClick();
        EditText text = fb.findViewById(R.id.edit_content);
        TextView counter = fb.findViewById(R.id.txt_count_down);
        TextView submit = fb.findViewById(R.id.btn_submit);
        text.setText(content);
        // The counter follows the content at once, e.g. 8 characters give "8/200".
        assertEquals(content.length() + "/200", counter.getText().toString());
        ((EditText) fb.findViewById(R.id.edit_email)).setText(contact);
        assertTrue(submit.isEnabled());
        shadowOf(Looper.getMainLooper()).idle();   // ButterKnife takes one click per looper turn
        submit.performClick();
        // The cleared content field marks the finished submit; the wait keys on it, and the toast
        // and other resets are checked after.
        waitUntil(() -> text.length() == 0);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("0/200", counter.getText().toString());
        assertEquals("", ((EditText) fb.findViewById(R.id.edit_email)).getText().toString());
    }

    /** Opens the screen that the one in front started; the one below pauses and stops, as on a phone. */
    private static <T extends Activity> ActivityController<T> next(ActivityController<?> below, Class<T> type) {
        Intent intent = shadowOf(below.get()).getNextStartedActivity();
        // Fails early if the front screen started anything other than the expected type.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The screen below is paused before the next is created and stopped after it is set up,
        // the order Android uses when one activity starts another on top.
        below.pause();
        ActivityController<T> next = Robolectric.buildActivity(type, intent).setup();
        below.stop();
        return next;
    }

    /**
     * Seeds a feedback straight through the server API with problem type 1 and an empty contact;
     * content is appended to the body unencoded.
     */
    private static void addFeedback(String uid, String content) {
        post("Home/Login/AddFeedback", "uid=" + uid + "&problem_type=1&content=" + content + "&contact=");
    }

    private static String firstFeedbackId(String uid, String content) {
        String list = post("Home/Login/GetFeedbackList", "uid=" + uid + "&reply_status=2");
        // (?s) lets .* cross line breaks, and [^}]* keeps the id and the content within one JSON
        // object. Because the leading .* is greedy, the result is the last such object in the
        // response. If no object matches, replaceAll returns the whole response unchanged.
        return list.replaceAll("(?s).*\"id\":\"(\\d+)\"[^}]*\"content\":\"" + content + "\".*", "$1");
    }

    /** The row view at a position of the screen's list, once laid out. */
    private static View rowView(Activity activity, int position) {
        // FeedListActivity keeps its rows in feedrecycler; any other activity passed in is read
        // through fedesrecy.
        androidx.recyclerview.widget.RecyclerView recycler = activity.findViewById(
                activity instanceof FeedListActivity ? R.id.feedrecycler : R.id.fedesrecy);
        // A fixed 1080x1920 measure and layout makes the RecyclerView bind holders for its visible
        // positions; without it, findViewHolderForAdapterPosition finds none.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
        // Null when the position has no bound holder, e.g. before the list data arrives or past
        // the rows laid out.
        return holder == null ? null : holder.itemView;
    }
}
