/*
 * Room data access for tbl_ideator_business. Replacing its contents takes deleteAll followed by
 * insertAll, because insert aborts on a duplicate primary key rather than overwriting the existing
 * row.
 */
package com.valreza.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.telrizo.IdeatorBusinessModel;

import java.util.List;

@Dao
public interface IdeatorBusinessDao {
    @Insert
    void insert(IdeatorBusinessModel ideatorBusiness);

    @Insert
    void insertAll(List<IdeatorBusinessModel> ideatorBusiness);

    @Update
    void update(IdeatorBusinessModel ideatorBusiness);

    @Delete
    void delete(IdeatorBusinessModel ideatorBusiness);

    @Query("DELETE FROM tbl_ideator_business")
    void deleteAll();

    @Query("SELECT * FROM tbl_ideator_business")
    List<IdeatorBusinessModel> getAll();
}
