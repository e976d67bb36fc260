/*
 * Empty model class; ListOfLeavesAdapter uses a list of these only for its size.
 */
package com.sellalor.hp.mygmr_group.MyLeave;

public class LeavesListModel {

}
