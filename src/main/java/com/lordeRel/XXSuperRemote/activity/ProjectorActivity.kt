/*
 * Screen for picking and using an infrared projector remote: it pages through remotes matched for
 * an appliance type and brand, test-fires each one's power key, and downloads, stores and saves
 * the chosen one. Matched remotes pile up in mList, and mlistindex picks the current one.
 * setTitleSrc then hands it to airTest, which fills kMap and checks the local database. Downloads
 * go local-first, then server lookup, then direct download, and all end in updateRemote, which
 * sets the shared companion mRemote that every key button needs. BluetoothData owns emitter
 * selection and connection state, and reports back through two listeners that slide a status
 * banner in and out.
 */
package com.lordeRel.XXSuperRemote.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.OnClick

import com.clj.fastble.BleManager
import com.google.gson.GsonBuilder
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.tiqiaa.client.IRemoteClient
import com.tiqiaa.client.impl.RemoteClient
import com.tiqiaa.icontrol.util.RemoteUtils
import com.tiqiaa.ircode.IInfraredFetcher
import com.tiqiaa.ircode.impl.InfraredFetcher
import com.tiqiaa.remote.IRemoteManager
import com.tiqiaa.remote.entity.Key
import com.tiqiaa.remote.entity.Page
import com.tiqiaa.remote.entity.Remote
import com.tiqiaa.remote.entity.Room
import com.tiqiaa.remote.impl.RemoteManager
import com.lordeRel.XXSuperRemote.MyApplication
import com.lordeRel.XXSuperRemote.R
import com.lordeRel.XXSuperRemote.base.BaseActivity
import com.lordeRel.XXSuperRemote.base.CustomToolbar
import com.lordeRel.XXSuperRemote.bean.RemoteBean
import com.lordeRel.XXSuperRemote.db.DeviceDBManager
import com.lordeRel.XXSuperRemote.repository.DataRepository
import com.lordeRel.XXSuperRemote.repository.net.NetworkCallback
import com.lordeRel.XXSuperRemote.utils.BluetoothData
import com.lordeRel.XXSuperRemote.utils.Check
import com.lordeRel.XXSuperRemote.utils.ClickEffectUtil
import com.lordeRel.XXSuperRemote.utils.JsonCompressUtils
import com.lordeRel.XXSuperRemote.utils.LimitsPermission
import com.lordeRel.XXSuperRemote.utils.SharedPrefUtils
import com.lordeRel.XXSuperRemote.utils.ToastUtils
import com.lordeRel.XXSuperRemote.utils.UiutilsDialog
import com.lordeRel.XXSuperRemote.utils.ircode.IInfraredSender
import com.lordeRel.XXSuperRemote.utils.ircode.InfraredSender

import java.util.stream.Collectors

/**
 * The navigation, download and key buttons share onProjectorAllClick; power, mode, notice and save
 * have their own handlers.
 */
class ProjectorActivity : BaseActivity() {
    /**
     * -1 means the screen was opened for the already chosen companion mRemote rather than to
     * browse matches.
     */
    var applianceType = 0
    var longId: Long = 0
    /**
     * Request paging state for autoMatchRemotes, starting at page 0; it stays null when no extras
     * arrive, so nothing is ever fetched.
     */
    var page: Page? = null
    var manager: IRemoteManager? = null
    var client: IRemoteClient? = null
    var mFetcher: IInfraredFetcher? = null
    var mSender: IInfraredSender? = null
    var title: String = ""

    @JvmField
    @BindView(R.id.custom_toolbar)
    var customToolbar: CustomToolbar? = null

    @JvmField
    @BindView(R.id.root)
    var rootView: View? = null

    @JvmField
    @BindView(R.id.controltext)
    var controltext: TextView? = null

    @JvmField
    @BindView(R.id.controltextimage1)
    var controlimage: ImageView? = null

    @JvmField
    @BindView(R.id.button_layout)
    var buttonlayout: View? = null
    var flash: Animation? = null
    /**
     * Remote at mlistindex, set by setTitleSrc; it takes precedence over mRemote when airTest is
     * chosen.
     */
    var currentRemote: Remote? = null
    /**
     * Grows by appending each fetched page, so indexes already shown stay valid while later pages
     * load.
     */
    var mList: ArrayList<Remote> = ArrayList()
    var mlistindex = 0
    /**
     * Maps each key's display name from RemoteUtils.getKeyName to the Key; mSend and airTest look
     * keys up by those names.
     */
    var kMap: MutableMap<String, Key> = LinkedHashMap()

    @JvmField
    @BindView(R.id.textViewx)
    var textViewx: TextView? = null

    @JvmField
    @BindView(R.id.constraintLayout_tin)
    var constraintLayout: ConstraintLayout? = null
    /**
     * State 5 counts as connected: it sets pagew and schedules the banner to hide after three
     * seconds. Any other state shows the banner; only 4 and 6 also change its text.
     */
    var bluetoothListener: BluetoothData.BluetoothListener? = object : BluetoothData.BluetoothListener {
        override fun mBluetooth(state: Int) {
            if (state != 5) getViewVISIBLE()
            when (state) {
                5 -> {
                    // btnExtp is only non-null once the mode dialog from onSchema has been bound,
                    // so before that only the banner text changes.
                    btnExtp?.setText("外置红外设备（已连接）")
                    textViewx?.setText("已连接到可用的红外设备")
                    constraintLayout?.postDelayed(hideRunnable, 3000) //三秒后执行方法
                }
                4 -> {
                    btnExtp?.setText("外置红外设备（未连接）")
                    textViewx?.setText("未检测到可用的红外设备")
                }
                6 -> {
                    btnExtp?.setText("外置红外设备（不可用）")
                    textViewx?.setText("当前红外设备不可用")
                }

                else -> {}
            }

            pagew = state == 5
        }
    }

    /**
     * Cleared when a page request returns null or an empty list, which stops textNet from asking
     * for more pages.
     */
    var islist: Boolean = true
    var inAnimator: ObjectAnimator? = null
    var outAnimator: ObjectAnimator? = null

    override fun getContentLayoutId(): Int {
        return R.layout.activity_projector
    }

    override fun initWidget() {
        super.initWidget()
        client = RemoteClient(this)
        mSender = InfraredSender(this)
        manager = RemoteManager()
        mFetcher = InfraredFetcher(this)
        // ApplianceType and LongId together define the match query; with ApplianceType -1 the key
        // buttons work from the companion mRemote, and the download bar is hidden.
        val extras = intent.extras
        if (null != extras) {
            applianceType = extras.getInt("ApplianceType")
            title = extras.getString("title").toString()
            if (applianceType != -1) {
                buttonlayout?.visibility = View.VISIBLE
                longId = extras.getLong("LongId")
                page = Page()
                page?.setPage(0)
                page?.setAppliance_type(applianceType)
                page?.setBrand_id(longId)
            } else {
                buttonlayout?.visibility = View.GONE
                updateRemote(mRemote)
            }
        }
        customToolbar?.setText(title)
        val activity = this
        // The enable-Bluetooth launcher is only registered when Bluetooth is off and is stored in
        // BluetoothData; an OK result goes on to setXpermisionText, and anything else shows a
        // refusal toast.
        if (!BleManager.getInstance().isBlueEnable) {
            BluetoothData.enableBluetoothLauncher = activity.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    BluetoothData.setXpermisionText(activity)
                } else {
                    ToastUtils.getInstance().show(MyApplication.getInstance(), "已拒绝打开蓝牙")
                }
            }
        }

        // 启动蓝牙扫描注册
        BluetoothData.setPermissionIndex(this, mbluetoothTypeListener)
        BluetoothData.bluetoothListener = bluetoothListener
        BluetoothData.bindLifecycle(this) //绑定

        // -1 from preferences is treated as mode 0, the built-in emitter; 1 selects the external
        // Bluetooth device.
        BluetoothData.selectMenuIndex = SharedPrefUtils.getInfrared() // 记录
        if (BluetoothData.selectMenuIndex == -1) BluetoothData.selectMenuIndex = 0

        pagew = BluetoothData.characteristic != null //初始化
        pageRotate()
        // Starts the first match request; results arrive asynchronously in getList(Page).
        page?.let { getList(it) }
    }

    @OnClick(
        2131296481, 2131296418, 2131296448, 2131296464, 2131296435, 2131296413, 2131296453, 2131296410,
        2131296463, 2131297125, 2131296772, 2131297126
    )
    fun onProjectorAllClick(view: View) { //单击
        val id = view.id
        ClickEffectUtil.getInstance().playClickEffect()
        if (mSender == null) {
            return
        }
        // -2 means no built-in IR support and -1 no usable emitter; either blocks every button in
        // this handler.
        val verify = BluetoothData.getIsVerify(this)
        if (verify == -2) {
            showToast("当前设备不支持红外功能")
            return
        }
        if (verify == -1) {
            showToast("未检测到可用的红外设备")
            return
        }

        when (id) {
            R.id.linearLayoutbtn, R.id.text_next, R.id.text_previous -> {
                // Only the download and navigation buttons are throttled, and a click rejected by
                // isFastClick does nothing.
                if (!Check.isFastClick()) return
                when (id) {
                    R.id.linearLayoutbtn -> {
                        // The label text doubles as download state: airTest and updateRemote write
                        // "已下载" once the remote is stored, which picks the re-download dialog over
                        // the first-download one.
                        val label = controltext?.text.toString()
                        val remote = currentRemote
                        if (null != remote) {
                            if (label == "已下载") showDialogUpdate(remote)
                            else showDialog(remote)
                        }
                    }
                    R.id.text_next -> textNet()
                    R.id.text_previous -> textPrevious()
                }
            }

            else -> {
                // Key buttons need a downloaded remote; browsing alone only fills currentRemote.
                if (mRemote == null) {
                    showToast("请先确定下载遥控器")
                    return
                }
                when (id) {
                    R.id.btn_add -> mSend("音量+")
                    R.id.btn_back -> mSend("返回")
                    R.id.btn_bottom -> mSend("下翻")
                    R.id.btn_home -> mSend("首页")
                    R.id.btn_left -> mSend("左翻")
                    R.id.btn_menu -> mSend("菜单键")
                    R.id.btn_reduce -> mSend("音量-")
                    R.id.btn_right -> mSend("右翻")
                    R.id.btn_top -> mSend("上翻")
                }
            }
        }
    }

    /**
     * Power has its own handler, but the same mRemote guard applies.
     */
    @OnClick(2131296943)
    fun onPowerSupply() {
        if (mRemote == null) {
            showToast("请先确定下载遥控器")
            return
        }
        mSend("电源")
    }

    //切换下一个
    fun textNet() {
        if (mList.size == 0) {
            showToast("网络延迟")
            return
        }
        // Stops at the last loaded entry; more entries only arrive through the paging request
        // below.
        if (mlistindex == mList.size - 1) {
            showToast("没有更多")
            return
        }
        // Cleared so the previous remote's download state does not carry over; airTest sets it
        // again if the new entry is already stored.
        mRemote = null
        mlistindex++
        // 剩余20条及以内时加载下一页
        if (islist && mList.size - mlistindex <= 20) {
            page?.setPage(page!!.getPage() + 1)
            getList(page)
        }
        setTitleSrc()
    }

    //切换上一个
    fun textPrevious() {
        if (mList.size == 0) {
            showToast("网络延迟")
            return
        }
        if (mlistindex == 0) {
            showToast("没有更多")
            return
        }
        mRemote = null
        mlistindex--
        setTitleSrc()
    }

    /**
     * Shared by both listeners and onDestroy; it is posted and removed on constraintLayout, so
     * removeCallbacks cancels a pending hide.
     */
    private val hideRunnable: Runnable =
        Runnable { getViewGONE() } //隐藏view

    @OnClick(2131297133)
    fun ontiClose() { //通知
        if (BluetoothData.selectMenuIndex == 0) {
            if (LimitsPermission.isIrSupported(this)) {
                showToast("当前设备支持红外功能")
            } else {
                showToast("当前设备不支持红外功能")
            }
        } else {
            if (BluetoothData.characteristic == null) {
                showToast("未检测到可用的红外设备")
                BluetoothData.setXpermisionText(this)
            } else {
                showToast("已连接到可用的红外设备")
            }
        }
    }

    /**
     * Assigned inside the mode dialog's onBind, so it points at whichever dialog was bound last.
     */
    var btnExtp: TextView? = null

    /**
     * Opens a bottom sheet with two emitter modes. Screen orientation encodes the mode, with
     * portrait for built-in and reverse portrait for external, the same mapping pageRotate
     * restores at start-up. Each choice is saved to preferences and BluetoothData before detection
     * runs again.
     */
    @OnClick(2131296467)
    fun onSchema() {
        val onBindView: OnBindView<CustomDialog> =
            object : OnBindView<CustomDialog>(R.layout.btomenulayout) {
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    if (v == null) return
                    val btnInlay = v.findViewById<TextView>(R.id.btn_inlay)
                    btnExtp = v.findViewById<TextView>(R.id.btn_extp)
                    val btmClose = v.findViewById<ImageView>(R.id.btm_close)
                    btmClose.setOnClickListener { v1: View? ->
                        if (dialog != null) dialog.dismiss()
                    }
                    btnInlay.setOnClickListener { v1: View? ->
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT //竖屏
                        if (dialog != null) dialog.dismiss()
                        SharedPrefUtils.saveInfrared(0)
                        BluetoothData.selectMenuIndex = 0
                        setBtnBack(btnInlay, btnExtp)
                        setItemClick()
                    }
                    btnExtp?.setOnClickListener { v1: View? ->
                        requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT //反向竖屏
                        if (dialog != null) dialog.dismiss()
                        SharedPrefUtils.saveInfrared(1)
                        BluetoothData.selectMenuIndex = 1
                        setBtnBack(btnInlay, btnExtp)
                        setBluet()
                    }
                    // Lets BluetoothData fill in the current state text on both buttons before the
                    // selection highlight is applied.
                    btnExtp?.let { BluetoothData.setInitTextView(btnInlay, it) }
                    setBtnBack(btnInlay, btnExtp)
                }
            }
        val mCustomDialog = CustomDialog(onBindView)
        mCustomDialog
            .setMaskColor(Color.parseColor("#80000000"))
            .setCancelable(true)
            .setOnBackgroundMaskClickListener { dialog, v -> // 返回 falese 表示不拦截该事件，框会自己 doDismiss()，返回 true 表示拦截事件，需要自己处理 doDismiss()
                false
            }
            .setAlign(CustomDialog.ALIGN.BOTTOM_CENTER)
            .setAnimResId(R.anim.anim_top_in, R.anim.anim_bottom_out)
        mCustomDialog.show()
    }

    /**
     * Saves the downloaded remote into the remote manager's first room. When no room exists yet,
     * one is created with number 1 and becomes the shared room on MyApplication.
     */
    @OnClick(R.id.btn_save)
    fun onbtnSave() { // 保存遥控器到room
        if (mRemote == null) {
            showToast("请先确定下载遥控器")
            return
        }
        if (mRemote != null) {
            val list: MutableList<Room>? =
                manager?.getAllRooms()
            if (list == null || list.size <= 0) {
                MyApplication.getInstance().room = Room()
                MyApplication.getInstance().room.setName("小狗遥控器")
                MyApplication.getInstance().room.setNo(1)
                manager?.addRoom(MyApplication.getInstance().room)
            } else {
                MyApplication.getInstance().room = list[0] //第一个添加进去
            }

            // A remote whose id is already stored is reported as saved and never added twice.
            val savedRemote = manager?.getRemoteByID(mRemote!!.getId())
            if (savedRemote == null) {
                // 添加遥控器到指定房间
                val success = manager?.addRemoteToRoom(mRemote, MyApplication.getInstance().room)
                if (success == true) {
                    showToast("保存成功")
                } else {
                    showToast("保存失败")
                }
            } else {
                showToast("已保存")
            }
        }
    }

    /**
     * Pending hides and animations are cancelled so they don't touch the torn-down views. Passing
     * null to BluetoothData drops its reference to this screen, and the shared mRemote is cleared
     * so the next screen does not inherit it, unless this screen is being recreated with it.
     */
    override fun onDestroy() {
        super.onDestroy()
        outAnimator?.cancel()
        constraintLayout?.removeCallbacks(hideRunnable)

        bluetoothListener = null
        mbluetoothTypeListener = null
        BluetoothData.bluetoothListener = bluetoothListener
        if (!isChangingConfigurations) mRemote = null
    }

    /**
     * The key name is toasted before any checks, so a missing remote or an unknown key name fails
     * silently after the toast.
     */
    fun mSend(key: String) {
        showToast(key)
        val remote = mRemote ?: return
        val keyObject = kMap[key] ?: return
        // 发送不同的红外信号
        BluetoothData.mSend(this, remote, keyObject, null)
    }

    // 外置红外设备是否已连接
    var pagew = false

    /**
     * Asks the client to match remotes for the page. Error code 1 only toasts, and a null or empty
     * result ends paging. Otherwise, remotes without keys are dropped and the rest appended to
     * mList before the screen is refreshed.
     */
    fun getList(page: Page?) {
        client?.autoMatchRemotes(page) { errorCode: Int, remotes: List<Remote>? ->
            if (errorCode == 1) { //匹配失败
                showToast("匹配失败")
            } else if (remotes == null) {
                islist = false
            } else if (remotes.isEmpty()) {
                islist = false
            } else {
                // 过滤空值和没有按键信息的遥控器
                val filteredList = remotes.stream()
                    .filter { r: Remote ->
                        r.getKeys() != null && r.getKeys()
                            .isNotEmpty() && r.getKeys().size != 0
                    }
                    .collect(Collectors.toList())
                // 将过滤后的列表添加到原始列表
                mList.addAll(filteredList)

                setTitleSrc()
            }
        }
    }

    //设置遥控器
    fun setTitleSrc() {
        // Nothing refreshes until the sender exists, which initWidget creates before any fetch.
        if (mSender == null) return

        if (mList.size != 0) {
            startFlash()
            currentRemote = getList()
            // Shows the one-based position, for example index 0 of 30 loaded gives "title(1/30)";
            // the total grows as pages arrive.
            customToolbar?.setText("$title(${mlistindex + 1}/${mList.size})")
        }

        // With an empty list, the companion mRemote is tested instead, which is the path for a
        // screen opened with ApplianceType -1.
        val remote = currentRemote ?: mRemote

        if (null != remote) {
            airTest(remote)
        }
    }

    /**
     * The first call only loads the animation into flash; it plays on the root view from the next
     * call onward.
     */
    fun startFlash() {
        if (null != flash) {
            rootView?.startAnimation(flash)
        } else {
            flash = AnimationUtils.loadAnimation(this, R.anim.flash_background2)
        }
    }

    /**
     * Returns the entry at mlistindex, or the last entry when the index is beyond the size.
     */
    fun getList(): Remote? {
        val listSize: Int = mList.size
        return if (mlistindex > listSize) {
            mList[listSize - 1]
        } else mList[mlistindex]
    }

    // 试发电源键并刷新下载状态
    fun airTest(memote: Remote) {
        // kMap is built from the candidate's own keys so its power key can fire as a live test
        // while browsing.
        if (null != memote.getKeys() && memote.getKeys().size != 0) {
            setListKeys(memote)
            val power = kMap["电源"]
            // 发送不同的红外信号
            BluetoothData.mSend(this, memote, power, null)
        }

        // A stored copy replaces mRemote and rebuilds kMap, so buttons use the downloaded key set
        // instead of the candidate's.
        val data = DeviceDBManager.getRemoteId(memote.getId())
        if (null != data) {
            mRemote = getJsonBean(data)
            setListKeys(mRemote)

            controltext?.text = "已下载"
            val color = ContextCompat.getColor(this, R.color.bl20)
            controltext?.setTextColor(color)
            controlimage?.visibility = View.GONE
        } else { //未下载
            controltext?.text = "确定可用"
            controltext?.setTextColor(Color.BLACK)
            controlimage?.visibility = View.VISIBLE
        }
    }

    /**
     * A null remote or key list returns before clearing, leaving the previous map in place; keys
     * with equal display names overwrite one another, so the last one wins.
     */
    fun setListKeys(remote: Remote?) {
        if (remote == null) return
        if (remote.getKeys() == null) return
        kMap.clear()
        val list: MutableList<Key> = remote.getKeys()
        if (null != list && list.size != 0) {
            for (k in list) {
                if (null == k) continue
                val keyNamek = RemoteUtils.getKeyName(k)
                kMap[keyNamek!!] = k
            }
        }
    }

    // 显示已下载状态并载入按键
    fun updateRemote(remote: Remote?) {
        if (remote == null) return
        if (remote.getKeys() == null) return
        // Only in browsing mode does a finished download mark the label, toast and set the shared
        // mRemote; with -1 the remote is already mRemote, so only its keys are loaded.
        if (applianceType != -1) {
            controltext!!.text = "已下载"
            val color = ContextCompat.getColor(this, R.color.bl20)
            controltext?.setTextColor(color)
            controlimage?.visibility = View.GONE

            showToast("下载完成")
            mRemote = remote
        }
        setListKeys(remote)
    }

    /**
     * Reused buffer for reassembling the stored remote; getJsonBean clears it first, so no earlier
     * content leaks in.
     */
    var sb: StringBuilder = StringBuilder() //缓存
    /**
     * The stored bean splits one compressed Base64 string across four fields; they are joined in
     * order, decompressed to JSON and parsed by gson into a Remote. A decompression failure is
     * caught and leaves an empty string for gson.
     */
    fun getJsonBean(data: RemoteBean): Remote? {
        sb.delete(0, sb.length)
        sb.append(data.getParam1()).append(data.getParam2()).append(data.getParam3())
            .append(data.getParam4())
        val compressed = sb.toString()

        val json = try {
            JsonCompressUtils.decompressFromBase64(compressed)
        } catch (e: Exception) {
            ""
        }
        return gson.fromJson(json, Remote::class.java)
    }

    /**
     * Preference value 1 means external emitter mode.
     */
    fun pageRotate() { // 旋转屏幕
        requestedOrientation =
            if (SharedPrefUtils.getInfrared() == 1) ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
            else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT //反向竖屏 竖屏
    }

    /**
     * Tries the local database first, then the server lookup by id and type, and falls back to a
     * direct download through the client when the server has no record or fails.
     */
    fun getEquitById(mRemote0: Remote) {
        val data = DeviceDBManager.getRemoteId(mRemote0.getId())
        if (null != data) {
            mRemote = getJsonBean(data)
            updateRemote(mRemote)
        } else {
            DataRepository.getInstance().getEquitById(
                mRemote0.getId(), mRemote0.getType(),
                object : NetworkCallback<RemoteBean?> {
                    override fun onSuccess(data: RemoteBean?) {
                        if (data == null || data.getId() == null) { //失败执行下载
                            httpsDownload(mRemote0)
                        } else {
                            // Stored before decoding so that later DeviceDBManager.getRemoteId
                            // lookups and airTest find it locally.
                            data.save() // 保存到本地
                            //本地重新获取，然后mRemote放进去
                            mRemote = getJsonBean(data)
                            updateRemote(mRemote)
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        httpsDownload(mRemote0)
                    }
                })
        }
    }


    /**
     * 重新下载确认弹窗
     */
    fun showDialogUpdate(mRemote0: Remote) {
        // The dialog cannot be cancelled by back or outside taps; it closes only through its
        // buttons or after a successful download.
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.show()
        val window = dialog.window!!
        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.setContentView(R.layout.control_layoutu)
        window.findViewById<View>(R.id.btn_cancel).setOnClickListener { dialog.dismiss() }
        val activity = this
        // A confirmed re-download bypasses the local and server copies, refreshes keys, uploads
        // the result through getSave and reports success.
        window.findViewById<View>(R.id.btn_know).setOnClickListener {
            //        http下载
            client?.download_remote(
                mRemote0.id
            ) { errorCode: Int, mRemotex: Remote? ->

                if (errorCode == 0 && mRemotex != null) {
                    activity.updateRemote(mRemotex)
                    activity.getSave(mRemotex)
                    dialog.dismiss()
                    showToast("更新成功")
                } else {
                    showToast("下载失败")
                }
            }
        }
    }

    /**
     * First-download confirmation; unlike the update dialog, it closes before the download starts
     * and leaves the source choice to getEquitById.
     */
    fun showDialog(mRemote0: Remote) {
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.show()
        val window = dialog.window!!
        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.setContentView(R.layout.control_layout)
        window.findViewById<View>(R.id.btn_cancel).setOnClickListener { dialog.dismiss() }
        window.findViewById<View>(R.id.btn_know).setOnClickListener {
            dialog.dismiss()
            getEquitById(mRemote0)
        }
    }

    /**
     * Also used by getJsonBean, so its configuration governs both serialising uploads and parsing
     * stored remotes.
     */
    var gson = GsonBuilder().create()
    /**
     * Error code 0 with a remote counts as success; every other outcome only toasts, and nothing
     * is saved.
     */
    fun httpsDownload(mRemote0: Remote) {
        //        http下载
        client?.download_remote(
            mRemote0.id
        ) { errorCode: Int, mRemotex: Remote? ->
            if (errorCode == 0 && mRemotex != null) {
                updateRemote(mRemotex)
                getSave(mRemotex)
            } else {
                showToast("下载失败")
            }
        }
    }

    // 保存用户的遥控信息
    fun getSave(remote: Remote) {
        //        保存到后台
        val name: String = RemoteUtils.getRemoteName(remote)
        // The whole remote is uploaded as Gson JSON along with its id, type and display name.
        val json: String = gson.toJson(remote)
        DataRepository.getInstance().reqSave(remote.id, remote.type, name, json,
            object : NetworkCallback<RemoteBean?> {
                override fun onSuccess(data: RemoteBean?) {
                    // Only a response carrying a non-empty id is stored locally; upload errors are
                    // ignored, so the remote then exists only in memory and in mRemote.
                    if (data != null && !TextUtils.isEmpty(data.getId())) {
                        //                        保存本地
                        data.save()
                    }
                }

                override fun onError(throwable: Throwable) {
                }
            })
    }

    /**
     * Highlights the button of the selected mode, where 0 is built-in and any other value
     * external; nothing changes until btnExtp exists.
     */
    fun setBtnBack(btnInlay: TextView, btnExtp: TextView?) {
        if (null != btnExtp) {
            when (BluetoothData.selectMenuIndex) {
                0 -> {
                    btnInlay.setBackgroundResource(R.drawable.line_bg)
                    btnExtp.setBackgroundResource(R.drawable.line_nobg)
                    btnInlay.setTextColor(this.getColor(R.color.white))
                    btnExtp.setTextColor(this.getColor(R.color.black))
                }

                else -> {
                    btnExtp.setBackgroundResource(R.drawable.line_bg)
                    btnInlay.setBackgroundResource(R.drawable.line_nobg)
                    btnExtp.setTextColor(this.getColor(R.color.white))
                    btnInlay.setTextColor(this.getColor(R.color.black))
                }
            }
        }
    }

    /**
     * Warns once when built-in IR is missing, then re-runs detection, whose result arrives through
     * mbluetoothTypeListener.
     */
    fun setItemClick() {
        if (BluetoothData.selectMenuIndex == 0) {
            if (!LimitsPermission.isIrSupported(this)) {
                UiutilsDialog.showDialogTis(this, "当前设备不支持红外功能，可购买应用支持的外设设备后选择外置红外设备模式使用", null)
            }
        }
        BluetoothData.setPermissionIndex(this, mbluetoothTypeListener)
    }

    /**
     * With no device recorded, an explanatory dialog offers setXpermisionText as its action;
     * detection runs again in either case.
     */
    fun setBluet() {
        if (BluetoothData.mBleDevice == null) {
            val activity = this
            UiutilsDialog.showDialogTis(
                this,
                "1、本App需配合专用蓝牙红外外设使用，才能实现遥控功能。" + "\n2、您可以点击下方按钮购买官方推荐的外设设备。",
                Runnable { BluetoothData.setXpermisionText(activity) })
        }
        BluetoothData.setPermissionIndex(this, mbluetoothTypeListener)
    }

    /**
     * Results of setPermissionIndex; only types 0 and 1 schedule the banner to hide, so warnings
     * stay visible.
     */
    var mbluetoothTypeListener: BluetoothData.BluetoothTypeListener? = object : BluetoothData.BluetoothTypeListener {
        // -1 不支持红外，0 内置红外可用，1 外置设备已连接，2/4 未检测到外置设备
        override fun onBluetooth(type: Int) {
            // A hide pending from an earlier state is dropped, so a failure stays shown.
            constraintLayout?.removeCallbacks(hideRunnable)
            when (type) {
                -1 -> {
                    textViewx?.setText("当前设备不支持红外功能")
                    getViewVISIBLE()
                }

                0, 1 -> {
                    // 已连接到可用的红外设备 （已连接）
                    if (type == 0) textViewx?.setText("当前设备支持红外内置功能")
                    else textViewx?.setText("已连接到可用的红外设备")
                    getViewVISIBLE()
                    constraintLayout?.postDelayed(hideRunnable, 3000) //三秒后执行方法
                }

                2, 4 -> {
                    textViewx?.setText("未检测到可用的红外设备")//未检测到可用的红外设备 (未连接)
                    getViewVISIBLE()
                }
            }
        }
    }

    /**
     * Slides the banner up by its own height over 200 ms and sets it GONE when the slide ends. For
     * a height of 120, translationY runs from 0 to -120.
     */
    fun getViewGONE() {
        if (constraintLayout == null) return
        if (constraintLayout!!.visibility == View.GONE) return
        if (outAnimator == null) {
            outAnimator = ObjectAnimator.ofFloat(
                constraintLayout,
                "translationY",
                0f,
                -(constraintLayout?.height?.toFloat() ?: 0f)
            )
            outAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (constraintLayout == null) return
                    constraintLayout?.visibility = View.GONE
                }
            })
        } else {
            // The reused animator gets fresh end values because the banner height can differ from
            // the last run.
            outAnimator?.setFloatValues(
                0f,
                -(constraintLayout?.height?.toFloat() ?: 0f)
            ) // 设置新的 Y 值
        }

        outAnimator?.setDuration(200) //设置动画持续时间
        // A slide already running is left to finish rather than restarted.
        outAnimator?.let {
            if (!it.isRunning) {
                outAnimator?.start()
            }
        }
    }

    /**
     * Mirror of getViewGONE: it slides from minus the height back to 0, and sets VISIBLE at the
     * start so the slide can be seen.
     */
    fun getViewVISIBLE() {
        if (constraintLayout == null) return
        if (constraintLayout!!.visibility ==  View.VISIBLE) return
        if (inAnimator == null) {
            inAnimator = ObjectAnimator.ofFloat(
                constraintLayout,
                "translationY",
                -(constraintLayout?.height?.toFloat() ?: 0f),
                0f
            )
            inAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    constraintLayout!!.visibility = View.VISIBLE
                }
            })
        } else {
            inAnimator?.setFloatValues(
                -(constraintLayout?.height?.toFloat() ?: 0f),
                0f
            ) // 设置新的 Y 值
        }

        inAnimator?.setDuration(200) //设置动画持续时间
        inAnimator?.let {
            if (!it.isRunning) {
                inAnimator?.start()
            }
        }
    }

    /**
     * Shared across instances: the download paths set it, initWidget reads it when ApplianceType
     * is -1, and onDestroy clears it.
     */
    companion object {
        @JvmField
        var mRemote: Remote? = null //储存设备码
    }
}
