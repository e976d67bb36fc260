/*
 * A constant table only: _all is 0 and the other names take 1 to 31 in ascending name order.
 * Inserting a name shifts every later value. Any code that passes a raw number instead of the
 * constant would then reach a different variable.
 */
package com.syberex;

/**
 * Integer ids for data binding variables. Each value must equal its key in
 * DataBinderMapperImpl.InnerBrLookup, which maps it back to the same name. _all is 0.
 */
public class BR {
  /**
   * A change notice with id 0 tells listeners that every property may have changed.
   */
  public static final int _all = 0;

  public static final int actionhistory = 1;

  public static final int adapter = 2;

  public static final int atr = 3;

  public static final int complain = 4;

  public static final int complainDetail = 5;

  public static final int constant = 6;

  public static final int contributor = 7;

  public static final int courier = 8;

  public static final int courierDetail = 9;

  public static final int createAtr = 10;

  public static final int createComplainViewModel = 11;

  public static final int fmsHome = 12;

  public static final int holiday = 13;

  public static final int homeViewModel = 14;

  public static final int ideaListViewModel = 15;

  public static final int ideaModel = 16;

  public static final int loginViewModel = 17;

  public static final int manageData = 18;

  public static final int myIdeaItem = 19;

  public static final int myIdeaViewModel = 20;

  public static final int myIdeas = 21;

  public static final int myKaizen = 22;

  public static final int observer = 23;

  public static final int searchViewModel = 24;

  public static final int shuttle = 25;

  public static final int statusDashboard = 26;

  public static final int taskDetail = 27;

  public static final int text = 28;

  public static final int topContributorViewModel = 29;

  public static final int user = 30;

  /**
   * The highest id; a new name sorting after viewModel would take 32.
   */
  public static final int viewModel = 31;
}
