/*
 * Room data access for tbl_areas: insert, update and delete AreaModel rows, clear the table, and
 * read every row into a list, which is empty when the table has none.
 */
package com.valreza.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.telrizo.AreaModel;

import java.util.List;

@Dao
public interface AreaDao {
    @Insert
    void insert(AreaModel area);

    @Insert
    void insertAll(List<AreaModel> area);

    @Update
    void update(AreaModel area);

    @Delete
    void delete(AreaModel area);

    @Query("DELETE FROM tbl_areas")
    void deleteAll();

    @Query("SELECT * FROM tbl_areas")
    List<AreaModel> getAll();
}
