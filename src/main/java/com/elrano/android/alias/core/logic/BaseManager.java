/*
 * Base for managers that pass caught exceptions to an optional handler. handleException passes
 * false and handleExceptionFull passes true; when no handler is set, both calls do nothing.
 */
package com.elrano.android.alias.core.logic;

import com.elrano.android.alias.core.logic.exception.IExceptionHandler;

public class BaseManager {

    IExceptionHandler exceptionHandler;

    protected void handleException(Exception e){
        if(exceptionHandler != null){
            exceptionHandler.handleException(e, false);
        }
    }

    protected void handleExceptionFull(Exception e){
        if(exceptionHandler != null){
            exceptionHandler.handleException(e, true);
        }
    }

    public void setExceptionHandler(IExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }
}
