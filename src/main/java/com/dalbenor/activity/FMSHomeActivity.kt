/*
 * Hosts bottom navigation bound to the nav host fragment, plus a floating "plus" icon that opens
 * CreateFMSComplainActivity. The "user" extra decides whether the dashboard tab is shown, and
 * hidePlusIcon lets other screens toggle the icon.
 */
package com.dalbenor.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syberex.R

class FMSHomeActivity : AppCompatActivity() {
    /**
     * Set in setupViews during onCreate, so it can be used only after onCreate has run.
     */
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fms_home)

        setupViews()
        findViewById<ImageView>(R.id.plus_iv).setOnClickListener {
            startActivity(Intent(this,CreateFMSComplainActivity::class.java))
        }
    }

    private fun setupViews() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragNavHost)
                    as NavHostFragment
        navController = navHostFragment.navController

        NavigationUI.setupWithNavController(findViewById<BottomNavigationView>(R.id.bottomNavigationView), navHostFragment.navController)
        // "Normal" users lose the dashboard tab; removal happens after the navigation setup, so
        // the menu and controller stay linked for the remaining items.
        if (intent.getStringExtra("user") == "Normal") {
            findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.removeItem(R.id.fms_dashboard_menu)
        }
    }

    /**
     * A true flag removes the plus icon from layout (GONE), and false shows it again.
     */
    fun hidePlusIcon(flag: Boolean) {
        if (flag) {
            findViewById<ImageView>(R.id.plus_iv).visibility = View.GONE
        } else
            findViewById<ImageView>(R.id.plus_iv).visibility = View.VISIBLE
    }
}
