/*
 * Room data access for tbl_benefits. The insert methods use Room's default abort strategy, so a
 * row whose primary key already exists throws instead of replacing the stored row.
 */
package com.valreza.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.telrizo.BenefitsModel;

import java.util.List;

@Dao
public interface BenefitsDao {
    @Insert
    void insert(BenefitsModel benefits);

    @Insert
    void insertAll(List<BenefitsModel> area);

    @Update
    void update(BenefitsModel area);

    @Delete
    void delete(BenefitsModel area);

    @Query("DELETE FROM tbl_benefits")
    void deleteAll();

    @Query("SELECT * FROM tbl_benefits")
    List<BenefitsModel> getAll();
}
