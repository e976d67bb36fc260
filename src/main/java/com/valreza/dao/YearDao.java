/*
 * Room data access for tbl_year, which holds YearModel rows. deleteAll and getAll act on the
 * entire table, and the other methods act on the given rows by primary key.
 */
package com.valreza.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.telrizo.YearModel;

import java.util.List;

@Dao
public interface YearDao {
    @Insert
    void insert(YearModel year);

    @Insert
    void insertAll(List<YearModel> year);

    @Update
    void update(YearModel year);

    @Delete
    void delete(YearModel year);

    @Query("DELETE FROM tbl_year")
    void deleteAll();

    @Query("SELECT * FROM tbl_year")
    List<YearModel> getAll();
}
