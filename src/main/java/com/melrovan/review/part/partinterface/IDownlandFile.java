/*
 * Declares an empty download interface with no methods.
 */
package com.melrovan.review.part.partinterface;

public interface IDownlandFile {

}
