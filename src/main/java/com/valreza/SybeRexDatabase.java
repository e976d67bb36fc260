/*
 * Defines the Room database that holds a task list table and twelve other entity tables, and hands
 * out one shared instance per process through getInstance. Callers get the DAO for a table from
 * the abstract getters, which Room implements at build time.
 */
package com.valreza;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.telrizo.AreaModel;
import com.telrizo.BenefitsModel;
import com.telrizo.BusinessModel;
import com.telrizo.DepartmentModel;
import com.telrizo.FinancialYearModel;
import com.telrizo.IdeatorBusinessModel;
import com.telrizo.IdeatorDepartmentModel;
import com.telrizo.IdeatorSectorModel;
import com.telrizo.ImpactAreaElementModel;
import com.telrizo.ImpactAreaModel;
import com.telrizo.SectorModel;
import com.telrizo.YearModel;
import com.valreza.dao.AreaDao;
import com.valreza.dao.BenefitsDao;
import com.valreza.dao.BusinessDao;
import com.valreza.dao.DepartmentDao;
import com.valreza.dao.FinancialYearDao;
import com.valreza.dao.IdeatorBusinessDao;
import com.valreza.dao.IdeatorDepartmentDao;
import com.valreza.dao.IdeatorSectorDao;
import com.valreza.dao.ImpactAreaDao;
import com.valreza.dao.ImpactAreaElementDao;
import com.valreza.dao.SectorDao;
import com.valreza.dao.YearDao;

/**
 * Raising the version without adding a migration triggers the destructive fallback below. Every
 * table is then dropped and recreated, so stored rows are lost on upgrade.
 */
@Database(entities = {TaskListItem.class,
        AreaModel.class,
        BenefitsModel.class,
        BusinessModel.class,
        DepartmentModel.class,
        FinancialYearModel.class,
        ImpactAreaModel.class,
        ImpactAreaElementModel.class,
        IdeatorBusinessModel.class,
        IdeatorDepartmentModel.class,
        SectorModel.class,
        IdeatorSectorModel.class,
        YearModel.class}, version = 8, exportSchema = false)
public abstract class SybeRexDatabase extends RoomDatabase {

    //create a variable to access database from other app modules
    private static SybeRexDatabase instance;
    private static final String DB_NAME = "idea_factory";

    //create a synchronized singleton instance of the database.
    public static synchronized SybeRexDatabase getInstance(Context context) {
        // The method is synchronized, so concurrent first calls cannot build two instances. Later
        // calls return the cached one.
        if (instance == null) {
            // The application context is used so the singleton does not keep an activity alive.
            // Main-thread queries are allowed, so DAO calls from the UI thread do not throw, but
            // they block that thread while they run.
            instance = Room.databaseBuilder(context.getApplicationContext(), SybeRexDatabase.class, DB_NAME)
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract TaskListItemDao getTaskListDao();
    public abstract AreaDao getAreaDao();
    public abstract BenefitsDao getBenefitsDao();
    public abstract BusinessDao getBusinessDao();
    public abstract DepartmentDao getDepartmentDao();
    public abstract FinancialYearDao getFinancialYearDao();
    public abstract ImpactAreaDao getImpactAreaDao();
    public abstract ImpactAreaElementDao getImpactAreaElementDao();
    public abstract IdeatorBusinessDao getIdeatorBusinessDao();
    public abstract IdeatorDepartmentDao getIdeatorDepartmentDao();
    public abstract SectorDao getSectorDao();
    public abstract IdeatorSectorDao getIdeatorSectorDao();
    public abstract YearDao getYearDao();

}
