/*
 * Room data access for the TaskListItem table: read all rows, insert one or many, update or delete
 * a row matched by primary key, and clear the table.
 */
package com.valreza;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface TaskListItemDao {

    @Query("SELECT * FROM TaskListItem")
    List<TaskListItem> getAllTask();

    @Insert
    void insertTaskListItem(TaskListItem taskListItem);

    @Insert
    void insertAllTask(List<TaskListItem> taskListItems);

    @Delete
    void deleteTaskListItem(TaskListItem taskListItem);

    @Update
    void updateTaskListItem(TaskListItem taskListItem);

    @Query("DELETE FROM TaskListItem")
    void deleteAllTask();
}
