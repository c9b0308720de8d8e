/*
 * About screen whose widgets are injected by ButterKnife through @BindView and @OnClick.
 * initWidget sets the toolbar title, a version line from DeviceInfoUtils and a studio label. The
 * share button delegates to WxLoginUtils, and the connect button opens a web page through an
 * ACTION_VIEW intent.
 */
package com.lordeRel.XXSuperRemote.activity

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.lordeRel.XXSuperRemote.R
import com.lordeRel.XXSuperRemote.base.BaseActivity
import com.lordeRel.XXSuperRemote.base.CustomToolbar
import com.lordeRel.XXSuperRemote.utils.DeviceInfoUtils
import com.lordeRel.XXSuperRemote.utils.WxLoginUtils

class AboutUsActivity : BaseActivity() {

    @JvmField
    @BindView(R.id.custom_toolbar)
    var customToolbar: CustomToolbar? = null

    @JvmField
    @BindView(R.id.aboutgs)
    var aboutgs:TextView ?= null

    @JvmField
    @BindView(R.id.txt_version)
    var txtVersion:TextView ?= null

    override fun getContentLayoutId(): Int {
        return R.layout.activity_about_us
    }

    override fun initWidget() {
        super.initWidget()
        // let runs even when the field is null; the ?. inside is what skips the assignment then.
        customToolbar.let {
            customToolbar?.text = "关于我们"
        }
        txtVersion.let { txtVersion?.text = "Version ${DeviceInfoUtils.getAppVersionName(this)}" }
        aboutgs.let { aboutgs?.text = "@示例工作室" }
    }

    @OnClick(R.id.btn_share)
    fun onShare(){
        WxLoginUtils(this).wxShare()
    }

    @OnClick(R.id.btn_connect)
    fun onConnect(){
        val intent = Intent(Intent.ACTION_VIEW)
        // ACTION_VIEW with an https Uri goes to whichever activity handles web links;
        // startActivity throws ActivityNotFoundException if none does.
        intent.data = Uri.parse("https://shop.example/item.htm?id=0")
        startActivity(intent)
    }

}
