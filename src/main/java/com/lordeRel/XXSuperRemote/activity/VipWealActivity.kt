/*
 * Lets a member choose one of three device-type options from a wrapping flex list, enter a
 * shipping address in ReceiverInfoActivity and claim a welfare item. The address fields and a
 * delivery-fee flag come back through onNewIntent, which fills the address panel and sets the
 * claim button's label. When the user confirms the dialog, that label decides the next step:
 * either a 15-yuan Alipay payment or a direct call to addOrderAddress. A successful payment
 * reloads the user info before calling addOrderAddress. addOrderAddress sends the chosen option's
 * position and the address, marks the cached user as having claimed, and moves on to
 * VipWealDesActivity.
 */
package com.lordeRel.XXSuperRemote.activity

import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.kongzue.dialogx.util.TextInfo
import com.lordeRel.XXSuperRemote.R
import com.lordeRel.XXSuperRemote.adapter.WealDetFlexAdapter
import com.lordeRel.XXSuperRemote.base.BaseActivity
import com.lordeRel.XXSuperRemote.base.CustomToolbar
import com.lordeRel.XXSuperRemote.bean.WeaBean
import com.lordeRel.XXSuperRemote.bean.WealBean
import com.lordeRel.XXSuperRemote.entity.AliPayEntity
import com.lordeRel.XXSuperRemote.entity.UserInfoEntity
import com.lordeRel.XXSuperRemote.repository.DataRepository
import com.lordeRel.XXSuperRemote.repository.net.NetworkCallback
import com.lordeRel.XXSuperRemote.ui.LoadingDialog
import com.lordeRel.XXSuperRemote.utils.AlipayUtil
import com.lordeRel.XXSuperRemote.utils.Check
import com.lordeRel.XXSuperRemote.utils.UserManager

class VipWealActivity : BaseActivity() {

    @JvmField
    @BindView(R.id.custom_toolbar)
    var customToolbar: CustomToolbar? = null

    @JvmField
    @BindView(R.id.flexrecy)
    var flexrecy: RecyclerView? = null

    @JvmField
    @BindView(R.id.bet_getweal)
    var betgetweal: TextView? = null

    @JvmField
    @BindView(R.id.adres_name)
    var adresname: TextView? = null

    @JvmField
    @BindView(R.id.adres_phone)
    var adresphone: TextView? = null

    @JvmField
    @BindView(R.id.adres_src)
    var adressrc: TextView? = null

    @JvmField
    @BindView(R.id.adres_des)
    var adresdes: TextView? = null

    @JvmField
    @BindView(R.id.btn_shdz)
    var btnshdz: TextView? = null

    @JvmField
    @BindView(R.id.layoutadres)
    var layoutadres: ConstraintLayout? = null

    private var loadingDialog: LoadingDialog? = null

    /**
     * Position of the last tapped option, or -1 before any tap. addOrderAddress sends it plus one,
     * so the first option "安卓 Type-C" goes out as "1".
     */
    var indexposition = -1;

    /**
     * Address values set by onNewIntent. onGetweal treats an empty stringName as "no address
     * entered yet".
     */
    var stringName = ""
    var stringphone = ""
    var stringsrc = ""
    var stringdes = ""

    @JvmField
    var alipayUtil: AlipayUtil? = null

    override fun getContentLayoutId(): Int {
        return R.layout.activity_vip_weal
    }

    override fun initWidget() {
        super.initWidget()
        customToolbar?.setText("会员福利")
        // Receives the Alipay result started by payV2 in onGetweal's confirm handler.
        alipayUtil = AlipayUtil(this, object : AlipayUtil.PayResultListener {
            override fun onPaySuccess(out_trade_no: String, trade_no: String) {
                // The payment counts as failed only when both order numbers are empty. One
                // non-empty number is enough to continue.
                if (TextUtils.isEmpty(out_trade_no) && TextUtils.isEmpty(trade_no)) {
                    showToast("支付失败")
                    return
                }
                // Refreshes and stores the user info, then resets the label to the free text so a
                // later confirm does not ask for postage again, then submits the order. On error
                // the loading is hidden and nothing is submitted.
                UserManager.instance().reqUserInfo(object : UserManager.UserinfoCallBack {
                    override fun CallBack(config: UserInfoEntity?) {
                        UserManager.instance().setUserModel(config)
                        betgetweal?.text = "免费领取"
                        hideLoading()
                        addOrderAddress()
                    }
                    override fun Error(errorStr: String?) {
                        hideLoading()
                    }
                })
            }
            override fun onPayProcessing() {
                loadingDialog?.show("支付中");
            }

            override fun onPayFailure() {
                showToast("支付失败")
            }
        })

        // Options flow left to right, wrap onto new rows and stay left-aligned.
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.justifyContent = JustifyContent.FLEX_START
        flexrecy?.layoutManager = layoutManager
        flexrecy?.adapter = wealDetFlexAdapter
        // Keeps a single choice. Tapping option 0 and then option 2 clears item 0, sets item 2 and
        // stores indexposition = 2. Tapping the same item again only flips its isOpt.
        wealDetFlexAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            item?.run {
                if (indexposition != -1 && indexposition != position) {
                    val cleanItem = adapter.getItem(indexposition)
                    cleanItem?.run {
                        isOpt = false
                    }
                    adapter.notifyItemChanged(indexposition)
                }
                isOpt = !isOpt
                adapter.notifyItemChanged(position)
                indexposition = position
            }
        }
        // The three fixed options. Their order matches the number that addOrderAddress sends.
        wealDetFlexAdapter.submitList(
            mutableListOf<WealBean>(
                WealBean(false, "安卓 Type-C"),
                WealBean(false, "苹果 USB-C"),
                WealBean(false, "苹果 Lightning")
            )
        )

    }

    @OnClick(R.id.layoutadres)
    fun onlayoutadres() {
        //针对多次点击处理
        if (!Check.isFastClick()) return

        // Passes the current address so the address screen can show it for editing.
        val intent = Intent(this, ReceiverInfoActivity::class.java)
        intent.putExtra("name", stringName)
        intent.putExtra("phone", stringphone)
        intent.putExtra("src", stringsrc)
        intent.putExtra("des", stringdes)
        startActivity(intent)
    }

    @OnClick(R.id.btn_shdz)
    fun onbtnShdz() {
        //针对多次点击处理
        if (!Check.isFastClick()) return
        // Opens the address screen with no prefilled values.
        startActivity(ReceiverInfoActivity::class.java)
    }

    /**
     * Mode flags passed to Html.fromHtml in onNewIntent.
     */
    val flags: Int = 0
    /**
     * The "ispay" extra. For members, any non-zero value switches the button to the paid-postage
     * label.
     */
    var delivery_fee: Int = 0
    override fun onNewIntent(intent: Intent) {
        delivery_fee = intent.getIntExtra("ispay", 0)
        stringName = intent.getStringExtra("name").toString()
        // The other fields and the address panel are updated only when a name came back. Otherwise
        // the earlier address display stays as it is.
        if (!TextUtils.isEmpty(stringName)) {
            stringphone = intent.getStringExtra("phone").toString()
            stringsrc = intent.getStringExtra("src").toString()
            stringdes = intent.getStringExtra("des").toString()
            layoutadres?.visibility = View.VISIBLE
            btnshdz?.visibility = View.INVISIBLE

            adresname?.text = stringName
            adresphone?.text = stringphone
            adressrc?.text = stringsrc
            adresdes?.text = stringdes

            // Replaces the plain texts set just above with underlined versions. The values go into
            // the markup unescaped, so any tags they contain are rendered.
            adresname?.text = Html.fromHtml("<u>$stringName</u>",flags)
            adresphone?.text = Html.fromHtml("<u>$stringphone</u>",flags)
            adressrc?.text = Html.fromHtml("<u>$stringsrc</u>",flags)
            adresdes?.text = Html.fromHtml("<u>$stringdes</u>",flags)
        }

        // Non-members always see the free label, but onGetweal sends them to MemberActivity before
        // the label is ever used.
        if (UserManager.instance().isMember()){
            if (delivery_fee!=0){
                betgetweal?.text = "当前地址不包邮 请支付15元邮费"
            }else{
                betgetweal?.text = "免费领取"
            }
        }else{
            betgetweal?.text = "免费领取"
        }

        super.onNewIntent(intent)
    }

    @OnClick(R.id.bet_getweal)
    fun onGetweal() {
        //针对多次点击处理
        if (!Check.isFastClick()) return
        // The label is read before the dialog opens, and the confirm handler branches on this
        // snapshot.
        val toWeal = betgetweal?.text.toString()
        // The checks run in a fixed order: membership, trial VIP ("3"), option chosen, address
        // entered, already claimed. The first check that fails shows its message and stops.
        if (!UserManager.instance().isMember()){
            startActivity(MemberActivity::class.java)
            return
        }
        if (UserManager.instance().getIsVip() == "3") {
            showToast("试用会员不能领取，请开通高级会员")
            return
        }

        //有没有选中
        var isseletc:WealBean?=null
        // Picks the first item with isOpt set. The click listener keeps at most one set, apart
        // from a toggled-off item.
        val items = wealDetFlexAdapter.items
        for (item in items) {
            if (item.isOpt){
                isseletc = item
                break
            }
        }
        if (isseletc==null){
            showToast("请选择设备型号")
            return
        }

        if (TextUtils.isEmpty(stringName)) {
            showToast("请填写收货地址")
            return
        }

        if (UserManager.instance().isWelfare()) {
            showToast("您已领取过当前福利")
            return
        }

        val textInfo = TextInfo()
        textInfo.setFontColor(getColor(R.color.black))

        val aler: MessageDialog = MessageDialog.show(
            "提示",
            "领取后当前地址不可修改，是否确认？",
            "确认",
            "取消"
        ).setCancelTextInfo(textInfo)
        aler.setOkButtonClickListener(object : OnDialogButtonClickListener<MessageDialog> {
            override fun onClick(baseDialog: MessageDialog?, v: View?): Boolean {
                // Any label other than the free text means postage is due. The code requests a
                // "15" order of type 2 and hands its URL to payV2, and the outcome arrives in the
                // listener set in initWidget.
                if (toWeal != "免费领取") {
                    DataRepository.getInstance().reqPayOrder("15",2,object :
                        NetworkCallback<AliPayEntity> {
                        override fun onSuccess(data: AliPayEntity?) {
                            if (data != null) {
                                alipayUtil?.payV2(data.getUrl())
                            }
                        }

                        override fun onError(throwable: Throwable) {
                            showToast(throwable.message)
                        }
                    })
                } else {
                    addOrderAddress()
                }
                return false
            }
        })
    }

    /**
     * Sends the order built from indexposition and the address fields. Both the free path and the
     * after-payment path end here.
     */
    fun addOrderAddress() {
        showLoading("领取中...")
        DataRepository.getInstance()
            .addOrderAddress(
                (indexposition + 1).toString() + "",
                stringName,
                stringphone,
                stringsrc,
                stringdes,
                object : NetworkCallback<WeaBean> {
                    override fun onSuccess(data: WeaBean?) {
                        showToast("领取成功")

                        // Records the claim in the cached user info, so onGetweal's isWelfare
                        // check can block a second claim without a server refresh.
                        val userInfo = UserManager.instance().getUserInfo()
                        userInfo.setisReceiveWelfare("1")
                        UserManager.instance().setUserModel(userInfo)  //修改本地缓存

                        // On success the loading is not hidden, because this activity finishes
                        // right away.
                        startActivity(VipWealDesActivity::class.java)
                        finish()
                    }

                    override fun onError(throwable: Throwable?) {
                        hideLoading()
                        showToast(throwable?.message)
                    }
                })
    }

    /**
     * Re-applies the member label whenever the screen returns, using the last delivery_fee. For
     * non-members the label is left unchanged.
     */
    override fun onResume() {
        if (UserManager.instance().isMember()){
            if (delivery_fee!=0){
                betgetweal?.text = "当前地址不包邮 请支付15元邮费"
            }else{
                betgetweal?.text = "免费领取"
            }
        }
        super.onResume()
    }

    /**
     * Created with the activity instance, so it already exists when initWidget attaches it to
     * flexrecy.
     */
    val wealDetFlexAdapter: WealDetFlexAdapter = WealDetFlexAdapter()

}
