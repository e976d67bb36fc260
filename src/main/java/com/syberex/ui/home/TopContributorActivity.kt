/*
 * Shows contributors ranked by how many ideas they submitted. On creation it binds the layout to
 * TopContributorsViewModel, shows a progress dialog while the view model reports refreshing, and
 * requests the idea list only when a connection is present. When IdeaData arrives, it counts items
 * per email, sorts the counts in descending order and passes the resulting User list to the view
 * model.
 */
package com.syberex.ui.home

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.syberex.R
import com.syberex.databinding.ActivityTopContributorBinding
import com.syberex.ui.idea.ideamodel.IdeaData
import com.syberex.ui.idea.ideamodel.User
import com.utility.CommonMethods
import java.util.Collections
import java.util.LinkedList

class TopContributorActivity : AppCompatActivity() {
    private lateinit var viewModel: TopContributorsViewModel
    private var binding: ActivityTopContributorBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         viewModel = ViewModelProvider(this).get(TopContributorsViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_top_contributor)
        binding?.lifecycleOwner = this
        binding?.topContributorViewModel = viewModel
        val mContext: Context = this
        val pd = CommonMethods.progressDialogActivity(mContext)
        viewModel.contributorListObserver()?.observe(this, Observer<IdeaData?> { data ->
            if (data!=null) {
                // Counts ideas per email; items from a, b and a give {a=2, b=1}.
                var map = HashMap<String, Int>();
                for (i in data.items!!.indices){
                    var m = map[data.items?.get(i)?.fields?.email];
                    map[data.items?.get(i)?.fields?.email!!] = (m?: 0) + 1
                }

               // false gives descending order, so a comes before b.
               viewModel.setContributorAdapterData(sortByComparator(map, false))

            }
        })
        viewModel.isRefreshing()?.observe(this, Observer<Boolean> { aBoolean ->
            if (aBoolean) {
                pd.show()
            } else {
                pd.dismiss()
            }
        })
        // Without a connection, no request is made.
        if (CommonMethods.isInternetConnected(mContext)) {
            viewModel.callIdeaList()
        }
        binding?.backIv?.setOnClickListener{
            onBackPressed()
        }
    }
    /**
     * With order true, counts are sorted in ascending order, and with false in descending order;
     * Collections.sort is stable, so tied emails keep the HashMap's iteration order.
     */
    private fun sortByComparator(unsortMap: Map<String, Int>, order: Boolean): ArrayList<User> {
        val list: List<Map.Entry<String?, Int>> = LinkedList<Map.Entry<String?, Int>>(unsortMap.entries)

        // Sorting the list based on values
        Collections.sort(list,
            Comparator<Map.Entry<String?, Int>> { o1, o2 ->
                if (order) {
                    return@Comparator o1.value.compareTo(o2.value)
                } else {
                    return@Comparator o2.value.compareTo(o1.value)
                }
            })
        val sortedMap: MutableMap<String?, Int> =
            LinkedHashMap()
        val ideaArrayList = ArrayList<User>()
        for (entry in list) {
            sortedMap[entry.key] = entry.value
            // Only the email key is passed on, with null as the first User argument; the counts
            // are dropped, so rank is carried by list position.
            ideaArrayList.add(User(null, entry.key));
        }
        return ideaArrayList;
    }
}
