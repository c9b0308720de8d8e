/*
 * Shows the help screen, and tapping the help_browser view opens the online guide in whichever app
 * handles web view intents.
 */
package com.lordeRel.XXSuperRemote.activity

import android.content.Intent
import android.net.Uri

import butterknife.BindView
import butterknife.OnClick

import com.lordeRel.XXSuperRemote.R
import com.lordeRel.XXSuperRemote.base.BaseActivity
import com.lordeRel.XXSuperRemote.base.CustomToolbar

class HelpActivity: BaseActivity() {
    @JvmField
    @BindView(R.id.custom_toolbar)
    var customToolbar: CustomToolbar? = null
    override fun initWidget() {
        super.initWidget()
        customToolbar?.setText("使用帮助")
    }

    @OnClick(R.id.help_browser)
    fun onBrowser() {
        // The action string is the same value as Intent.ACTION_VIEW.
        val intent = Intent("android.intent.action.VIEW")
        val content_url = Uri.parse("https://www.help-portal.example/guide/index.html")
        intent.data = content_url
        startActivity(intent)
    }
    override fun getContentLayoutId(): Int = R.layout.activity_help
}
