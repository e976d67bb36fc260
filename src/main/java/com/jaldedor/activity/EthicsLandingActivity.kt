/*
 * Shows the ethics landing screen: tapping the dashboard text opens EthicsTestHomeActivity, and
 * the back icon behaves like the system back button.
 */
package com.jaldedor.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.syberex.R

class EthicsLandingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ethics_landing)

        // Each tap starts a new EthicsTestHomeActivity on top of this one, so backing out of the
        // test home returns here.
        findViewById<TextView>(R.id.go_to_dashboard_tv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                startActivity(Intent(this@EthicsLandingActivity, EthicsTestHomeActivity::class.java))
            }

        })

        findViewById<ImageView>(R.id.back_iv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onBackPressed()
            }

        })
    }
}
