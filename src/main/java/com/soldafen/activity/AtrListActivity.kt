/*
 * Lists the logged-in user's action records that have the status given in the intent, together
 * with their count. Loading is chained: getUserInfo returns users, the one whose pernrNo matches
 * the session supplies the email passed to callAtr, and the resulting records arrive through the
 * action observer. A progress dialog follows the view model's refreshing flag.
 */
package com.soldafen.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.soldafen.model.Atr
import com.soldafen.viewmodel.MyActionViewModel
import com.syberex.R
import com.syberex.databinding.ActivityAtrListBinding
import com.utility.CommonMethods
import com.utility.SessionManager

class AtrListActivity : AppCompatActivity()
{

    private lateinit var viewModel: MyActionViewModel
    private lateinit var binding: ActivityAtrListBinding

    /**
     * Rebuilt from scratch on every emission, so earlier filtered results never accumulate.
     */
    private var atrList: List<Atr>? = null
    private var userId: String? = ""

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(MyActionViewModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_atr_list)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val dialog: Dialog = CommonMethods.progressDialogActivity(this@AtrListActivity)

        val from = intent.getStringExtra("status")
        val from2 = intent.getStringExtra("from")

        viewModel.actionObserver()?.observe(this, Observer { atr ->
            atrList = ArrayList<Atr>()
            if (atr != null)
            {
                for (i in atr.indices)
                {
                    // Exact, case-sensitive match against the "status" extra; if that extra is
                    // missing, only records with a null status pass.
                    if (atr[i].status == from)
                    {
                        (atrList as ArrayList<Atr>).add(atr[i])
                    }
                }

                (atrList as ArrayList<Atr>).reverse()

                // After filtering, the list has been reversed, so records show in the opposite of
                // the received order. The adapter is set only when a "from" extra exists, though
                // the count still updates.
                if (from2 != null)
                    viewModel.setAtrAdapter(atrList as ArrayList<Atr>, from2)

                binding.countTv.text = "(" + atrList!!.size.toString() + ")"
            }
        })

        viewModel.userObserver().observe(this, Observer { data ->
            if (data != null && data.isNotEmpty())
            {
                try
                {
                    val sessionManager = SessionManager(this)
                    for (i in data.indices)
                    {
                        if (data[i].pernrNo.equals(sessionManager.pernrNo, true))
                        {
                            userId = data[i].email
                            // Only the first matching user triggers a load; with no match no
                            // records are requested and the list stays empty.
                            viewModel.callAtr(data[i].email)
                            break
                        }
                    }

                } catch (e: Exception)
                {
                    e.printStackTrace()
                }
            }
        })

        viewModel.isRefreshing()?.observe(this, Observer { shouldShow ->
            if (shouldShow)
                dialog.show()
            else
                dialog.dismiss()
        })

        // If offline at start, no request is made and nothing retries it.
        if (CommonMethods.isInternetConnected(this@AtrListActivity))
            viewModel.getUserInfo()

        binding.backIv.setOnClickListener({
            onBackPressed()
        })
    }
}
