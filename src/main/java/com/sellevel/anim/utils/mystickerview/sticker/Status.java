/*
 * Four named states: idle, loading, error or complete.
 */
package com.sellevel.anim.utils.mystickerview.sticker;

public enum Status {
    IDLE,
    LOADING,
    ERROR,
    COMPLETE
}
