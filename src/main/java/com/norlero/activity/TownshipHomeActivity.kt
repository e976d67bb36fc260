/*
 * Hosts the township screens behind a bottom navigation bar, with a plus icon that opens
 * CreateTownshipComplainActivity. setupViews ties the bar to the NavHostFragment's controller and
 * drops the dashboard item when the "user" extra is "Normal". hidePlusIcon lets callers show or
 * hide that icon.
 */
package com.norlero.activity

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

class TownshipHomeActivity: AppCompatActivity() {
    /**
     * Assigned in setupViews, so reading it before onCreate has run throws.
     */
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_township_home)
        setupViews()

        findViewById<ImageView>(R.id.plus_iv).setOnClickListener {
            val intent = Intent(this, CreateTownshipComplainActivity::class.java)
            startActivity(intent)
        }
    }

    private fun setupViews(){
        val navHostFragment = supportFragmentManager.findFragmentById(
            R.id.fragNavHost) as NavHostFragment

        navController = navHostFragment.navController
        // Selecting a bar item navigates to the destination whose ID matches that menu item's ID.
        NavigationUI.setupWithNavController(findViewById<BottomNavigationView>(R.id.bottomNavigationView),navHostFragment.navController)

        // The item is removed after the bar is linked, so "Normal" users have no bar entry for the
        // dashboard destination.
        if(intent.getStringExtra("user") == "Normal"){
            findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.removeItem(R.id.township_dashboard_menu)
        }
    }

    /**
     * Passing true sets GONE, so the icon also stops taking layout space; false makes it visible
     * again.
     */
    public fun hidePlusIcon(state: Boolean){
        if(state)
            findViewById<ImageView>(R.id.plus_iv).visibility = View.GONE
        else
            findViewById<ImageView>(R.id.plus_iv).visibility = View.VISIBLE
    }
}
