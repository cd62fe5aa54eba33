/*
 * On each subscription, asks the system CompanionDeviceManager to associate with the single BLE
 * device whose address matches the captured sparse device. The request's scan filter is built from
 * sparse.address() and marked single-device. A JQDevice$Sparse$1 callback is handed the sparse
 * device, the onAssociated function, the context and the subscriber's signal, so the association
 * result can be delivered back to that signal. A new Subscription is returned right after the
 * request is sent.
 */
package app.ralvonia.rx;

import android.bluetooth.le.ScanFilter;
import android.companion.AssociationRequest;
import android.companion.BluetoothLeDeviceFilter;
import android.companion.CompanionDeviceManager;
import android.content.Context;

import com.google.android.ralvonia.JQLog;
import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.device.JQDevice$Sparse$1;
import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;

import java.util.Objects;

public final class CompanionAssociationSubscription implements Signal.SubscriptionFactory {
  public final Context context;
  public final JQDevice.Sparse sparse;
  public final Fn onAssociated;

  public CompanionAssociationSubscription(JQDevice.Sparse sparse, Context context, Fn fn) {
    this.sparse = sparse;
    this.context = context;
    this.onAssociated = fn;
  }

  @Override
  public Signal.Subscription onSubscribe(Signal signal) {
    JQDevice.Sparse sparse = this.sparse;
    Context context = this.context;
    Fn fn = this.onAssociated;
    // Fails at subscribe time, before any system service is touched, if no sparse device was
    // given.
    Objects.requireNonNull(sparse);
    CompanionDeviceManager systemService = context.getSystemService(CompanionDeviceManager.class);
    AssociationRequest build = new AssociationRequest.Builder().addDeviceFilter(new BluetoothLeDeviceFilter.Builder().setScanFilter(new ScanFilter.Builder().setDeviceAddress(sparse.address()).build()).build()).setSingleDevice(true).build();
    JQDevice$Sparse$1 callback = new JQDevice$Sparse$1(sparse, fn, context, signal);
    String str = JQDevice.TAG;
    String valueOf = String.valueOf(sparse.address());
    // An empty address string logs the bare prefix; otherwise the address is appended to it.
    JQLog.v(str, valueOf.length() != 0 ? "Requesting companion device association with: ".concat(valueOf) : new String("Requesting companion device association with: "));
    // No Handler is passed, so the platform chooses where the callback runs.
    systemService.associate(build, callback, null);
    return new Signal.Subscription();
  }
}
