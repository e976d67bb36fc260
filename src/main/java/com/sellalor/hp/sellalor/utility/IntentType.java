package com.sellalor.hp.sellalor.utility;

/**
 * Selects how goToNextScreen treats the calling activity and its task.
 */
public enum IntentType {
    FINISH_CURRENT, FINISH_ALL_PREVIOUS, NONE
}
