/*
 * Maps lifecycle events onto playback control of a LoopVideoView: ON_START, ON_RESUME, ON_PAUSE
 * and ON_STOP call start, resume, pause and stop, so playback follows its owner's visible and
 * foreground phases. Other events and the onAny pass do nothing, and a non-null MethodCallsLogger
 * must approve each call first.
 */
package com.lorvidex.gmr.core.presentation;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class LoopVideoView_LifecycleAdapter implements GeneratedAdapter {
    public final LoopVideoView videoView;

    public LoopVideoView_LifecycleAdapter(LoopVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event
                  , boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // The logger decides whether the call goes ahead; with no logger, every matching event
            // calls straight through.
            if (!hasLogger || logger.approveCall("resume", 1)) {
                videoView.resume();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("pause", 1)) {
                videoView.pause();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("start", 1)) {
                videoView.start();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("stop", 1)) {
                videoView.stop();
            }
        }
    }
}
