/*
 * Event object carrying one success flag, which reads true until setIsSuccess changes it.
 */
package com.lansanex.yiboapp.eventbus;

public class VerifyEvent {

    boolean success = true;

    public boolean isSuccess() {
        return success;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.success = isSuccess;
    }
}
