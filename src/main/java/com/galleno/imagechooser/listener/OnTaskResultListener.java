package com.galleno.imagechooser.listener;

/**
 * Receives a BaseTask's outcome on the main thread.
 */
public interface OnTaskResultListener {

    void onResult(boolean success, Object result);
}
