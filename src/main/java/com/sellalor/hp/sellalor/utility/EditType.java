package com.sellalor.hp.sellalor.utility;

/**
 * Enumerates edit kinds, with NAME as its only constant.
 */
public enum EditType {

    NAME
}
