/*
 * Single-method callback that receives a search text query.
 */
package com.sellalor.hp.mygmr_group.interfaces;

public interface ISearch  {
    public void onTextQuery(String query);
}
