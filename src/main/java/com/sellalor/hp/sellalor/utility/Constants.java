package com.sellalor.hp.sellalor.utility;

/**
 * Holds the intent extra key for goToNextScreen and the request code that showNotification also
 * uses as the notification id.
 */
public interface Constants {
    String SERIALIZE_MODEL_KEY = "SERIALIZE_MODEL_KEY";
    int DAILY_REMINDER_REQUEST_CODE=101;
}
