/*
 * Declares an empty public class that has no fields or methods.
 */
package com.ixnevio.alllanguagestranslator.voicetranslation;

public class DataBindingTriggerClass {
}
