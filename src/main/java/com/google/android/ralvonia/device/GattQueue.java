/*
 * Runs Bluetooth GATT operations one at a time by wrapping each read, characteristic write or
 * descriptor write in a Command. Reads, descriptor writes and non-queued characteristic writes are
 * attempted at once. A command is appended to the queue when the stack refuses to start it, or
 * when a write asks to be queued. executeNext tries the head of the queue and removes it only once
 * it has started; on refusal it schedules a delayed retry. Characteristic writes are also cached
 * so that retryLastWriteCommand can resend them. The queue itself is guarded by this object's
 * monitor.
 */
package com.google.android.ralvonia.device;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.google.android.ralvonia.JQLog;
import com.google.android.ralvonia.rx.Signal;
import com.google.auto.value.AutoValue;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;

public class GattQueue {
  private static final String TAG = GattQueue.class.getSimpleName();
  public static final String TAG_BLE = "BLE";

  private final Queue<Command> queue = new ArrayDeque<>();
  /**
   * Most recent direct write plus any queued writes after it: queued A and B give [A, B], a direct
   * C then gives [C], and a queued D after that gives [C, D].
   */
  private final List<WriteCharacteristicCommand> lastCommand = new ArrayList<>();
  /**
   * Set by every executeNext call and used as a token, so a pending delayed retry can tell whether
   * another executeNext has run since it was scheduled.
   */
  private long lastExecutionTime;

  private void cacheLastWriteCommand(
      WriteCharacteristicCommand writeCharacteristicCommand, boolean commandInQueue) {
    if (!commandInQueue) {
      lastCommand.clear();
    }
    lastCommand.add(writeCharacteristicCommand);
  }

  /**
   * Nothing here drives the queue, so a refused command waits until the next executeNext reaches
   * it.
   */
  private void execute(BluetoothGatt gatt, Command command) {
    if (!command.executeCommand(gatt)) {
      synchronized (this) {
        queue.add(command);
      }
    }
  }

  /**
   * Also empties the write cache, so a later retryLastWriteCommand does nothing until a new write
   * is cached.
   */
  public void clear() {
    synchronized (this) {
      queue.clear();
    }
    lastCommand.clear();
  }

  public void executeNext(BluetoothGatt gatt) {
    synchronized (this) {
      lastExecutionTime = System.currentTimeMillis();
      // Peek rather than poll, so a refused command keeps its place at the head; with an empty
      // queue the call only updates the timestamp.
      Command command = queue.peek();
      if (command != null) {
        if (command.executeCommand(gatt)) {
          queue.poll();
        } else {
          // If we're unable to execute the current command, it stays at the head of the queue.
          // Re-try pulling off the next command after an arbitrary delay.
          final long previousExecutionTime = lastExecutionTime;
          Signal.from(1)
              .delay(500L)
              .onNext(
                  next -> {
                    if (previousExecutionTime == lastExecutionTime) {
                      // Retry executing the command again if another executeNext hasn't
                      // been queued since we failed to execute this command.
                      JQLog.w(
                          TAG,
                          new StringBuilder(31 + String.valueOf(command).length())
                              .append("Re-executing previously failed GATT command: ")
                              .append(command)
                              .toString());
                      // Retries whatever is now at the head; a further refusal schedules another
                      // delayed retry, so this repeats until the head starts or another
                      // executeNext takes over.
                      executeNext(gatt);
                    }
                  });
          JQLog.w(
              TAG,
              new StringBuilder(38 + String.valueOf(command).length())
                  .append("Unable to execute gatt command, re-queueing: ")
                  .append(command)
                  .toString());
        }
      }
    }
  }

  public void readCharacteristic(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
    execute(gatt, ReadCharacteristicCommand.create(characteristic));
  }

  public void retryLastWriteCommand(BluetoothGatt gatt) {
    if (lastCommand.isEmpty()) {
      return;
    }

    // The cache is copied and cleared before resending because execute does not re-cache, so a
    // second call with no new writes resends nothing.
    ArrayList<WriteCharacteristicCommand> retryCommands = new ArrayList<>(lastCommand);
    lastCommand.clear();

    for (WriteCharacteristicCommand writeCharacteristicCommand : retryCommands) {
      execute(gatt, writeCharacteristicCommand);
    }
  }

  public void writeCharacteristic(
      BluetoothGatt gatt,
      BluetoothGattCharacteristic characteristic,
      byte[] payload,
      boolean commandInQueue) {
    if (characteristic == null) {
      // A null characteristic is dropped before caching, so retryLastWriteCommand can never resend
      // it.
      JQLog.e(TAG, "writeCharacteristic requested with null characteristic", new Exception("Stack"));
      return;
    }

    WriteCharacteristicCommand writeCommand =
        WriteCharacteristicCommand.create(characteristic, payload);
    // Cached before the attempt, so even a write that is refused or only queued can be resent
    // later.
    cacheLastWriteCommand(writeCommand, commandInQueue);

    if (commandInQueue) {
      // Queued writes get no immediate attempt and run only when executeNext reaches them.
      JQLog.d(TAG_BLE, "adding to GattQueue");
      synchronized (this) {
        queue.add(writeCommand);
      }
    } else {
      JQLog.d(TAG_BLE, "Executing Command");
      if (!writeCommand.executeCommand(gatt)) {
        synchronized (this) {
          queue.add(writeCommand);
        }
        // The refused write goes to the tail, so this call first tries whatever is at the head,
        // which may be an earlier command.
        executeNext(gatt);
      }
    }
  }

  public void writeDescriptor(
      BluetoothGatt gatt, BluetoothGattDescriptor descriptor, byte[] payload) {
    execute(gatt, WriteDescriptorCommand.create(descriptor, payload));
  }

  /** Describes a queue-able command for interacting with a {@link BluetoothGatt} instance. */
  public abstract static class Command {
    /**
     * Must return true only when the GATT operation was started; false makes the caller queue the
     * command or leave it at the head.
     */
    public abstract boolean executeCommand(BluetoothGatt gatt);
  }

  @AutoValue
  public abstract static class ReadCharacteristicCommand extends Command {
    public abstract BluetoothGattCharacteristic characteristic();

    public static ReadCharacteristicCommand create(BluetoothGattCharacteristic characteristic) {
      return new AutoValue_GattQueue_ReadCharacteristicCommand(characteristic);
    }

    @Override
    public boolean executeCommand(BluetoothGatt gatt) {
      return gatt.readCharacteristic(characteristic());
    }

    @Override
    public final String toString() {
      String valueOf = String.valueOf(characteristic().getUuid());
      return "ReadCharacteristicCommand{descriptor=" + valueOf + "}";
    }
  }

  @AutoValue
  public abstract static class WriteCharacteristicCommand extends Command {
    public abstract BluetoothGattCharacteristic characteristic();

    public abstract byte[] payload();

    public static WriteCharacteristicCommand create(
        BluetoothGattCharacteristic characteristic, byte[] payload) {
      return new AutoValue_GattQueue_WriteCharacteristicCommand(characteristic, payload);
    }

    @Override
    public boolean executeCommand(BluetoothGatt gatt) {
      BluetoothGattCharacteristic characteristic = characteristic();
      // The payload is stored on the characteristic object itself before the write, so the length
      // logged below reads back the bytes just set.
      characteristic.setValue(payload());
      boolean isInitiated = gatt.writeCharacteristic(characteristic);
      int length = characteristic.getValue().length;
      JQLog.d(
          TAG_BLE,
          new StringBuilder(59)
              .append("sent length of byte chunk : ")
              .append(length)
              .append("is initiated : ")
              .append(isInitiated)
              .toString());
      return isInitiated;
    }

    @Override
    public final String toString() {
      // Arrays.toString prints the payload bytes, since an array's own toString shows only its
      // identity.
      return String.format(
          "WriteCharacteristicCommand{descriptor=%s,payload=%s}",
          characteristic().getUuid(), Arrays.toString(payload()));
    }
  }

  @AutoValue
  public abstract static class WriteDescriptorCommand extends Command {
    public abstract BluetoothGattDescriptor descriptor();

    public abstract byte[] payload();

    public static WriteDescriptorCommand create(
        BluetoothGattDescriptor descriptor, byte[] payload) {
      return new AutoValue_GattQueue_WriteDescriptorCommand(descriptor, payload);
    }

    @Override
    public boolean executeCommand(BluetoothGatt gatt) {
      BluetoothGattDescriptor descriptor = descriptor();
      // Like the characteristic write, the value is stored on the descriptor object before the
      // write is requested.
      descriptor.setValue(payload());
      return gatt.writeDescriptor(descriptor);
    }

    @Override
    public final String toString() {
      return String.format(
          "WriteDescriptorCommand{descriptor=%s,payload=%s}",
          descriptor().getUuid(), Arrays.toString(payload()));
    }
  }
}
