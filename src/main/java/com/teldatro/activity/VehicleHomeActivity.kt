/*
 * Hosts the vehicle section: a navigation host fragment driven by a bottom navigation bar, plus a
 * plus icon that opens the complaint-creation screen. setupViews must run after setContentView
 * because it looks up the host fragment and the bar in the inflated layout. It links the bar to
 * the host's NavController and removes the dashboard tab when the user extra is "Normal".
 * hidePlusIcon lets other code hide or restore that icon at runtime.
 */
package com.teldatro.activity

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

class VehicleHomeActivity : AppCompatActivity() {
    lateinit var navController: NavController
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vehicle_home)
        setupViews()

        findViewById<ImageView>(R.id.plus_iv).setOnClickListener {
            startActivity(
                Intent(this, CreateVehicleComplainActivity::class.java)
            )
        }
    }

    private fun setupViews() {
        val host: NavHostFragment = supportFragmentManager.findFragmentById(R.id.fragNavHost) as NavHostFragment
        navController = host.navController

        // Set up Bottom Navigation
        val bottomNavigation = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        NavigationUI.setupWithNavController(bottomNavigation, host.navController)

        // A missing or different user extra keeps the dashboard tab.
        if(intent.getStringExtra("user") == "Normal"){
            bottomNavigation.menu.removeItem(R.id.vehicle_dashboard_menu)
        }
    }
    fun hidePlusIcon(value:Boolean){
        // GONE also frees the icon's layout space, and VISIBLE restores it.
        if(value){
            findViewById<ImageView>(R.id.plus_iv).visibility = View.GONE
        }else{
            findViewById<ImageView>(R.id.plus_iv).visibility = View.VISIBLE
        }
    }
}
