/*
 * Serializable base model with one public text field, set by the one-argument constructor or left
 * null by the no-argument one.
 */
package com.sellalor.hp.sellalor.model;

import java.io.Serializable;

public class Model implements Serializable {

    public String text;

    public Model(String text) {
        this.text = text;
    }

    public Model() {
    }
}
