/*
 * Shows one member-benefit order and lets the user confirm its receipt. initWidget attaches a
 * WealDetAdapter to the RecyclerView, requests the order detail, then fills the header texts,
 * stores order_sn in ordersn and submits label/value rows. onQr later sends that ordersn to
 * confirmReceive. The status button's text decides both its background and whether a tap does
 * anything. Tapping a row copies its value to the clipboard.
 */
package com.lordeRel.XXSuperRemote.activity

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.lordeRel.XXSuperRemote.MyApplication
import com.lordeRel.XXSuperRemote.R
import com.lordeRel.XXSuperRemote.adapter.WealDetAdapter
import com.lordeRel.XXSuperRemote.base.BaseActivity
import com.lordeRel.XXSuperRemote.base.CustomToolbar
import com.lordeRel.XXSuperRemote.bean.WealBean
import com.lordeRel.XXSuperRemote.bean.WealDetBean
import com.lordeRel.XXSuperRemote.repository.DataRepository
import com.lordeRel.XXSuperRemote.repository.net.NetworkCallback
import com.lordeRel.XXSuperRemote.utils.WrapContentLinearLayoutManager
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

class VipWealDesActivity : BaseActivity() {

    /**
     * ButterKnife fills these views by binding, so they are nullable and always accessed with ?.
     */
    @BindView(R.id.custom_toolbar)
    @JvmField var customToolbar: CustomToolbar? = null
    @BindView(R.id.textView7)
    @JvmField var timeText: TextView? = null
    @BindView(R.id.textView8)
    @JvmField var typeText: TextView? = null
    @BindView(R.id.bet_qr)
    @JvmField var betqr: TextView? = null
    @BindView(R.id.wealdesstar)
    @JvmField var wealdesstar: TextView? = null
    @BindView(R.id.textView6)
    @JvmField var nameText: TextView? = null

    @BindView(R.id.cancel_t)
    @JvmField var cancelt: TextView? = null
    @BindView(R.id.cancel_reason)
    @JvmField var cancelreason: TextView? = null

    @BindView(R.id.bet_qrtext)
    @JvmField var betqrtext: TextView? = null

    @BindView(R.id.wealdesrecy)
    @JvmField var wealdesrecy: RecyclerView? = null

    /**
     * Order number from the last successful detail load; it stays empty until then and is passed
     * unchanged to confirmReceive by onQr.
     */
    var ordersn: String=""

    @SuppressLint("SetTextI18n")
    override fun initWidget() {
        super.initWidget()
        customToolbar?.setText("会员福利")
        val llm = WrapContentLinearLayoutManager(this)
        val wealDetAdapter = WealDetAdapter()
        wealdesrecy?.run {
            layoutManager = llm
            adapter = wealDetAdapter
        }
        // Copies the tapped row's des; a row whose des is null copies nothing and shows no toast.
        wealDetAdapter.setOnDebouncedItemClick { adapter, view, pos ->
            val item = adapter.getItem(pos)
            item?.des?.let {
                copyToClipboard(it)
                showToast("已复制到剪切板")
            }
        }

        DataRepository.getInstance().getOrderDetail(object : NetworkCallback<WealDetBean> {
            override fun onSuccess(data: WealDetBean?) {
                // The status button is shown on any success, even when data is null and nothing
                // else gets filled.
                betqr?.visibility= View.VISIBLE
                data?.let{
                    timeText?.text="下单时间："+it.create_time
                    typeText?.text=it.product_model
                    ordersn=it.order_sn
                    betqr?.text=it.status_text
                    // Only order_status "1" with status_text "确认收货" gets the ff3c3d7d_r24
                    // background; every other case gets r8. The same text later decides whether
                    // onQr acts.
                    if (it.order_status=="1") {
                        if (it.status_text =="确认收货"){
                            betqr?.setBackgroundResource(R.drawable.shape_solid_rectangle_ff3c3d7d_r24)
                        }else{
                            betqr?.setBackgroundResource(R.drawable.shape_solid_rectangle_r8)
                        }
                    }else{
                        betqr?.setBackgroundResource(R.drawable.shape_solid_rectangle_r8)
                    }

                    // Eight fixed rows, the first with a constant value; the optional express rows
                    // below can bring the list to ten.
                    val wealdet= mutableListOf<WealBean>(
                        WealBean(title = "实际价值", des = "¥38.00"),
                        WealBean(title = "订单编号", des = it.order_sn),
                        WealBean(title = "领取时间", des = it.create_time),
                        WealBean(title = "付款时间", des = it.pay_time),
                        WealBean(title = "收货人", des = it.receiver_name),
                        WealBean(title = "联系电话", des = it.receiver_phone),
                        WealBean(title = "收货地址", des = it.receiver_area),
                        WealBean(title = "详细地址", des = it.detail_address)
                    )
                    if (it.express_sn!=null&&!TextUtils.isEmpty(it.express_sn)){
                        wealdet.add(WealBean(title = "快递单号", des = it.express_sn))
                    }
                    if (it.express_company!=null&&!TextUtils.isEmpty(it.express_company)){
                        wealdet.add(WealBean(title = "快递公司", des = it.express_company))
                    }

                    // With no reason, cancelreason turns INVISIBLE and keeps its space, while
                    // cancelt turns GONE and frees its space.
                    if (!TextUtils.isEmpty(it.cancel_reason)){
                        cancelreason?.visibility= View.VISIBLE
                        cancelt?.visibility= View.VISIBLE
                        cancelt?.text="取消原因："+it.cancel_reason
                    }else{
                        cancelreason?.visibility= View.INVISIBLE
                        cancelt?.visibility= View.GONE
                    }

                    wealDetAdapter.submitList(wealdet)
                }
            }

            override fun onError(throwable: Throwable?) {

            }

        })


    }


/**
 * Counts whole hours between the parsed time and now, so a time 24h59m ago counts as 24 and gives
 * false; only 25 or more full hours give true. A future time gives a negative count, hence false.
 */
fun isMoreThan24HoursAgo(timeString: String): Boolean {
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    val targetTime = try {
        LocalDateTime.parse(timeString, formatter)
    } catch (e: Exception) {
        e.printStackTrace()
        return false // 如果解析失败，返回false
    }
    val now = LocalDateTime.now()
    return ChronoUnit.HOURS.between(targetTime, now) > 24
}


    @OnClick(R.id.bet_qr)
    fun onQr(){
        // Taps act only while the button reads "确认收货"; after success it reads "已确认收货", so later
        // taps return here. A null betqr yields the text "null" and also returns.
        if (betqr?.text.toString()!="确认收货"){
            return
        }
        DataRepository.getInstance().confirmReceive(ordersn, object : NetworkCallback<Any>{
            override fun onSuccess(data: Any?) {
                betqr?.text="已确认收货"
                betqr?.setBackgroundResource(R.drawable.shape_solid_rectangle_r8)
                showToast("收货成功")
            }

            override fun onError(throwable: Throwable?) {
                // The error message is shown as is, and the button keeps its text, so a later tap
                // sends the request again.
                showToast(throwable?.message)
            }

        })

    }

    // 定义复制到剪切板的方法
    private fun copyToClipboard(text: String) {
        // Gets the clipboard through the application instance rather than through this activity.
        val clipboard = MyApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label", text)
        clipboard.setPrimaryClip(clip)
    }


    override fun getContentLayoutId(): Int=R.layout.activity_vip_weal_des
}
