/*
 * Callback that receives an image frame value as a float.
 */
package com.sellevel.anim.callback;

public interface OnProgressReceiver {
    void onImageProgressFrameUpdate(float imageFrame);
}
