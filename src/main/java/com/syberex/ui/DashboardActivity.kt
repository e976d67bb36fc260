/*
 * Runs the main dashboard screen: onCreate sets the layout, gets a DashboardViewModel and ties its
 * refreshing LiveData to one progress dialog, which is shown while the value is true and dismissed
 * while it is false. setupViews links the bottom navigation bar to the NavHostFragment's
 * NavController and keeps that controller in navController. Tapping the plus icon goes through
 * onClick to addIdeaKaizen. That method opens a small transparent dialog with two choices, and
 * each choice closes the dialog and starts SubmitIdeaActivity or SubmitKaizenActivity.
 * hidePlusIcon lets other code show or hide that icon.
 */
package com.syberex.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.quasavik.DashboardViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syberex.R
import com.syberex.ui.idea.SubmitIdeaActivity
import com.syberex.ui.kaizen.SubmitKaizenActivity
import com.utility.CommonMethods

class DashboardActivity : AppCompatActivity(), View.OnClickListener {
    private var loginViewModel: DashboardViewModel? = null
    /**
     * Assigned only in setupViews, so reading it before onCreate has reached that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController
    private var dialog: Dialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.content_main)
        loginViewModel = ViewModelProviders.of(this).get(DashboardViewModel::class.java)
        // Created once here and reused by the refreshing observer, so every show and dismiss acts
        // on the same dialog instance.
        dialog = CommonMethods.progressDialogActivity(this@DashboardActivity)

        // Observing with this activity as lifecycle owner means updates arrive only while it is
        // started and stop once it is destroyed.
        loginViewModel?.isRefreshing()?.observe(this, androidx.lifecycle.Observer { refreshing ->
            if (refreshing)
                dialog?.show()
            else
                dialog?.dismiss()
        })
        // Must run after setContentView, because it looks up fragNavHost and bottomNavigationView
        // in that layout.
        setupViews()

        findViewById<ImageView>(R.id.plus_iv).setOnClickListener(this)

    }

    private fun setupViews() {
        // The layout must hold a NavHostFragment with id fragNavHost, or the non-null cast throws.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragNavHost) as NavHostFragment
        navController = navHostFragment.navController
        // Picking a bottom bar item navigates to the destination with the same id, and the checked
        // item follows later navigation changes.
        NavigationUI.setupWithNavController(findViewById<BottomNavigationView>(R.id.bottomNavigationView), navHostFragment.navController)

    }

    /**
     * Builds a new local Dialog on each call, separate from the progress dialog field of the same
     * name.
     */
    fun addIdeaKaizen(context: Context) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setCancelable(true)
        dialog.setContentView(R.layout.add_new_idea_kaizen_alert)
        val newIdea = dialog.findViewById(R.id.new_idea_tv) as TextView
        val newKaizen = dialog.findViewById(R.id.new_kaizen_tv) as TextView
        newIdea.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(this, SubmitIdeaActivity::class.java))
        }
        newKaizen.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(this, SubmitKaizenActivity::class.java))
        }
        // A transparent window background lets only the custom layout's own shapes show.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    override fun onClick(v: View?) {
        // Only plus_iv registers this listener, so clicks on any other view fall through with no
        // effect.
        if (v?.id == R.id.plus_iv) {
            addIdeaKaizen(this)

        }

    }

    public fun hidePlusIcon(hide: Boolean) {
        if (hide) {
            // GONE rather than INVISIBLE, so the icon also gives up its layout space.
            findViewById<ImageView>(R.id.plus_iv).visibility = View.GONE
        }
        else{
            findViewById<ImageView>(R.id.plus_iv).visibility = View.VISIBLE
        }

    }
}
