/*
 * Shows one Kaizen passed in the launching intent's "idea" extra, binding it and a
 * KaizenDetailViewModel into the data-bound layout. A progress dialog follows the view model's
 * refreshing flag, and the back icon calls onBackPressed.
 */
package com.syberex.ui.kaizen

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.syberex.R
import com.syberex.databinding.ActivityKaizenDetailBinding
import com.syberex.ui.kaizen.model.modelrest.Kaizen
import com.utility.CommonMethods

class KaizenDetailActivity : AppCompatActivity() {

    private var binding: ActivityKaizenDetailBinding? = null
    private lateinit var viewModel: KaizenDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws if the extra is absent or not a Kaizen, so every launcher must put a
        // Kaizen under "idea".
        val kaizen = intent.getSerializableExtra("idea") as Kaizen

        viewModel = ViewModelProvider(this).get(KaizenDetailViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_kaizen_detail)

        // Setting the lifecycle owner lets LiveData used in binding expressions update the layout.
        binding?.lifecycleOwner = this
        binding?.taskDetail = kaizen
        binding?.viewModel = viewModel

        val dialog = CommonMethods.progressDialogActivity(this)

        val observer = viewModel.isRefreshing()
        // refreshing holds no value until something sets it, so the dialog stays hidden until
        // then.
        observer.observe(this, Observer {
            if (it) {
                dialog.show()
            } else {
                dialog.dismiss()
            }
        })

        binding?.backIv?.setOnClickListener {
            onBackPressed()
        }
    }

}
