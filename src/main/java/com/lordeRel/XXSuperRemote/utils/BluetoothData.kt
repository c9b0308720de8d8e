/*
 * Sends infrared remote codes either through the phone's own IR emitter or through an external IR
 * device reached over Bluetooth LE, and manages that BLE link. The mSend overloads build Infrared
 * frames with InfraredFetcher. setInfraredList turns each frame into a pulse array, and mBletnData
 * queues it on a rendezvous channel. consumeMessages drains that channel one message at a time,
 * routing to mBringData for the phone emitter or to sendData for the BLE write. bindLifecycle must
 * run before any send, since it creates the channel, its consumer and the scope used to enqueue;
 * DisconnectBleDevice closes them again. Shared state lives in this singleton: selectMenuIndex
 * picks the route, while mBleDevice, characteristic and the integer code in sPermission track the
 * connection and are reported to bluetoothListener.
 */
package com.lordeRel.XXSuperRemote.utils

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.ConsumerIrManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanAndConnectCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.google.gson.Gson
import com.tiqiaa.icontrol.util.RemoteUtils
import com.tiqiaa.ircode.impl.InfraredFetcher
import com.tiqiaa.irdnasdk.IrDnaSdkHelper
import com.tiqiaa.remote.entity.AirMode
import com.tiqiaa.remote.entity.AirPower
import com.tiqiaa.remote.entity.AirTemp
import com.tiqiaa.remote.entity.Infrared
import com.tiqiaa.remote.entity.Key
import com.tiqiaa.remote.entity.Remote
import com.tiqiaa.remote.impl.RemoteManager
import com.lordeRel.XXSuperRemote.MyApplication
import com.lordeRel.XXSuperRemote.R
import com.lordeRel.XXSuperRemote.bean.RemoteBean
import com.lordeRel.XXSuperRemote.db.DeviceDBManager
import com.lordeRel.XXSuperRemote.repository.DataRepository
import com.lordeRel.XXSuperRemote.repository.net.NetworkCallback
import com.lordeRel.XXSuperRemote.utils.LimitsPermission.LimitsListener
import com.lordeRel.XXSuperRemote.utils.ircode.DecimalToHexConverter
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel

/**
 * 蓝牙OP
 */
object BluetoothData {

    /**
     * Receives each connection state code from the scan callback; DisconnectBleDevice only tears
     * things down while this is set.
     */
    var bluetoothListener: BluetoothListener? = null

    /**
     * Connected device, set in onConnectSuccess and cleared on disconnect; the mSend overloads
     * refuse the external route while it is null.
     */
    var mBleDevice: BleDevice? = null
    /**
     * Writable characteristic of the external device; a non-null value is what getIsVerify,
     * setInitTextView, setPermissionIndex and consumeMessages read as connected.
     */
    var characteristic: BluetoothGattCharacteristic? = null
    /**
     * The service and characteristic ids are the 16-bit values FFE0 and FFE1 expanded on the
     * Bluetooth base UUID; onConnectSuccess needs both to find the write target.
     */
    var targetUuid: UUID? = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb")
    var ffe1Uuid: UUID? = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb")
    var serviceUuids: Array<UUID?> = arrayOf(targetUuid)

    /**
     * Set by an activity so setConAndPer can ask the system to switch Bluetooth on; while it is
     * null, the dialog's button does nothing.
     */
    var enableBluetoothLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Shared status code as this file sets it: 2 means permission is missing, 3 connecting, 4
     * scanning or disconnected, 5 connected, and 6 that the device lacks the IR service.
     * setPermissionIndex adds 0 or -1 for phone IR supported or not, and 1 for external connected.
     * Several paths overwrite it, so it holds only the latest event.
     */
    var sPermission = 2
    /**
     * Output route: 0 is the phone's IR emitter and 1 the external device; the stored preference
     * may be -1, which init and each mSend turn into 0.
     */
    var selectMenuIndex = SharedPrefUtils.getInfrared()

    /**
     * This one callback object is passed to every scanAndConnect; it can be swapped through
     * setBleScanAndConnectCallback.
     */
    private var bleScanAndConnectCallback: BleScanAndConnectCallback? = object : BleScanAndConnectCallback() {
        override fun onScanFinished(scanResult: BleDevice?) {
            // 扫描完毕
        }

        // Reports 3 to the listener without changing sPermission.
        override fun onStartConnect() {
            // 开始连接
            bluetoothListener?.mBluetooth(3)
        }

        override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
            // 连接失败
        }

        // Runs once a device is connected: it checks permission, requests a 512-byte MTU, then
        // looks up the FFE0 service and the FFE1 characteristic; the listener is told 5 only when
        // both exist.
        override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
            // 连接成功
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(
                    MyApplication.getInstance(), Manifest.permission.BLUETOOTH_CONNECT
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // From Android 12 on, without BLUETOOTH_CONNECT the GATT calls below cannot be
                // made, so the listener gets 2 and the connection is left unused. Older versions
                // have no such permission.
                sPermission = 2
                bluetoothListener?.mBluetooth(sPermission)
                return
            } else {
                sPermission = 5
            }
            gatt.requestMtu(512)
            // Assigned before the service lookup so the disconnect calls below have a device to
            // act on.
            mBleDevice = bleDevice
            val service = gatt.getService(targetUuid)
            if (service != null) {
                val serviceCharacteristic = service.getCharacteristic(ffe1Uuid)
                if (serviceCharacteristic == null) {
                    // When the characteristic is missing, the scan stops, the link is dropped and
                    // 6 is stored without notifying the listener here; when onDisConnected runs it
                    // keeps the 6 and skips the automatic reconnect.
                    BleManager.getInstance().cancelScan()
                    // 中断连接
                    BleManager.getInstance().disconnect(mBleDevice)
                    BleManager.getInstance().disconnectAllDevice()
                    // 不支持蓝牙遥控
                    sPermission = 6
                    return
                }
                characteristic = serviceCharacteristic
            } else {
                // Same handling when the FFE0 service itself is absent.
                BleManager.getInstance().cancelScan()
                // 中断连接
                BleManager.getInstance().disconnect(mBleDevice)
                BleManager.getInstance().disconnectAllDevice()
                // 不支持蓝牙遥控
                sPermission = 6
                return
            }
            bluetoothListener?.mBluetooth(sPermission)
        }

        // Clears the connection so every send check fails, then reports 4, or 6 if the device was
        // rejected. For a logged-in user it starts a new scan straight away; a stored 6 stops that
        // retry, so a device without the service is not reconnected over and over.
        override fun onDisConnected(
            isActiveDisConnected: Boolean,
            device: BleDevice,
            gatt: BluetoothGatt,
            status: Int
        ) {
            // 断开连接
            characteristic = null
            mBleDevice = null
            if (sPermission != 6) sPermission = 4
            bluetoothListener?.mBluetooth(sPermission)
            if (sPermission != 6 && UserManager.instance().isLogin) {
                ScanAndConnect()
            }
        }

        override fun onScanStarted(success: Boolean) {
            // 扫描启动
        }

        override fun onScanning(bleDevice: BleDevice) {
            // 扫描中
        }
    }

    @SuppressLint("StaticFieldLeak")
    private var lifecycleScope: CoroutineScope? = null

    /**
     * Unit of work on the channel: a pulse array plus its carrier frequency in Hz, or -1 when the
     * array is meant for the external device.
     */
    sealed class DelayedMessage {
        data class mSendData(
            val data: IntArray,  // 直接存储原始数组引用
            var freq: Int
        ) : DelayedMessage()
    }

    /**
     * Null until bindLifecycle runs; while it is null, consumeMessages returns at once and queued
     * sends do nothing.
     */
    var messageChannel: Channel<DelayedMessage>? = null

    init {
        // Normalizes a -1 preference, read when the object is created, to the phone emitter.
        if (selectMenuIndex == -1) selectMenuIndex = 0
    }

    /**
     * Must be called before any send: it stores the owner's scope, creates a fresh rendezvous
     * channel and starts one consumer on it, all tied to the owner so they stop when it is
     * destroyed. Calling it again replaces the channel, and the earlier consumer keeps reading the
     * channel it captured.
     */
    fun bindLifecycle(owner: LifecycleOwner) {    // 绑定生命周期
        // 绑定生命周期作用域（确保生命周期安全）
        lifecycleScope = owner.lifecycleScope
        // 创建消息通道
        messageChannel = Channel(Channel.RENDEZVOUS)
        // 启动消息消费协程
        lifecycleScope?.launch {
            consumeMessages()
        }
    }

    /**
     * Each message gets its own coroutine, which suspends in send until the consumer takes the
     * message, so the caller never waits. With no scope, before bindLifecycle or after
     * DisconnectBleDevice, the message is dropped.
     */
    private fun sendDelayedMessage(msg: DelayedMessage) {    // 发送延时消息
        // 将消息发送到通道（不阻塞）
        lifecycleScope?.launch { // 在生命周期安全的作用域中发送
            messageChannel?.send(msg)
        }
    }

    // 依次取出通道消息发送，蓝牙发送后延时300ms，红外发送后延时50ms
    suspend fun consumeMessages() {
        val channel = messageChannel ?: return
        // The loop ends when DisconnectBleDevice closes the channel or the owner's scope is
        // cancelled.
        for (msg in channel) {
            if (msg is DelayedMessage.mSendData) {
                // Example: in phone mode a message with freq 38000 goes to the emitter. In
                // external mode freq is -1, and the array is written over BLE only if a
                // characteristic is still present; otherwise it is dropped, but the 300 ms gap
                // still follows.
                if (selectMenuIndex == 0 && msg.freq != -1) {
                    mBringData(msg.freq, msg.data)
                } else if (characteristic != null) {
                    sendData(msg.data)
                }
                // A freq of -1 marks a message queued for the Bluetooth device by mBletnData, so
                // the 300 ms gap follows every external send and the 50 ms gap every phone emitter
                // send. Routing above reads selectMenuIndex at consume time, while the gap depends
                // on the mode at enqueue time; a message queued for the device carries no carrier
                // frequency, so it never goes to the phone emitter.
                if (msg.freq == -1) {
                    delay(300)
                } else {
                    delay(50)
                }
            }
        }
    }

    /**
     * Entry point for the external route. With Bluetooth on it goes straight to setConAndPer. With
     * Bluetooth off and permissions missing, it first explains and requests them and continues
     * only on code 3; setConAndPer then shows the enable-Bluetooth dialog.
     */
    fun setXpermisionText(mContext: Context) {
        if (BleManager.getInstance().isBlueEnable) {
            setConAndPer(mContext)
        } else {
            if (!LimitsPermission.checkBluetoothPermissions()) {
                LimitsPermission.getIsXXPermissions(
                    LimitsPermission.perlist,
                    "为了给您提供更便捷、高效的服务，我们希望向您申请获取蓝牙权限，提供外设设备使用。",

                    object : LimitsListener {
                        override fun onConfirm(affirm: Int) {
                            when (affirm) {
                                3 -> {
                                    setConAndPer(mContext)
                                }

                                else -> {
                                    // Any answer other than 3 from the explanation leads to a
                                    // second request through getsXXPermissions, which again
                                    // continues only on 3.
                                    LimitsPermission.getsXXPermissions(
                                        mContext,
                                        LimitsPermission.perlist,

                                        object : LimitsListener {
                                            override fun onConfirm(affirm: Int) {
                                                when (affirm) {
                                                    3 -> {
                                                        setConAndPer(mContext)
                                                    }
                                                }
                                            }
                                        }
                                    )
                                }
                            }
                        }
                    })
            } else {
                setConAndPer(mContext)
            }
        }
    }

    /**
     * Needs Bluetooth on and permissions granted before it scans. When Bluetooth is off it only
     * offers the system enable request and returns, so scanning waits for a later call.
     */
    fun setConAndPer(mContext: Context) {
        if (!BleManager.getInstance().isBlueEnable) {
            UiutilsDialog.dialogBle(
                mContext,
                "外置红外设备需要打开蓝牙进行连接，该设备未打开蓝牙，请先打开蓝牙。"
            ) {
                if (enableBluetoothLauncher != null) {
                    val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    enableBluetoothLauncher?.launch(intent)
                }
            }
            return
        }
        if (!LimitsPermission.checkBluetoothPermissions()) {
            setPermision(mContext)
        } else {
            ScanAndConnect()
        }
    }

    /**
     * Stores 2, then replaces it with whatever code the permission prompt returns; code 2 leads to
     * a request through getsXXPermissions, and code 3 scans at once.
     */
    fun setPermision(mContext: Context) {
        sPermission = 2
        val strings: String =
            MyApplication.getInstance().getString(R.string.bluetoothsrc)
        LimitsPermission.LimitsShow(
            LimitsPermission.perlist,
            strings,
            object : LimitsListener {
                override fun onConfirm(affirm: Int) {
                    sPermission = affirm
                    when (affirm) {
                        2 -> {
                            LimitsPermission.getsXXPermissions(
                                mContext,
                                LimitsPermission.perlist,
                                object : LimitsListener {
                                    override fun onConfirm(affirm: Int) {
                                        when (affirm) {
                                            3 -> {
                                                ScanAndConnect()
                                            }
                                        }
                                    }
                                }
                            )
                        }

                        3 -> {
                            ScanAndConnect()
                        }
                    }
                }
            }
        )
    }


    /**
     * Stores 4 before starting so the state reads as searching; an exception thrown while the scan
     * starts is swallowed, leaving 4 in place.
     */
    fun ScanAndConnect() {
        sPermission = 4
        try {
            BleManager.getInstance().scanAndConnect(bleScanAndConnectCallback)
        } catch (_: Exception) {

        }
    }

    /**
     * Computes the state code for the current route and hands it to the listener. Phone mode gives
     * 0 or -1 from IR support; external mode gives 1 when connected, or 4 after starting
     * setXpermisionText. A null listener returns before anything changes.
     */
    fun setPermissionIndex(mContext: Context, bluetooth: BluetoothTypeListener?) {
        if (bluetooth == null) return
        if (selectMenuIndex == -1) selectMenuIndex = 0
        if (selectMenuIndex == 0) {
            if (LimitsPermission.isIrSupported(mContext)) {
                sPermission = 0
            } else {
                sPermission = -1
            }
        } else {
            if (characteristic == null) {
                sPermission = 4
                setXpermisionText(mContext)
            } else {
                sPermission = 1
            }
        }
        bluetooth.onBluetooth(sPermission)
    }

    /**
     * Labels the two route buttons; a stored 6 overrides the connected or unconnected text for the
     * external one.
     */
    fun setInitTextView(btnInlay: TextView, btnExtp: TextView) {
        if (LimitsPermission.isIrSupported(MyApplication.getInstance())) {
            btnInlay.setText("手机红外功能 (支持)")
        } else {
            btnInlay.setText("手机红外功能 (不支持)")
        }
        if (characteristic == null) {
            btnExtp.setText("外置红外设备（未连接）")
        } else {
            btnExtp.setText("外置红外设备（已连接）")
        }
        if (sPermission == 6)
            btnExtp.setText("外置红外设备（不可用）")

    }


    /**
     * Returns -2 when phone mode lacks an emitter, -1 when external mode has no characteristic,
     * and 0 otherwise; any other selectMenuIndex value passes.
     */
    fun getIsVerify(mContext: Context): Int {
        return if (selectMenuIndex == 0 && !LimitsPermission.isIrSupported(mContext)) {
            -2 //手机不支持红外
        } else if (selectMenuIndex == 1 && characteristic == null) {
            -1 //外置红外设备未连接
        } else {
            0
        }
    }

    /**
     * Every mSend overload re-reads the route preference first and, in external mode, stops with
     * only a log line when the device or characteristic is missing. This one sends the remote's
     * saved air state with the mode replaced by airMode.
     */
    fun mSend(mContext: Context, mRemote: Remote, airMode: AirMode) {
        selectMenuIndex = SharedPrefUtils.getInfrared()
        if (selectMenuIndex == -1) selectMenuIndex = 0
        if (selectMenuIndex == 1) {
            if (mBleDevice == null) {
                LogUtils.e("BluetoothData", "sendIr..........蓝牙####设备为空")
                return
            }
            if (characteristic == null) {
                LogUtils.e("BluetoothData", "sendIr..........蓝牙####服务为空")
                return
            }
        }

        val fetcher = InfraredFetcher(mContext)
        val state = fetcher.getAirRemoteState(mRemote)
        state.setTemp(state.getTemp())

        val infrareds = fetcher.fetchAirInfrareds(
            mRemote, state, state.getPower(), airMode,
            state.getWind_amount(), state.getTemp()
        )
        setInfraredList(infrareds, mRemote)
    }

    /**
     * Sends the timer frames for mKey and sampleTimerValue, based on the remote's saved air state;
     * a null result is logged and nothing is queued.
     */
    fun mSend(mContext: Context, mRemote: Remote, mKey: Key, sampleTimerValue: Int) {
        selectMenuIndex = SharedPrefUtils.getInfrared()
        if (selectMenuIndex == -1) selectMenuIndex = 0
        if (selectMenuIndex == 1) {
            if (mBleDevice == null) {
                LogUtils.e("BluetoothData", "sendIr..........蓝牙####设备为空")
                return
            }
            if (characteristic == null) {
                LogUtils.e("BluetoothData", "sendIr..........蓝牙####服务为空")
                return
            }
        }

        val fetcher = InfraredFetcher(mContext)

        val state = fetcher.getAirRemoteState(mRemote)

        val infrareds = fetcher.fetchAirTimeInfrareds(
            mKey, sampleTimerValue, state
        )
        if (infrareds == null) {
            Log.w("IInfraredSender", "###..解析出的红外数据..data = 空infrareds")
        }
        if (infrareds != null) {
            setInfraredList(infrareds, mRemote)
        }
    }

    /**
     * With temp set, sends the whole saved air state with that temperature; otherwise sends the
     * frames for mKey, returning early when the key is null.
     */
    fun mSend(
        mContext: Context,
        mRemote: Remote,
        mKey: Key?,
        temp: AirTemp? = null
    ) {
        selectMenuIndex = SharedPrefUtils.getInfrared()
        if (selectMenuIndex == -1) selectMenuIndex = 0
        if (selectMenuIndex == 1) {
            if (mBleDevice == null) {
                LogUtils.e("BluetoothData", "sendIr..........蓝牙####设备为空")
                return
            }
            if (characteristic == null) {
                LogUtils.e("BluetoothData", "sendIr..........蓝牙####服务为空")
                return
            }
        }

        val infrareds: List<Infrared>
        if (temp != null) {
            val fetcher = InfraredFetcher(mContext)
            val state = fetcher.getAirRemoteState(mRemote)

            state.setTemp(temp)

            infrareds = fetcher.fetchAirInfrareds(
                mRemote,
                state,
                state.getPower(),
                state.getMode(),
                state.getWind_amount(),
                state.getTemp()
            )

        } else {
            if (mKey == null) {
                Log.w("IInfraredSender", "###..解析出的红外数据..data = 空key")
                return
            }
            infrareds = InfraredFetcher(mContext).fetchInfrareds(mRemote, mKey)
        }

        setInfraredList(infrareds, mRemote)
    }

    /**
     * Sends the saved air state with the power setting replaced; a null frame list queues nothing.
     */
    fun mSend(mContext: Context, mRemote: Remote, power: AirPower) {
        selectMenuIndex = SharedPrefUtils.getInfrared()
        if (selectMenuIndex == -1) selectMenuIndex = 0
        if (selectMenuIndex == 1) {
            if (mBleDevice == null) {
                LogUtils.e("BluetoothData", "sendIr..........蓝牙####设备为空")
                return
            }
            if (characteristic == null) {
                LogUtils.e("BluetoothData", "sendIr..........蓝牙####服务为空")
                return
            }
        }

        val fetcher = InfraredFetcher(mContext)
        val state = fetcher.getAirRemoteState(mRemote)
        state.setPower(power)
        val infrareds = fetcher.fetchAirInfrareds(
            mRemote, state, state.getPower(),
            state.getMode(), state.getWind_amount(), state.getTemp()
        )
        if (infrareds != null) {
            setInfraredList(infrareds, mRemote)
        }
    }

    /**
     * Converts each frame to a pulse array with IrDnaSdkHelper.getIrCode at its carrier frequency
     * and queues the arrays in list order. Null frames, frames with no data and null arrays are
     * skipped, so a partly bad list still sends the rest.
     */
    fun setInfraredList(
        infrareds: List<Infrared>,
        mRemote: Remote
    ) {
        for (infrared in infrareds) {
            if (infrared == null || infrared.getData() == null) {
                LogUtils.e("BluetoothData", "sendIr..........####Infrared为空")
                continue
            }
            val freq = infrared.getFreq()
            LogUtils.e(
                "BluetoothData",
                "sendIr..........mark####.. " +
                        ", data = ir_mark:" + infrared.getIr_mark() + ",mark:" + infrared.getMark()
            )

            val data = IrDnaSdkHelper.getIrCode(freq, infrared.getData())
            LogUtils.e(
                "BluetoothData",
                "sendIr..........脉冲####.. , data = " + Arrays.toString(data)
            )
            if (data != null) {
                mBletnData(data, freq)
            }
        }
    }

    /**
     * Checks the external link and logs the pulse array of each frame for mKey; it queues and
     * writes nothing.
     */
    fun mSendBletn(
        mContext: Context,
        mRemote: Remote,
        mKey: Key?
    ) {
        LogUtils.e(
            "BluetoothData",
            "sendIr..........蓝牙####开始发送.. , data.id = " + mRemote.getId()
        )
        if (mBleDevice == null) {
            LogUtils.e("BluetoothData", "sendIr..........蓝牙####设备为空")
            return
        }
        if (characteristic == null) {
            LogUtils.e("BluetoothData", "sendIr..........蓝牙####服务为空")
            return
        }
        val infrareds =
            InfraredFetcher(mContext).fetchInfrareds(mRemote, mKey)
        if (infrareds == null) {
            LogUtils.e("BluetoothData", "sendIr..........蓝牙####InfraredFetcher为空")
            return
        }
        for (infrared in infrareds) {
            if (infrared == null || infrared.getData() == null) {
                LogUtils.e("BluetoothData", "sendIr..........蓝牙####Infrared为空")
                continue
            }
            val freq = infrared.getFreq()
            LogUtils.e(
                "BluetoothData",
                "sendIr..........蓝牙脉冲####.. , data = " + Arrays.toString(
                    IrDnaSdkHelper.getIrCode(
                        freq,
                        infrared.getData()
                    )
                )
            )
        }
    }

    /**
     * Uses the application context, so it can run from the channel consumer without an activity.
     */
    fun mBringData(freq: Int, data: IntArray) {
        val consumerIr =
            MyApplication.getContext()
                .getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager?
        // Without an IR service or emitter nothing is sent and no error is raised. transmit takes
        // the carrier in Hz and alternating on/off durations in microseconds.
        if (consumerIr != null && consumerIr.hasIrEmitter()) {
            consumerIr.transmit(freq, data)
        }
    }

    /**
     * The route is read at enqueue time: phone mode keeps the real frequency, while external mode
     * replaces it with -1, which consumeMessages uses to pick the BLE path and the 300 ms gap.
     */
    fun mBletnData(data: IntArray, freq: Int) {
        LogUtils.e("BluetoothData", "sendIr..........发送####$selectMenuIndex")
        if (selectMenuIndex == 0) {
            sendDelayedMessage(DelayedMessage.mSendData(data, freq))
        } else {
            sendDelayedMessage(DelayedMessage.mSendData(data, -1))
        }
    }

    /**
     * Deflates the UTF-8 bytes of src and returns them as uppercase hex with no separators; for
     * example, bytes 0x78 and 0x9C give "78,9C," and then "789C". %02X on a Byte prints its
     * unsigned value, so a negative byte still takes two digits. A null deflate result yields an
     * empty string.
     */
    fun compressSrc(src: String): String {
        val un = src.toByteArray(StandardCharsets.UTF_8)
        val res = PacketSplitter.deflateCompress(un)
        val stringBuilder = StringBuilder()
        res?.let {
            for (aResultByte in it) {
                stringBuilder.append(String.format("%02X,", aResultByte))
            }
        }
        return stringBuilder.toString().trim { it <= ' ' }.replace(",", "")
    }

    /**
     * Builds the BLE payload. The pulses are joined as "a,b,c" with whitespace removed, then
     * parsed and packed by DecimalToHexConverter into count * 3 bytes. Those bytes are printed to
     * text, deflated and hex-encoded by compressSrc, then turned back into raw bytes by
     * hexToBytes.
     */
    fun sendData(data: IntArray) {
        val originalArray = data.joinToString()    // 转换为字符串
        val withoutSpaces = originalArray.replace("\\s+".toRegex(), "")
        val count = DecimalToHexConverter.countNumbers(withoutSpaces)
        val nums = DecimalToHexConverter.parseInput(DecimalToHexConverter.cleanInput(withoutSpaces), count)
        val outputStream = ByteArray(count * 3)
        DecimalToHexConverter.convertDecArray(nums, outputStream)
        val resultStrings = DecimalToHexConverter.printByteStream(outputStream)
        val finData = compressSrc(resultStrings)
        LogUtils.e("BluetoothData", "sendIr..........发送蓝牙到红外, 压缩数据= $finData")

        // 确保 mBleDevice 和 characteristic 不为空后再调用
        mBleDevice?.let { device ->
            characteristic?.let { char ->
                val payload = PacketSplitter.hexToBytes(finData)
                LogUtils.e(
                    "BluetoothData",
                    "sendIr..........发送蓝牙到红外, data= " + Arrays.toString(payload)
                )

                // The whole payload goes in one write because split is false, which relies on the
                // MTU requested on connect; success is only logged.
                BleManager.getInstance().write(
                    device,
                    char.service.uuid.toString(),
                    char.uuid.toString(),
                    payload,
                    false,
                    object : BleWriteCallback() {
                        override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                            LogUtils.e("BluetoothData", "sendIr..........蓝牙####.. 发送成功,")
                        }

                        override fun onWriteFailure(exception: BleException) {
                        }
                    }
                )
            }
        }

    }

    // 添加遥控器
    fun getSave(remote: Remote) {
        //保存到本地数据库
        val remoteManager = RemoteManager()
        // The local copy is removed and re-added to the current room before the server request is
        // made.
        remoteManager.deleteRemote(remote)

        remoteManager.addRemoteToRoom(remote, MyApplication.getInstance().room)
        //请求后台保存
        val remoteName = RemoteUtils.getRemoteName(remote)
        val data = Gson().toJson(remote)
        // Sends the remote to the server as Gson JSON. On success, any stored bean with the
        // returned id is deleted before the new one is saved; a null bean, an empty id or an error
        // leaves the local beans unchanged.
        DataRepository.getInstance().reqSave(
            remote.getId(), remote.getType(), remoteName, data,
            object : NetworkCallback<RemoteBean?> {
                override fun onSuccess(data: RemoteBean?) {
                    if (data == null || TextUtils.isEmpty(data.getId())) return
                    DeviceDBManager.getRemoteId(data.getId())?.delete()
                    data.save()
                }

                override fun onError(throwable: Throwable) {
                }
            })
    }

    /**
     * Tears everything down, but only while a listener is set, so a second call does nothing.
     * Closing the channel ends consumeMessages and clearing the scope makes later sends drop;
     * every device is then disconnected and BleManager destroyed, with errors swallowed. Sending
     * again needs a new bindLifecycle.
     */
    fun DisconnectBleDevice() {
        if (bluetoothListener != null) {
            bluetoothListener = null
            // 关闭消息通道
            messageChannel?.close()
            // 释放生命周期引用（避免内存泄漏）
            @Suppress("AssignedValueIsNeverRead")
            lifecycleScope = null // 必须清除引用
            // 断开连接
            try {
                mBleDevice?.let {
                    BleManager.getInstance().disconnect(it)
                }
                BleManager.getInstance().disconnectAllDevice()
                BleManager.getInstance().destroy()
            } catch (_: Exception) {
            }
        }
    }

    fun getBleScanAndConnectCallback(): BleScanAndConnectCallback? {
        return bleScanAndConnectCallback
    }

    /**
     * The replacement callback receives the events of the next ScanAndConnect, in place of the
     * default object above.
     */
    fun setBleScanAndConnectCallback(callback: BleScanAndConnectCallback?) {
        bleScanAndConnectCallback = callback
    }

    /**
     * Receives the sPermission codes reported by the scan callback.
     */
    interface BluetoothListener {
        fun mBluetooth(state: Int)
    }

    /**
     * Receives the code computed by setPermissionIndex.
     */
    interface BluetoothTypeListener {
        fun onBluetooth(type: Int)
    }
}
