/*
 * Adds and removes ISearch listeners so an owner can forward text queries to them.
 */
package com.sellalor.hp.mygmr_group.interfaces;

public interface IFragmentListener {
    public void addiSearch(ISearch i);
    public void removeISearch(ISearch i);
}
