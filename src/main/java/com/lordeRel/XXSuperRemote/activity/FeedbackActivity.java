/*
 * Collects a feedback text, an optional email and one of three problem categories, then sends them
 * through DataRepository.reqFeedback. A text watcher caps the content at MAX_CONTENT_LENGTH and
 * keeps the counter label in step. The three category labels write problem_type and restyle
 * themselves. The submit button is disabled while a request is in flight and re-enabled by either
 * callback. problem_type is the only state the category clicks share with the submission.
 */
package com.lordeRel.XXSuperRemote.activity;

import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lordeRel.XXSuperRemote.R;
import com.lordeRel.XXSuperRemote.base.BaseActivity;
import com.lordeRel.XXSuperRemote.base.CustomToolbar;
import com.lordeRel.XXSuperRemote.repository.DataRepository;
import com.lordeRel.XXSuperRemote.repository.net.NetworkCallback;

public class FeedbackActivity extends BaseActivity {

    /**
     * Upper bound on feedback characters, used both for the counter label and for truncation.
     */
    private static final int MAX_CONTENT_LENGTH = 200;

    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.txt_count_down)
    TextView txtCountDown;
    @BindView(R.id.edit_email)
    EditText editEmail;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.custom_toolbar)
    CustomToolbar customToolbar;
    @BindView(R.id.fedbackRecord)
    TextView fedbackRecord;
    @BindView(R.id.feed1)
    TextView feed1;
    /**
     * Selected category, 1 to 3, read only when the request is built; it is 1 until a category is
     * tapped.
     */
    int problem_type = 1;
    @BindView(R.id.feed2)
    TextView feed2;
    @BindView(R.id.feed3)
    TextView feed3;

    @Override
    protected void initWidget() {
        super.initWidget();
        customToolbar.setText("反馈信息");
        fedbackRecord.setText(Html.fromHtml("<u>反馈记录</u>"));
        initTextWatcher();
    }

    private void initTextWatcher() {
        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Past the limit, the counter is first written with the full length and then
                // rewritten by the nested call below. For example, pasting up to 250 characters
                // shows "250/200". setText then trims to 200, and onTextChanged fires again with
                // length 200. That call shows "200/200" and stops, because 200 is not above the
                // limit, so truncation cannot recurse.
                int length = s.length();
                txtCountDown.setText(length + "/" + MAX_CONTENT_LENGTH);
                if (length > MAX_CONTENT_LENGTH) {
                    editContent.setText(s.subSequence(0, MAX_CONTENT_LENGTH));
                    // Without this the cursor would not sit at the end of the text that setText
                    // just replaced.
                    editContent.setSelection(MAX_CONTENT_LENGTH);
                    Toast.makeText(FeedbackActivity.this, "最多输入" + MAX_CONTENT_LENGTH + "字", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        editEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick(R.id.feed1)
    public void onfeed1() {
        problem_type=1;
        setProblemType();
    }
    @OnClick(R.id.feed2)
    public void onfeed2() {
        problem_type=2;
        setProblemType();
    }
    @OnClick(R.id.feed3)
    public void onfeed3() {
        problem_type=3;
        setProblemType();
    }

    /**
     * Resets all three labels to the unselected style, then highlights only the one matching
     * problem_type; a value outside 1 to 3 leaves none highlighted.
     */
    void setProblemType(){
        feed1.setBackgroundResource(R.drawable.shape_bg_black_r4);
        feed2.setBackgroundResource(R.drawable.shape_bg_black_r4);
        feed3.setBackgroundResource(R.drawable.shape_bg_black_r4);
        feed1.setTextColor(getColor(R.color.black));
        feed2.setTextColor(getColor(R.color.black));
        feed3.setTextColor(getColor(R.color.black));
        if (problem_type==1){
            feed1.setBackgroundResource(R.drawable.shape_bg_blue_r50);
            feed1.setTextColor(getColor(R.color.white));
        }
        if (problem_type==2){
            feed2.setBackgroundResource(R.drawable.shape_bg_blue_r50);
            feed2.setTextColor(getColor(R.color.white));
        }
        if (problem_type==3){
            feed3.setBackgroundResource(R.drawable.shape_bg_blue_r50);
            feed3.setTextColor(getColor(R.color.white));
        }

    }

    @OnClick(R.id.fedbackRecord)
    public void onFedbackRecord() {
        startActivity(FeedListActivity.class);
    }

    @OnClick(R.id.btn_submit)
    public void onSubmitClick() {
        // Both inputs are trimmed, so whitespace-only content counts as empty; the email may be
        // empty and is sent as is.
        String content = editContent.getText().toString().trim();
        String email = editEmail.getText().toString().trim();

        if (content.isEmpty()) {
            Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            return;
        }

        // Disabling before the request keeps repeated taps from sending duplicate submissions;
        // only the callbacks below re-enable it.
        btnSubmit.setEnabled(false);
        btnSubmit.setText("提交中...");

        submitFeedback(content, email);
    }

    private void submitFeedback(String content, String email) {
        DataRepository.getInstance().reqFeedback(content, problem_type, email, new NetworkCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                showToast("提交成功！");
                // Clearing the content fires the text watcher with length 0, which resets the
                // counter to "0/200"; problem_type keeps its value for the next submission.
                editContent.setText("");
                editEmail.setText("");
                btnSubmit.setEnabled(true);
                btnSubmit.setText("提交");
            }

            @Override
            public void onError(Throwable error) {
                // The typed content and email stay in place so the user can resubmit.
                btnSubmit.setEnabled(true);
                btnSubmit.setText("提交");
                showToast("请重新尝试提交！");
                btnSubmit.setText("提交");
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_feedback;
    }
}
