/*
 * Room data access for tbl_fin_year, which holds FinancialYearModel rows. update changes the row
 * with the model's primary key and does nothing if no such row exists. getAll returns rows in no
 * guaranteed order.
 */
package com.valreza.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.telrizo.FinancialYearModel;

import java.util.List;

@Dao
public interface FinancialYearDao {
    @Insert
    void insert(FinancialYearModel financialYear);

    @Insert
    void insertAll(List<FinancialYearModel> financialYear);

    @Update
    void update(FinancialYearModel financialYear);

    @Delete
    void delete(FinancialYearModel financialYear);

    @Query("DELETE FROM tbl_fin_year")
    void deleteAll();

    @Query("SELECT * FROM tbl_fin_year")
    List<FinancialYearModel> getAll();
}
