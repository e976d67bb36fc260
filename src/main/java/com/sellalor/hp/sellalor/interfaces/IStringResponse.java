/*
 * Single callback, base64String, that hands over one String value.
 */
package com.sellalor.hp.sellalor.interfaces;

public interface IStringResponse {
    void base64String(String string);
}
