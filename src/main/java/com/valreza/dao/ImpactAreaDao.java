/*
 * Room data access for tbl_impact_area, which holds ImpactAreaModel rows. getAll reads the whole
 * table into memory at once, and an empty table yields an empty list rather than null.
 */
package com.valreza.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.telrizo.ImpactAreaModel;

import java.util.List;

@Dao
public interface ImpactAreaDao {
    @Insert
    void insert(ImpactAreaModel impactArea);

    @Insert
    void insertAll(List<ImpactAreaModel> impactArea);

    @Update
    void update(ImpactAreaModel impactArea);

    @Delete
    void delete(ImpactAreaModel impactArea);

    @Query("DELETE FROM tbl_impact_area")
    void deleteAll();

    @Query("SELECT * FROM tbl_impact_area")
    List<ImpactAreaModel> getAll();
}
