/*
 * Single-method callback with no arguments, used to request a refresh.
 */
package com.sellalor.hp.mygmr_group.interfaces;

public interface RefreshInterface {
    public void Refresh();
}
