/*
 * Hosts a web page in an AgentWeb view whose address is passed through getInstance. initView
 * copies the address from the arguments into srcUrl. initData then builds AgentWeb on the bound
 * SCWebView, starts loading srcUrl and adjusts the WebView settings, so initView must run first or
 * the load gets an empty address. The lifecycle overrides forward pause, resume and destroy to
 * AgentWeb.
 */
package com.lordeRel.XXSuperRemote.fragment

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import butterknife.BindView
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.lordeRel.XXSuperRemote.R
import com.lordeRel.XXSuperRemote.base.BaseFragment
import com.lordeRel.XXSuperRemote.utils.SCWebView
import kotlin.jvm.JvmStatic

class WebViewFragment : BaseFragment() {

    var srcUrl: String = ""

    @JvmField
    @BindView(R.id.webview)
    var mWebview: SCWebView? = null

    companion object {
        @JvmStatic
        fun getInstance(srcUrl: String): WebViewFragment {
            val fragment = WebViewFragment()
            val bundle = Bundle()
            bundle.putString("url", srcUrl)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_web_view
    }
    override fun initView(view: View) {
        val bundle = arguments
        if (bundle != null) {
            // The string template turns a missing "url" entry into the literal text "null" rather
            // than a Kotlin null.
            srcUrl = "${bundle.getString("url")}"
        }
    }

    /**
     * Assigned only in initData. onPause, onResume and onDestroy all read it, and reading it
     * before that assignment throws.
     */
    lateinit var mAgentWeb: AgentWeb
    override fun initData() {
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(mWebview, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator(-1, 1)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开网页的方式
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(srcUrl)

        val webSettings = mAgentWeb.agentWebSettings.webSettings
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(false)//是否支持缩放
        webSettings.builtInZoomControls = false//是否显示缩放按钮
        webSettings.useWideViewPort = true//设置此属性，可任意比例缩放
        webSettings.loadWithOverviewMode = true//缩放至屏幕的大小
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.savePassword = false//是否支持保存密码
        // textZoom is a percentage, so 200 renders text at twice the default size of 100.
        webSettings.textZoom = 200
        webSettings.defaultTextEncodingName = "utf-8"
        // setForceDark is called only where the installed WebView reports the FORCE_DARK feature,
        // because older WebViews lack it.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            WebSettingsCompat.setForceDark(webSettings, WebSettingsCompat.FORCE_DARK_ON);
        }
    }

    /**
     * Each lifecycle callback notifies AgentWeb before the fragment's own super call. The safe
     * call skips this when no lifecycle object is returned.
     */
    override fun onPause() {
        mAgentWeb.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb.webLifeCycle?.onDestroy()
        super.onDestroy()
    }
}
