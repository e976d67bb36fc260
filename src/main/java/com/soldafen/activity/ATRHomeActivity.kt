/*
 * Shows the ATR home screen. onCreate inflates the layout, links the bottom navigation bar to the
 * navigation host fragment and makes the plus icon open CreateAtrActivity. NavigationUI keeps the
 * bar and the nav graph in step, so selecting an item navigates to the destination with the
 * matching ID.
 */
package com.soldafen.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syberex.R

class ATRHomeActivity : AppCompatActivity() {
    /**
     * Assigned in setupViews; reading it earlier throws.
     */
    lateinit var navController: NavController
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_a_t_r_home)
        setupViews()

        findViewById<ImageView>(R.id.plus_iv).setOnClickListener {
            startActivity(Intent(this, CreateAtrActivity::class.java))
        }
    }

    private fun setupViews() {
        // This must run after setContentView so the host fragment exists, and the cast throws if
        // fragNavHost holds anything else.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragNavHost) as NavHostFragment
        navController = navHostFragment.navController
        val bottomNavigation = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        NavigationUI.setupWithNavController(bottomNavigation, navController)
    }
}
