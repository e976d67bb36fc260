/*
 * Hosts the bottom navigation bar linked to the nav host fragment, plus a button that opens
 * complaint creation. onCreate calls setupViews, which assigns navController and removes the
 * dashboard tab when the "user" extra is "Normal". hidePlusIcon lets other code toggle the plus
 * button.
 */
package com.wellenor.activity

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

class WELLENORHomeActivity : AppCompatActivity() {

    /**
     * Public and assigned in setupViews, so it can be read only after onCreate has run.
     */
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wellenor_home)

        setupViews()


        val plusIv = findViewById<ImageView>(R.id.plus_iv)
        plusIv.setOnClickListener {
            startActivity(Intent(this, CreateFMSComplainActivity::class.java))
        }
    }

    private fun setupViews() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragNavHost) as NavHostFragment
        navController = navHostFragment.navController

        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // Keeps the selected bottom tab in step with the current navigation destination.
        NavigationUI.setupWithNavController(bottomNavigationView, navHostFragment.navController)

        val user = intent.getStringExtra("user")

        if (user == "Normal"){
            bottomNavigationView.menu.removeItem(R.id.fms_dashboard_menu)
        }

    }

    /**
     * Looks the button up on each call; true sets it to GONE, so it takes no space, and false
     * makes it visible again.
     */
    fun hidePlusIcon(isHide: Boolean){
        if (isHide)
            findViewById<ImageView>(R.id.plus_iv).visibility = View.GONE
        else
            findViewById<ImageView>(R.id.plus_iv).visibility = View.VISIBLE
    }
}
