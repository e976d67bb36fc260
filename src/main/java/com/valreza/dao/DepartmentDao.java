/*
 * Room data access for tbl_department. deleteAll empties the table with one query, whereas delete
 * removes only the row whose primary key matches the given model.
 */
package com.valreza.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.telrizo.DepartmentModel;

import java.util.List;

@Dao
public interface DepartmentDao {
    @Insert
    void insert(DepartmentModel department);

    @Insert
    void insertAll(List<DepartmentModel> department);

    @Update
    void update(DepartmentModel department);

    @Delete
    void delete(DepartmentModel department);

    @Query("DELETE FROM tbl_department")
    void deleteAll();

    @Query("SELECT * FROM tbl_department")
    List<DepartmentModel> getAll();
}
