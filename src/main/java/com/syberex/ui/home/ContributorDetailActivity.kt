/*
 * Lists the ideas of one contributor. The whole idea list comes from MyIdeaViewModel through
 * callIdeaList. The observer keeps the items whose fields.email equals the contributor's, reverses
 * them, hands them back with setIdeaData and shows their count. isRefreshing drives the progress
 * dialog while loading.
 */
package com.syberex.ui.home

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.syberex.R
import com.syberex.ui.idea.MyIdeaViewModel
import com.syberex.ui.idea.ideamodel.IdeaData
import com.syberex.ui.idea.ideamodel.Item
import com.syberex.ui.idea.ideamodel.User
import com.utility.CommonMethods

/**
 * Shows the ideas of one top contributor, the User passed under the "idea" extra, matched by
 * email in the same idea list that My Ideas loads.
 */
class ContributorDetailActivity : AppCompatActivity() {
    private lateinit var viewModel: MyIdeaViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contributor_detail)
        viewModel = ViewModelProvider(this).get(MyIdeaViewModel::class.java)
        // Throws if the extra is missing or is not a User, so callers must always pass one.
        val contributor = intent.getSerializableExtra("idea") as User
        val dialog = CommonMethods.progressDialogActivity(this)

        findViewById<TextView>(R.id.title_tv).text = contributor.email
        findViewById<RecyclerView>(R.id.my_idea_rv).adapter = viewModel.getIdeaAdapter()

        // Keeps the contributor's items only, newest first, and shows how many there are.
        viewModel.ideaListObserver().observe(this, Observer<IdeaData> { data ->
            if (data != null) {
                val ideaList = ArrayList<Item>()
                for (i in data.items!!.indices) {
                    // The match is case-sensitive. An item with no fields gives null?.equals,
                    // which is true only when the contributor's email is null too.
                    if (data.items!![i].fields?.email.equals(contributor.email)) {
                        ideaList.add(data.items!![i])
                    }
                }
                ideaList.reverse()
                viewModel.setIdeaData(ideaList)
                findViewById<TextView>(R.id.count_tv).text = ideaList.size.toString()
            }
        })
        viewModel.isRefreshing().observe(this, Observer<Boolean> {
            if (it) {
                dialog.show()
            } else {
                dialog.dismiss()
            }
        })
        // When offline, nothing is requested, so the count and the list stay as the layout left
        // them.
        if (CommonMethods.isInternetConnected(this)) {
            viewModel.callIdeaList()
        }
        findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            onBackPressed()
        }
    }
}
