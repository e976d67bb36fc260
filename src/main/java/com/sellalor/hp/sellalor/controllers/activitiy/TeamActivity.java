/*
 * Team list screen: the view model publishes team members through LiveData, and each update
 * replaces teamList and rebuilds the RecyclerView adapter. A search box filters that list by
 * employee name or ID. Filtering always reads teamList and shows a new list, and an empty query
 * matches every member, so clearing the search brings back the full team.
 */
package com.sellalor.hp.sellalor.controllers.activitiy;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sellalor.hp.sellalor.R;
import com.sellalor.hp.sellalor.adapter.TeamAdapter;
import com.sellalor.hp.sellalor.controllers.base.BaseActivity;
import com.sellalor.hp.sellalor.controllers.events.TeamEventHandler;
import com.sellalor.hp.sellalor.controllers.viewmodel.TeamViewModel;
import com.sellalor.hp.sellalor.databinding.ActivityTeamBinding;
import com.sellalor.hp.sellalor.model.TeamModule;
import com.sellalor.hp.sellalor.utility.CommonClass;
import com.sellalor.hp.sellalor.utility.TrimmedTextWatcher;

import java.util.ArrayList;
import java.util.List;

public class TeamActivity extends BaseActivity {

    private ActivityTeamBinding binding;
    private TeamViewModel viewModel;
    public TeamEventHandler eventHandler;
    public List<TeamModule> teamList = new ArrayList<>();
    public List<TeamModule> tempList = new ArrayList<>();
    TeamAdapter teamAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView runs bindDataWithView synchronously, which creates viewModel and binding.
        // The observer below depends on this order and would hit a null viewModel if moved above
        // it.
        setContentView(this);

        viewModel.getTeam().observe(this, new Observer<List<TeamModule>>() {
            @Override
            public void onChanged(List<TeamModule> teamModules) {
                teamList = teamModules;
                setTeamAdapter(teamList);
            }
        });
        // Called after the observer is attached, with the binding created in bindDataWithView.
        viewModel.init(this, binding);


    }

    @Override
    protected void bindDataWithView(ViewDataBinding viewDataBinding) {
        viewModel = new ViewModelProvider(this).get(TeamViewModel.class);
        binding = (ActivityTeamBinding) viewDataBinding;
        eventHandler = new TeamEventHandler(this, binding);
        binding.setEvent(eventHandler);
        binding.tvDate.setText(CommonClass.getFullDate3());
        binding.edSearch.addTextChangedListener(textWatcher());
    }

    /**
     * Builds a new adapter over the given list on every call, so each keystroke and each LiveData
     * update replaces the whole adapter.
     */
    public void setTeamAdapter(List<TeamModule> list) {
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        teamAdapter = new TeamAdapter(list);
        binding.recycler.setAdapter(teamAdapter);
    }

    public TrimmedTextWatcher textWatcher() {
        return new TrimmedTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                try {
                    // Typing before the team has loaded, or when the team is empty, does nothing.
                    // Any exception, such as one from a member with a null name, is caught and
                    // printed.
                    if (teamList != null && teamList.size() > 0) {
                        tempList = filterData(s.toString().toLowerCase().trim());
                        setTeamAdapter(tempList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
    }

    /**
     * Case-insensitive substring match on employee name or ID against teamList; e.g. query "a1"
     * keeps ID "EA10". An empty query keeps every member, and teamList itself is never changed.
     */
    public List<TeamModule> filterData(String name) {
        List<TeamModule> model = new ArrayList<>();
        model.clear();
        for (TeamModule teamModule : teamList) {
            if (teamModule.getEmpName().toLowerCase().contains(name) || teamModule.getEmpID().toLowerCase().contains(name)) {
                model.add(teamModule);
            }
        }
        return model;
    }

    @Override
    protected int initViews() {
        return R.layout.activity_team;
    }
}
