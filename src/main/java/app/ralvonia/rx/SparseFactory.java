/*
 * Builds a JQDevice.Sparse from the captured device's address and serial number, with the incoming
 * String as the third argument.
 */
package app.ralvonia.rx;

import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.rx.Fn;

public final class SparseFactory implements Fn {
  public final JQDevice device;

  public SparseFactory(JQDevice device) {
    this.device = device;
  }

  @Override
  public Object apply(Object obj) {
    JQDevice jQDevice = this.device;
    return com.google.android.ralvonia.device.JQDevice.Sparse.create(jQDevice.address(), jQDevice.serialNumber(), (java.lang.String) obj);
  }
}
