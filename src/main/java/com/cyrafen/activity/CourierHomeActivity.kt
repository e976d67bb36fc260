/*
 * Hosts the courier screens behind a bottom navigation bar and a plus button that opens
 * CreateCourierRequestActivity. The content view must be set before setupViews runs, because
 * setupViews finds the NavHostFragment and the navigation bar in that layout. It wires the bar to
 * the host's NavController and then trims the menu according to the "user" intent extra.
 */
package com.cyrafen.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syberex.R

class CourierHomeActivity : AppCompatActivity() {

    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_courier_home)
        setupViews()

        findViewById<ImageView>(R.id.plus_iv).setOnClickListener {
            var intent:Intent = Intent(this, CreateCourierRequestActivity::class.java)
            startActivity(intent)
        }

    }

    private fun setupViews() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragNavHost) as NavHostFragment
        navController = navHostFragment.navController
        val bottomNav: BottomNavigationView = findViewById(R.id.bottomNavigationView)
        // After this call, selecting a bar item navigates to the destination with the same id in
        // the navigation graph.
        NavigationUI.setupWithNavController(bottomNav, navController)

        // Only the exact value "Normal" removes the FMS team tab; a missing or different extra
        // keeps it.
        if(intent.getStringExtra("user")=="Normal"){
            val navView: BottomNavigationView = findViewById(R.id.bottomNavigationView)
            navView.menu.removeItem(R.id.courier_fms_team_menu)
        }
    }
}
