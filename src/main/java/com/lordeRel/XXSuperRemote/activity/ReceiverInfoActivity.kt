/*
 * Collects a receiver's name, phone, region and detailed address, checks them, then asks the
 * repository for a delivery fee for the chosen region before opening VipWealActivity with every
 * value. initWidget connects the AddressSelector so a picked region list is joined into the region
 * text view, and fills the fields when the launching intent carries a name. Tapping the region row
 * reopens the selector with the current text preselected. Every touch first goes to a helper that
 * hides the soft keyboard, then on to normal handling.
 */
package com.lordeRel.XXSuperRemote.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView
import butterknife.OnClick

import com.lordeRel.XXSuperRemote.R
import com.lordeRel.XXSuperRemote.base.BaseActivity
import com.lordeRel.XXSuperRemote.base.CustomToolbar
import com.lordeRel.XXSuperRemote.bean.GitWeaBean
import com.lordeRel.XXSuperRemote.repository.DataRepository
import com.lordeRel.XXSuperRemote.repository.net.NetworkCallback
import com.lordeRel.XXSuperRemote.utils.AppSyntony
import com.lordeRel.XXSuperRemote.utils.Check
import com.lordeRel.XXSuperRemote.utils.LimitsPermission
import com.lordeRel.XXSuperRemote.utils.addressSelector.Address
import com.lordeRel.XXSuperRemote.utils.addressSelector.AddressSelector

class ReceiverInfoActivity : BaseActivity() {
    @JvmField
    @BindView(R.id.custom_toolbar)
    var customToolbar: CustomToolbar? = null

    @JvmField
    @BindView(R.id.layout_raddr)
    var layoutraddr: ConstraintLayout? = null

    @JvmField
    @BindView(R.id.btn_qrdz)
    var btnqrdz: TextView? = null

    @JvmField
    @BindView(R.id.receiverName)
    var receiverName: EditText? = null

    @JvmField
    @BindView(R.id.receiverPhone)
    var receiverPhone: EditText? = null

    @JvmField
    @BindView(R.id.receiveraddr)
    var receiveraddr: TextView? = null

    @JvmField
    @BindView(R.id.receiverDes)
    var receiverDes: EditText? = null

    private var selector: AddressSelector? = null

    /**
     * Holds the region text received from the intent when an existing address is being edited.
     */
    var savedAddress: String = ""

    override fun getContentLayoutId(): Int {
        return R.layout.activity_receiver_info
    }

    override fun onReceiveBundleData(bundle: Bundle?) {
        super.onReceiveBundleData(bundle)
    }

    override fun initWidget() {
        super.initWidget()
        customToolbar?.setText("填写地址")
        selector = AddressSelector(this)
        selector!!.setAddressClickListener({ AddressList: List<String?>?, fullAddress: Address? ->
            val AddrTitle = getAddressTitle(AddressList!!)
            receiveraddr?.text = AddrTitle
        })
        // When editing an existing address, the fields are prefilled from the intent
        val name = (intent.getStringExtra("name") as String?).toString()
        if (!TextUtils.isEmpty(name) && name != "null") {
            customToolbar?.setText("编辑地址")
            val phone = intent.getStringExtra("phone").toString()
            val src = intent.getStringExtra("src").toString()
            val des = intent.getStringExtra("des").toString()
            savedAddress = src
            receiverName?.setText(name)
            receiverPhone?.setText(phone)
            receiveraddr?.text = src
            receiverDes?.setText(des)
        }
    }

    @OnClick(R.id.btn_qrdz)
    fun onBtnSave(v: View) {
        // Ignores the tap unless Check.isFastClick() returns true, so quick repeated taps do not
        // start several fee requests.
        if (!Check.isFastClick()) return
        // Fields are checked in screen order, and the first empty or invalid one shows its toast
        // and stops the save.
        val name = receiverName?.text.toString()
        if (TextUtils.isEmpty(name)) {
            showToast("请输入收货人姓名")
            return
        }
        val phone = receiverPhone?.text.toString()
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入收货人手机号")
            return
        }
        if (!isChinaPhoneValid(phone)) {
            showToast("请填写正确的手机号")
            return
        }
        // The region text is empty until the selector fills it or an edited address prefills it.
        val src = receiveraddr?.text.toString()
        if (TextUtils.isEmpty(src)) {
            showToast("请选择所在地区")
            return
        }
        val des = receiverDes?.text.toString()
        if (TextUtils.isEmpty(des)) {
            showToast("请输入详细地址与门牌号")
            return
        }

        val intent = Intent(this, VipWealActivity::class.java)
        intent.putExtra("name", name)
        intent.putExtra("phone", phone)
        intent.putExtra("src", src)
        intent.putExtra("des", des)


        // The next screen opens only after the fee check succeeds. On error only the message is
        // toasted and this screen stays. A null response or null fee is passed on as ispay 0.
        DataRepository.getInstance().CheckDeliveryFee(src, object : NetworkCallback<GitWeaBean?> {
            public override fun onSuccess(data: GitWeaBean?) {
                val ispay = data?.delivery_fee ?: 0
                intent.putExtra("ispay", ispay)
                startActivity(intent)
            }

            public override fun onError(throwable: Throwable?) {
                showToast(throwable?.message)
            }
        })
    }

    fun isChinaPhoneValid(phone: String?): Boolean {
        // Needs exactly 11 digits: a 1, then 3 to 9, then nine more digits. For example,
        // 13812345678 passes, while 12812345678 and the 10-digit 1381234567 fail.
        return !phone.isNullOrEmpty() && phone.matches("^1[3-9]\\d{9}$".toRegex())
    }

    @OnClick(R.id.layout_raddr, R.id.receiveraddr)
    fun onAddre(v: View) {
        if (!Check.isFastClick()) return
        // Closes the keyboard so it is not left open behind the selector dialog.
        LimitsPermission.hideKeyboard(this, v)
        val secondAddr: String = receiveraddr?.text.toString()
        //显示省市区选择菜单，并将上次选择的地址选中
        selector?.showDialog(secondAddr)
    }

    /**
     * Joins the names with single spaces and adds none after the last one: [A, B, C] gives "A B
     * C". An empty list gives "", and a null entry is written as "null".
     */
    fun getAddressTitle(titleList: List<String?>): String{
        val buffer = StringBuffer()
        for(title in titleList.withIndex()){
            var n = ""
            if(title.index != titleList.size - 1){//如果不是最后一个菜单
                n = " "
            }
            buffer.append(title.value + n)
        }
        return buffer.toString()
    }

    /**
     * Runs for every touch before any view gets it, and then passes the event on unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        AppSyntony.hideSolftKeyboard(this, ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        AppSyntony.hideSolftKeyboard(this, event)
        return super.onTouchEvent(event)
    }
}
