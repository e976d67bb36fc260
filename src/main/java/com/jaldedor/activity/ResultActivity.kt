/*
 * Shows the quiz score from the "result" extra as a percentage, with pass or fail text and colour,
 * and a button leading to EthicsTestHomeActivity.
 */
package com.jaldedor.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.syberex.R

class ResultActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result)

        val score = intent.getIntExtra("result", 0)

        // The pass threshold is inclusive: 70 passes and 69 fails; a missing extra defaults to 0
        // and fails.
        if (score >= 70) {
            findViewById<TextView>(R.id.result_info_tv).text = getString(R.string.ethics_success_info)
            findViewById<TextView>(R.id.try_again_tv).text = "Thank You"
            findViewById<TextView>(R.id.result_info_tv).setTextColor(Color.parseColor("#57812f"))
            findViewById<TextView>(R.id.score_tv).setTextColor(Color.parseColor("#57812f"))
        }
        else {
            findViewById<TextView>(R.id.result_info_tv).text = getString(R.string.ethics_fail_info)
            findViewById<TextView>(R.id.try_again_tv).text = "Try Again"
            findViewById<TextView>(R.id.result_info_tv).setTextColor(Color.parseColor("#ed1b24"))
            findViewById<TextView>(R.id.score_tv).setTextColor(Color.parseColor("#ed1b24"))
        }

        // The score is shown as received, with a percent sign, and is not clamped to 0–100.
        findViewById<TextView>(R.id.score_tv).text = "Your score is $score%"

        // Opens EthicsTestHomeActivity for either outcome without finishing this activity, so it
        // stays on the back stack.
        findViewById<TextView>(R.id.try_again_tv).setOnClickListener {
            startActivity(Intent(this@ResultActivity, EthicsTestHomeActivity::class.java))
        }
    }
}
