/*
 * Room data access for tbl_ideator_department, which holds IdeatorDepartmentModel rows: single and
 * batch insert, update and delete by primary key, a query that clears the table, and a query that
 * returns every row as a list.
 */
package com.valreza.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.telrizo.IdeatorDepartmentModel;

import java.util.List;

@Dao
public interface IdeatorDepartmentDao {
    @Insert
    void insert(IdeatorDepartmentModel ideatorDepartment);

    @Insert
    void insertAll(List<IdeatorDepartmentModel> ideatorDepartment);

    @Update
    void update(IdeatorDepartmentModel ideatorDepartment);

    @Delete
    void delete(IdeatorDepartmentModel ideatorDepartment);

    @Query("DELETE FROM tbl_ideator_department")
    void deleteAll();

    @Query("SELECT * FROM tbl_ideator_department")
    List<IdeatorDepartmentModel> getAll();
}
