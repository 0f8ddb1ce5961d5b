/*
 * Event object carrying one boolean value, false until setValue is called.
 */
package com.starbaba.stepaward.business.event;

public class BooleanEvent {

    private boolean value;

    public void setValue(boolean value) {
        this.value = value;
    }
}
