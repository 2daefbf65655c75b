/*
 * One callback that receives an exception together with a full flag.
 */
package com.elrano.android.alias.core.logic.exception;

public interface IExceptionHandler {

    void handleException(Exception e, boolean full);
}
