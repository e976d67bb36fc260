/*
 * Room data access for tbl_sector: single and batch inserts that abort on duplicate primary keys,
 * update and delete matched by key, clearing the table, and a full read.
 */
package com.valreza.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.telrizo.SectorModel;

import java.util.List;

@Dao
public interface SectorDao {
    @Insert
    void insert(SectorModel sector);

    @Insert
    void insertAll(List<SectorModel> sector);

    @Update
    void update(SectorModel sector);

    @Delete
    void delete(SectorModel sector);

    @Query("DELETE FROM tbl_sector")
    void deleteAll();

    @Query("SELECT * FROM tbl_sector")
    List<SectorModel> getAll();
}
