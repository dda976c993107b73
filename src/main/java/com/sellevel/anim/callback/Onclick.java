/*
 * Callback that receives the int position of an item through onClickItems.
 */
package com.sellevel.anim.callback;

public interface Onclick {
    void onClickItems(int position);
}
