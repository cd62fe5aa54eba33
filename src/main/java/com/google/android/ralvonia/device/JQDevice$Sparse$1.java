/*
 * Bridges the companion device manager's association callback to a Boolean signal. When a device
 * is found, its intent sender goes to senderHandler, whose signal is flat-mapped through
 * SparsePairMapper and forwarded into signal. When the search fails, signal receives false and
 * completes. The constructor only stores the device, handler, context and output signal for these
 * callbacks.
 */
package com.google.android.ralvonia.device;

import android.companion.CompanionDeviceManager;
import android.content.Context;
import android.content.IntentSender;

import app.ralvonia.rx.SparsePairMapper;

import com.google.android.ralvonia.JQLog;
import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;

  public class JQDevice$Sparse$1 extends CompanionDeviceManager.Callback {
    public final JQDevice.Sparse sparse;
    public final Fn senderHandler;
    public final Context context;
    public final Signal signal;

    public JQDevice$Sparse$1(JQDevice.Sparse sparse, Fn senderHandler, Context context,
                     Signal signal) {
      this.sparse = sparse;
      this.senderHandler = senderHandler;
      this.context = context;
      this.signal = signal;
    }

    @Override
    public void onDeviceFound(IntentSender intentSender) {
      JQLog.v(JQDevice.TAG, "showing device acceptance prompt");
      ((Signal) senderHandler.apply(intentSender)).
              flatMap(new SparsePairMapper(this, context)).
              observe(new Signal.ForwarderObserver<Boolean>(signal));
    }

    @Override
    public void onFailure(CharSequence error) {
      JQLog.e(JQDevice.TAG, "Failed to find a device to associate: " + error);
      // A failed search ends the association with a false result rather than an error.
      signal.next(false);
      signal.complete();
    }
  }
