/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.sollera.zwave;

public class DataBindingTriggerClass {
}
