/*
 * Declares an empty class with no fields or methods.
 */
package com.jj.reviewnote.app.utils;

public class Spare {
}
