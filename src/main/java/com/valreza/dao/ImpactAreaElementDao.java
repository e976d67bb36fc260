/*
 * Room data access for tbl_impact_area_element. insertAll writes the given list inside one
 * transaction, so either every ImpactAreaElementModel is stored or, when one conflicts on its
 * primary key, none is.
 */
package com.valreza.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.telrizo.ImpactAreaElementModel;

import java.util.List;

@Dao
public interface ImpactAreaElementDao {
    @Insert
    void insert(ImpactAreaElementModel impactAreaElement);

    @Insert
    void insertAll(List<ImpactAreaElementModel> impactAreaElement);

    @Update
    void update(ImpactAreaElementModel impactAreaElement);

    @Delete
    void delete(ImpactAreaElementModel impactAreaElement);

    @Query("DELETE FROM tbl_impact_area_element")
    void deleteAll();

    @Query("SELECT * FROM tbl_impact_area_element")
    List<ImpactAreaElementModel> getAll();
}
