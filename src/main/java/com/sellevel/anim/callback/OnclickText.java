/*
 * Callback that receives an int position through onClickItemsText.
 */
package com.sellevel.anim.callback;

public interface OnclickText {
    void onClickItemsText(int position);
}
