/*
 * An empty class; @Keep stops code shrinking from removing it.
 */
package com.sellalor.hp.sellalor;

import androidx.annotation.Keep;

@Keep
public class DataBindingTriggerClass {
}
