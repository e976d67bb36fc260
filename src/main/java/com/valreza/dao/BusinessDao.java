/*
 * Room data access for tbl_business. insertAll runs in one transaction, so if any item conflicts
 * the whole list is rolled back. Update and delete locate rows by primary key.
 */
package com.valreza.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.telrizo.BusinessModel;

import java.util.List;

@Dao
public interface BusinessDao {
    @Insert
    void insert(BusinessModel business);

    @Insert
    void insertAll(List<BusinessModel> business);

    @Update
    void update(BusinessModel business);

    @Delete
    void delete(BusinessModel business);

    @Query("DELETE FROM tbl_business")
    void deleteAll();

    @Query("SELECT * FROM tbl_business")
    List<BusinessModel> getAll();
}
