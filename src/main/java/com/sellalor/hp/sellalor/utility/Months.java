package com.sellalor.hp.sellalor.utility;

/**
 * Lists the calendar month names in order, so ordinal zero is January.
 */
public enum Months {
    January, February, March, April, May, June, July, August, September, October, November, December
}
