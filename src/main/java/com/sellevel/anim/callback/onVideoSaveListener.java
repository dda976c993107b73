/*
 * Callbacks for a video save: start with max frame count, progress, saved path, error.
 */
package com.sellevel.anim.callback;

public interface onVideoSaveListener {
    void onStartSave(int maxFrame);

    void onSaving(int progress);

    void onSaved(String path);

    void onError(String error);
}
