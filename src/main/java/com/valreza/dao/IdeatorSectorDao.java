/*
 * Room data access for tbl_ideator_sector. These methods are blocking calls, and they can run on
 * the main thread only because the database builder allows main-thread queries.
 */
package com.valreza.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.telrizo.IdeatorSectorModel;

import java.util.List;

@Dao
public interface IdeatorSectorDao {
    @Insert
    void insert(IdeatorSectorModel ideatorSector);

    @Insert
    void insertAll(List<IdeatorSectorModel> ideatorSectors);

    @Update
    void update(IdeatorSectorModel ideatorSector);

    @Delete
    void delete(IdeatorSectorModel ideatorSector);

    @Query("DELETE FROM tbl_ideator_sector")
    void deleteAll();

    @Query("SELECT * FROM tbl_ideator_sector")
    List<IdeatorSectorModel> getAll();
}
