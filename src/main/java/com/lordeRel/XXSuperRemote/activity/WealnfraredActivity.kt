/*
 * Shows a static screen: onCreate only inflates activity_wealn_infrared, with no views bound and
 * no data loaded.
 */
package com.lordeRel.XXSuperRemote.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lordeRel.XXSuperRemote.R

class WealnfraredActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wealn_infrared)
    }
}
