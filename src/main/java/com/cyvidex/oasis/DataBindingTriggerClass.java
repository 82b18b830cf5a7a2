/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.cyvidex.oasis;

public class DataBindingTriggerClass {
}
