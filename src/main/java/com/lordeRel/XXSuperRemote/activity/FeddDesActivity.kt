/*
 * Shows the message thread of one feedback record and lets the user post a reply to it. initWidget
 * reads the record id from the "id" extra. It joins the thread adapter and a footer adapter
 * through QuickAdapterHelper, loads the entries from DataRepository and scrolls to the end.
 * Tapping the footer's reply control opens a bottom input dialog, whose submit button calls
 * sedMsg; sedMsg appends the returned entry to the thread. stringId is shared by loading and
 * replying, so it has to be set in initWidget before either request runs.
 */
package com.lordeRel.XXSuperRemote.activity

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.lordeRel.XXSuperRemote.R
import com.lordeRel.XXSuperRemote.adapter.FedDesFooterAdapter
import com.lordeRel.XXSuperRemote.adapter.FedddesAdapter
import com.lordeRel.XXSuperRemote.base.BaseActivity
import com.lordeRel.XXSuperRemote.base.CustomToolbar
import com.lordeRel.XXSuperRemote.bean.FedDesBean
import com.lordeRel.XXSuperRemote.repository.DataRepository
import com.lordeRel.XXSuperRemote.repository.net.NetworkCallback
import com.lordeRel.XXSuperRemote.utils.LimitsPermission
import com.lordeRel.XXSuperRemote.utils.WrapContentLinearLayoutManager

class FeddDesActivity: BaseActivity() {
    @JvmField
    @BindView(R.id.custom_toolbar)
    var customToolbar: CustomToolbar? = null

    @JvmField
    @BindView(R.id.fedesrecy)
    var fedesrecy: RecyclerView? = null

    var mBottomDialog: BottomDialog? = null

    /**
     * Holds only the thread entries; the footer rows come from a separate adapter appended after
     * it.
     */
    val fedddesAdapter = FedddesAdapter()
    var stringId = ""
    override fun initWidget() {
        super.initWidget()
        customToolbar?.setText("反馈详情")
        // Kept in a field because both GetFeedbackDetail and UserReplyFeedback send it as the
        // record key.
        stringId = intent.getStringExtra("id").toString()
        val layoutmanger = WrapContentLinearLayoutManager(this)
        // helper.adapter combines the thread adapter with any adapters added later, and it is the
        // one the RecyclerView sees.
        val helper = QuickAdapterHelper.Builder(fedddesAdapter).build()
        fedesrecy?.let {
            it.layoutManager = layoutmanger
            it.adapter = helper.adapter
        }

        val foterAdapter = FedDesFooterAdapter()
        // The debounced listener ignores rapid repeat taps on the footer's foterhf view, so a
        // double tap opens the dialog once.
        foterAdapter.addOnDebouncedChildClick(R.id.foterhf){ _, _, _ ->
            showBottomInputDialog()
        }
        helper.addAfterAdapter(foterAdapter)
        val data = DataRepository.getInstance()
        data.GetFeedbackDetail(stringId,object : NetworkCallback<List<FedDesBean>> {
            override fun onSuccess(result: List<FedDesBean>?) {
                fedddesAdapter.submitList(result)
                fedesrecy?.let { recycler ->
                    val lastPosition = (recycler.adapter?.itemCount ?: 0) - 1
                    if (lastPosition >= 0) { // 确保列表不为空
                        recycler.smoothScrollToPosition(lastPosition)
                    }
                }
            }
            // On failure the list is left as it was and the error is shown.
            override fun onError(t: Throwable?) {
                showToast(t?.message)
            }
        })
    }

    /**
     * Sends a reply for the current record; the second argument is passed on as phone, and the
     * dialog supplies the email field's text there.
     */
    fun sedMsg(content: String, phone: String) {
        val data = DataRepository.getInstance()
        data.UserReplyFeedback(stringId,content, phone, object : NetworkCallback<FedDesBean> {
            override fun onSuccess(result: FedDesBean?) {
                showToast("回复成功")
                if (result != null) {
                    // The returned entry gets its label set locally before it is added to the end
                    // of the thread, so it shows as a user reply.
                    result.reply_type_text = "用户回复"
                    fedddesAdapter.add(result)
                }
                // Uses the stored dialog reference because this callback runs after the request,
                // outside the dialog's bind scope.
                mBottomDialog?.dismiss()
            }
            override fun onError(t: Throwable?) {
                showToast(t?.message)
            }
        })
    }

    fun showBottomInputDialog() {
        // 添加监听到 DialogX
        mBottomDialog = BottomDialog.show(object : OnBindView<BottomDialog>(R.layout.layout_custom_bottominput) {
            @SuppressLint("SetTextI18n", "CutPasteId")
            override fun onBind(dialog: BottomDialog, v: View) {
                val btnSubmit = v.findViewById<TextView>(R.id.btn_submit)
                val txtCountDown = v.findViewById<TextView>(R.id.txt_count_down)
                val editContent = v.findViewById<EditText>(R.id.edit_content)
                val editEmail = v.findViewById<EditText>(R.id.edit_email)
                val app_close = v.findViewById<ImageView>(R.id.imageView5)
                // Attaches the live character counter to the content field.
                setTextChanged(editContent, txtCountDown)
                app_close.setOnClickListener {
                    dialog.dismiss()
                }
                btnSubmit.setOnClickListener { v1: View? ->
                    val content = editContent.text.toString()
                    val emaile = editEmail.text.toString()
                    // Only the content is required; an empty email field still submits.
                    if (TextUtils.isEmpty(content)) {
                        showToast("请输入反馈描述")
                        return@setOnClickListener
                    }
                    sedMsg(content,emaile)
                    dialog.dismiss()
                }

                // Posting with a 300 ms delay runs the focus and keyboard request after onBind has
                // returned, not during it.
                editContent.postDelayed({ showIME(editContent) }, 300)
            }
        }).setAllowInterceptTouch(false)
            .setDialogLifecycleCallback(object : DialogLifecycleCallback<BottomDialog?>() {
                // Runs on every dismissal path (close icon, submit, or sedMsg success), so the
                // keyboard is hidden in each case.
                override fun onDismiss(dialog: BottomDialog?) {
                    LimitsPermission.hideKeyboard(this@FeddDesActivity, dialog?.dialogView)
                    super.onDismiss(dialog)
                }
            })
    }

    /**
     * The counter shows the current length against 200; typing 15 characters shows "15/200". It
     * changes only on edits, so it keeps its layout text until the first keystroke.
     */
    fun setTextChanged(editContent: EditText, txtcountdown: TextView) {
        editContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            //当输入框内容发生变化时进行的操作
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                //实时得到字符串的长度
                val length = s.length
                txtcountdown.text = "$length/200"
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    fun showIME(editText: EditText?) {
        if (editText == null) {
            return
        }
        // The field is focused first because showSoftInput works on the view that holds focus.
        editText.requestFocus()
        editText.isFocusableInTouchMode = true
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, 0)
    }

    override fun getContentLayoutId(): Int = R.layout.activity_fedd_des
}
