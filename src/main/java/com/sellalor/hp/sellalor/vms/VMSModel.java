/*
 * Empty model class with no fields, used as the list element type.
 */
package com.sellalor.hp.sellalor.vms;

public class VMSModel {

}
