/*
 * Works out which firmware images apply to a device's components and remote modules, then runs
 * download, upload, execute and reconnect for each image, reporting progress as UpdateState events
 * and analytics events. The static checks compare each image's version with the component or
 * module revision; on a mismatch, the image's DFU status string decides whether the update is
 * optional or mandatory. applyUpdates builds the update list and passes it to UpdateFirmwareStep.
 * updateFirmware(list) walks that list one image at a time through startUpdate, which keeps its
 * place in the instance field currentUpdatePosition. sendUpdates uploads a binary and
 * continueUploadAndExecute finishes it: module updates end after the transfer, while UJT and
 * interposer updates are executed and then wait for the device to come back.
 */
package com.google.android.ralvonia.firmware.update;

import android.text.TextUtils;

import com.google.common.collect.ImmutableList;
import platform.analytics.AnalyticsEventType;
import platform.analytics.EventPayload;
import platform.analytics.PlatformAnalyticsApi;
import app.telemetry.ErrorInfo;
import app.telemetry.FirmwareUpdate;
import app.telemetry.FirmwareProgressBase;

import com.google.android.ralvonia.DeviceManager;
import com.google.android.ralvonia.JQLog;
import com.google.android.ralvonia.PlatformSettings;
import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.device.JQMessages;
import com.google.android.ralvonia.device.TransferState;
import com.google.android.ralvonia.device.exception.InsufficientBatteryException;
import com.google.android.ralvonia.firmware.DeviceImageRepository;
import com.google.android.ralvonia.firmware.model.DownloadDescriptor;
import com.google.android.ralvonia.firmware.model.ImageInfo;
import com.google.android.ralvonia.firmware.model.UpdateData;
import com.google.android.ralvonia.firmware.model.UpdateState;
import com.google.android.ralvonia.model.Revision;
import com.google.android.ralvonia.rx.Signal;
import com.google.android.ralvonia.util.StringUtils;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol;

import firmware.update.pipeline.DeviceFromResponse;
import firmware.update.pipeline.DfuNotificationPredicate;
import firmware.update.pipeline.UnsupportedCommandFallback;
import firmware.update.pipeline.UnsupportedCommandSignalFallback;
import firmware.update.pipeline.UpdateAvailabilityChecker;
import firmware.update.pipeline.UpdateFirmwareStep;
import firmware.update.pipeline.UpdatePayloadSender;
import firmware.update.pipeline.UpdateStateMapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Updates gear, ujt, interposer and module.
 *
 * <p>Matches gear, ujt, interposer and module to its appropriate updates and performs the update.
 */
public class DeviceUpdater {

  /**
   * Each image adds this many steps to the progress total computed by getUpdateSteps, chosen by
   * whether the image has a module id.
   */
  private static final int TOTAL_UJT_UPDATE_STEPS = 3;
  private static final int TOTAL_MODULE_UPDATE_STEPS = 2;
  static final String TAG = DeviceUpdater.class.getSimpleName();
  /**
   * Timeout in milliseconds passed to delayCompletionIfInterposer. If no DFU notification arrives
   * within it, the original execute response is used.
   */
  private static final int FALLBACK_DELAY_MS = 60000;

  private final DeviceImageRepository repository;
  private final PlatformSettings settings;
  private final DeviceManager deviceManager;

  /**
   * Index into the list being applied by startUpdate. updateFirmware(list) resets it to -1 on each
   * subscription, and startUpdate increments it before reading, so the first image read is index
   * 0.
   */
  private int currentUpdatePosition;

  public DeviceUpdater(
      DeviceImageRepository repository,
      DeviceManager deviceManager,
      PlatformSettings settings) {
    this.settings = settings;
    this.repository = repository;
    this.deviceManager = deviceManager;
  }

  /**
   * The list holds component (UJT/interposer) entries first, then module entries, and startUpdate
   * applies them in that order. The result can hold the same image more than once if it matches
   * several components or modules.
   */
  public static ImmutableList<UpdateData> checkForUpdates(
      JQDevice device,
      boolean managedBinaries,
      Collection<ImageInfo> imageInfos,
      Set<JQDevice.Module> remoteModules) {

    ImmutableList.Builder<UpdateData> updateDataList = new ImmutableList.Builder<>();
    /* Checking for UJT updates. */
    updateDataList.addAll(getUpdateList(device, managedBinaries, imageInfos));
    /* Checking for module updates. */
    updateDataList.addAll(getUpdateListForModule(remoteModules, managedBinaries, imageInfos));
    return updateDataList.build();
  }

  public static Signal<Boolean> checkIfUpdateAvailable(JQDevice device,Set<JQDevice.Module> remoteModules,
                                                       List<ImageInfo> imageInfos, boolean isManaged) {
    // An image is added once per matching component or module, so duplicates are possible; only
    // emptiness is reported.
    List<ImageInfo> updateList = new ArrayList();

    for (ImageInfo imageInfo : imageInfos) {
      // A null module id marks an image for a device component rather than a remote module.
      if(imageInfo.mid() == null) {

        /* Checking for updates only for UJT or Interposer */
        for (JQDevice.Component component : device.getComponents()) {
          if (imageInfo.isApplicableTo(component)) {
            String updateState = getUpdateState(component.revision(), imageInfo);
            // In managed mode only optional updates count, and otherwise only mandatory ones.
            // hasAnyUpdates therefore runs both passes to cover both kinds.
            if (isManaged && ("optional".equals(updateState))) {
              JQLog.d(TAG, "Optional Update available for ujt/interposer");
              updateList.add(imageInfo);
            } else if (!isManaged && ("mandatory".equals(updateState))) {
              JQLog.d(TAG, "Mandatory Update available for ujt/interposer");
              updateList.add(imageInfo);
            }
          }
        }
      }else{
        // With no modules reported and unmanaged mode, every module image counts as available. In
        // managed mode with no modules the loop below does nothing, so the image is not counted.
        if(remoteModules.isEmpty() && !isManaged)  {
          // Device can't get module

          updateList.add(imageInfo);
          JQLog.d(TAG, "No Modules Present # should be mandatory update");

        } else {
          // check all Modules for update
          for (JQDevice.Module module : remoteModules)  {
            String updateState = getUpdateState(module.revision(), imageInfo);
            if (isManaged && ("optional".equals(updateState))) {
              JQLog.d(TAG, "Optional update available for Module");

              updateList.add(imageInfo);
            }else if (!isManaged && ("mandatory".equals(updateState))){
              JQLog.d(TAG, "Mandatory Update available for Module");

              updateList.add(imageInfo);
            }
          }
        }
      }
    }
    return Signal.from(!updateList.isEmpty());
  }

  /**
   * Handles one upload progress state. A finished transfer is either closed out (module) or leads
   * into execute and reconnect (UJT/interposer); any other state is passed through to the caller's
   * signal unchanged.
   */
  private Signal<UpdateState> continueUploadAndExecute(JQDevice device,
                                                       UpdateData updateData,
                                                       int totalSteps,
                                                       AtomicInteger currentStep,
                                                       UpdateState uploadState,
                                                       Signal<UpdateState> signal) {
    // A transfer counts as finished when the reported total is zero or the progress has reached
    // the total. For example, progress 8192 of total 8192 takes this branch, while 4096 of 8192
    // goes to the else branch.
    if(uploadState.transferState().total() == 0 ||
            uploadState.transferState().progress() == uploadState.transferState().total()) {
      // The completion event is sent before the timestamp below is reset, so its duration covers
      // the upload that started in sendUpdates.
      sendDFUAnalytics(
              AnalyticsEventType.DFU_TRANSFER_COMPLETED, device, updateData,
              0, 100,
              uploadState.transferState().total());
      // Restarting the timestamp makes the later DFU_EXECUTED event measure only the execute
      // phase, because sendDFUAnalytics computes duration from this field.
      device.getEventHistory().dfu = System.currentTimeMillis();

      if (updateData.imageInfo().mid() != null) {
        JQLog.d(TAG, "Executing Module");

        // Re-emits the last transfer state with the third argument set to true, the same value
        // used for the state emitted after reconnect. startUpdate moves to the next image only
        // when next() is true.
        final UpdateState updateState =
                UpdateState.create(
                        uploadState.step(),
                        uploadState.totalSteps(),
                        true,
                        uploadState.transferState());
        signal.next(updateState);
        sendDFUAnalytics(
                AnalyticsEventType.DFU_EXECUTED, device, updateData, 0, 100, 0);
        return Signal.from(updateState);
      }

      JQLog.d(TAG, "Executing UJT");

      /* Reconnected device is sent instead of old device! */
      currentStep.incrementAndGet();
      signal.next(
              UpdateState.create(currentStep.get(), totalSteps, false, TransferState.create(0, 100, false)));
      return executeAndReconnect(device, updateData, totalSteps, currentStep, signal);
    } else {
      JQLog.d(TAG, "Continue upload binary");
      signal.next(uploadState);
      return Signal.from(uploadState);
    }
  }

  /**
   * Only the first active module found is deactivated, and its result is returned. If none is
   * active, a true signal is returned at once.
   */
  private static Signal<Boolean> deactivateActiveModule(
          JQDevice device, Set<JQDevice.Module> remoteModules) {
    for (JQDevice.Module module : remoteModules) {
      if (module.isActive()) {
        JQLog.d(TAG, "active module found, deactivating!");

        return device.deactivateModule(module);
      }
    }
    return Signal.from(true);
  }

  /**
   * For non-legacy devices, the result is whichever comes first: a DFU execute notification,
   * turned into a copy of the response carrying the notification's status, or the unchanged
   * response after timeout milliseconds. For example, with FALLBACK_DELAY_MS a missing
   * notification gives the original response after 60000 ms.
   */
  public static Signal<RalvoniaProtocol.Response> delayCompletionIfInterposer(
          RalvoniaProtocol.Response response, JQDevice device, long timeout) {
    /* For legacy Levi snap tags, the DFU_EXECUTE response is returned directly. */
    if (device.isLegacyLeviSnapTag()) {
      return Signal.from(response);
    } else {
      JQLog.v(TAG, "Delaying DFU_EXECUTE completion notification for interposer #");
      Signal<RalvoniaProtocol.Response> notification =
              device
                      .getJQNotifications()
                      .filter(DfuNotificationPredicate.INSTANCE)
                      .map(
                              notif -> {
                                RalvoniaProtocol.DFUExecuteUpdateNotification dfuNotif =
                                        notif.getExtension(
                                                RalvoniaProtocol.DFUExecuteUpdateNotification.dfuExecuteUdpateNotif);
                                // Non-OK notification statuses are reported here, before the
                                // status is copied into the response.
                                sendNotificationErrorAnalytics(notif, dfuNotif.getStatus());
                                return (RalvoniaProtocol.Response)
                                        response.toBuilder().setStatus(dfuNotif.getStatus()).build();
                              });
      Signal<RalvoniaProtocol.Response> timeoutFallback = Signal.from(response).delay(timeout);
      // Return failure if ERROR notification is received as first event before response timeout
      return Signal.merge(timeoutFallback, notification).first();
    }
  }

  /**
   * After DFU_EXECUTE, obtains the device to continue with, refreshes its components, and emits
   * the final 100-of-100 state with the third argument true plus a DFU_EXECUTED analytics event.
   * The step number is taken from currentStep as already advanced by continueUploadAndExecute.
   */
  private Signal<UpdateState> executeAndReconnect(
          final JQDevice device,
          final UpdateData updateData,
          final int totalSteps,
          final AtomicInteger currentStep,
          final Signal<UpdateState> signal) {

    // The update is treated as an interposer update when the image applies to the gear component.
    // That choice selects how the reconnected device is obtained below.
    boolean isInterposer = updateData.imageInfo().isApplicableTo(device.getGearComponent());
    JQLog.d(TAG, "isInterposerUpdate " + isInterposer);
    return executeFirmware(device, updateData)
            .flatMap(
                    (RalvoniaProtocol.Response response) -> {
                      JQLog.d(TAG, "UploadBinary Completed!");
                      JQLog.d(TAG, "Observing Device Connections!");
                      Signal<JQDevice> newDeviceSignal;
                      // A gear-component update builds the device from the execute response,
                      // possibly after the notification wait. Otherwise it waits for the device
                      // manager to report a connection equal to this device, taking only the
                      // first.
                      if (isInterposer) {
                        JQLog.d(TAG, " Updating Interposer!");
                        newDeviceSignal =
                                delayCompletionIfInterposer(response, device, FALLBACK_DELAY_MS)
                                        .map(new DeviceFromResponse(device));
                      } else {
                        JQLog.d(TAG, "Updating UJT");
                        newDeviceSignal =
                                deviceManager.getDeviceConnections().filter(device::equals).first();
                      }
                      return newDeviceSignal;
                    })
            .flatMap(
                    reconnectedDevice -> {
                      JQLog.d(TAG, "refreshing device component.");
                      return reconnectedDevice
                              .refreshDeviceComponents()
                              .map(
                                      jqDevice -> {
                                        JQLog.d(TAG, "refresh device component complete!");
                                        final UpdateState updateState =
                                                UpdateState.create(
                                                        currentStep.get(),
                                                        totalSteps,
                                                        true,
                                                        TransferState.create(100, 100, true));
                                        signal.next(updateState);
                                        sendDFUAnalytics(
                                                AnalyticsEventType.DFU_EXECUTED, device, updateData, 0, 100, 0);
                                        return updateState;
                                      });
                    });
  }

  /**
   * Sends DFU_EXECUTE for immediate update, using the vendor and product ids of the first
   * component the image applies to. If no component matches, it returns an error signal without
   * sending anything.
   */
  private static Signal<RalvoniaProtocol.Response> executeFirmware(
          JQDevice device, UpdateData updateData) {
    final JQDevice.Component component = getComponent(device, updateData);
    if (null == component) {
      return Signal.empty(new IllegalStateException("Device component is not available!"));
    }

    return device.sendRequest(
            JQMessages.DFU_EXECUTE,
            RalvoniaProtocol.DFUExecuteRequest.newBuilder()
                    .setUpdateSched(RalvoniaProtocol.UpdateSchedule.UPDATE_NOW)
                    .setVendorId(component.vendorId())
                    .setProductId(component.productId())
                    .build());
  }

  /**
   * Returns the first component, in device order, that the image applies to, or null when none
   * does. Callers must handle null.
   */
  private static JQDevice.Component getComponent(JQDevice device, UpdateData updateData) {
    for (JQDevice.Component component : device.getComponents()) {
      if (updateData.imageInfo().isApplicableTo(component)) {
        return component;
      }
    }
    return null;
  }

  private static UpdateData getUpdateData(ImageInfo imageInfo, String updateState) {

    return UpdateData.create(updateState, imageInfo);
  }

  /* Returns the updateList available for ujt, interposer. */
  private static ImmutableList<UpdateData> getUpdateList(
          JQDevice device, boolean managedBinaries, Collection<ImageInfo> imageInfos) {

    final ImmutableList.Builder<UpdateData> updateDataList = new ImmutableList.Builder<>();

    for (final JQDevice.Component component : device.getComponents()) {
      for (final ImageInfo imageInfo : imageInfos) {
        if(imageInfo.mid() == null && imageInfo.isApplicableTo(component)) {
          String updateState = getUpdateState(component.revision(), imageInfo);
          final UpdateData updateData = getUpdateData(imageInfo, updateState);
          if (updateState.equals("optional")) {
            JQLog.i(TAG, "Optional Update!");
            if (managedBinaries) {
              JQLog.i(TAG, "Adding optional updates.");
              updateDataList.add(updateData);
            }
          } else if (updateState.equals("mandatory")) {
            JQLog.i(TAG, "Adding mandatory updates.");
            updateDataList.add(updateData);
          }
        }
      }
    }
    return updateDataList.build();
  }

  /* Returns the updateList available for modules. */
  private static ImmutableList<UpdateData> getUpdateListForModule(
          Set<JQDevice.Module> remoteModules, boolean managedBinaries, Collection<ImageInfo> imageInfos) {

    final ImmutableList.Builder<UpdateData> updateDataList = new ImmutableList.Builder<>();

    for(final ImageInfo info : imageInfos) {
      /* Return updateList only for modules */
      if (info.mid() != null) {
        if(remoteModules.isEmpty()) {
          updateDataList.add(getUpdateData(info, "mandatory"));

        } else {
          for (final JQDevice.Module module : remoteModules) {
            String updateState = getUpdateState(module.revision(), info);

            final UpdateData updateData = getUpdateData(info, updateState);
            if (updateState.equals("optional")) {
              JQLog.i(TAG, "Optional Update!");
              if (managedBinaries) {
                JQLog.i(TAG, "Adding Optional updates.");
                updateDataList.add(updateData);
              }
            } else if (updateState.equals("mandatory")) {
              JQLog.i(TAG, "Adding mandatory updates.");
              updateDataList.add(updateData);
            }
          }
        }
      }
    }
    return updateDataList.build();

  }


  /**
   * Returns "none" when the image version equals the installed revision, and otherwise the image's
   * DFU status string. For example, a matching version gives "none" even if dfuStatus is
   * "mandatory".
   */
  private static String getUpdateState(Revision existingRevision, ImageInfo imageInfo) {
    return imageInfo.version().equals(existingRevision) ? "none" : imageInfo.dfuStatus();
  }

  /**
   * Sums the step counts over the list. An image with a null or empty module id counts 3 steps and
   * any other counts 2, so one UJT image plus one module image gives 5.
   */
  private static int getUpdateSteps(ImmutableList<UpdateData> updateDataList) {

    int totalSteps = 0;

    for (UpdateData updateData : updateDataList) {
      if(!TextUtils.isEmpty(updateData.imageInfo().mid())) {
        totalSteps += TOTAL_MODULE_UPDATE_STEPS;
      } else {
        totalSteps += TOTAL_UJT_UPDATE_STEPS;
      }
    }

    return totalSteps;
  }

  /**
   * The battery level must be at least the configured minimum; equal to the minimum passes.
   */
  private static boolean isSufficientBattery(JQDevice device, PlatformSettings settings) {
    return device.getBatteryLevel() >= settings.getMinimumBatteryDFU();
  }

  /**
   * Reads the remote modules, applies the unsupported-command fallback, and lets
   * UpdateAvailabilityChecker decide on the module set that results.
   */
  private static Signal<Boolean> isUpdateAvailable(
          JQDevice device, List<ImageInfo> imageInfos, boolean managedBinaries) {
    return device
            .getRemoteModules()
        .recoverWith(UnsupportedCommandFallback.INSTANCE)
            .flatMap(new UpdateAvailabilityChecker(device, imageInfos, managedBinaries));
  }

  /**
   * Copies the download into byteOutputStream in 4096-byte reads, emitting a progress state after
   * each read at the current step. For example, a 10000-byte download reports 4096, 8192 and 10000
   * bytes; the log shows 40, 81 and 100 percent through integer division, and only the last state
   * is marked done.
   */
  public static void readInputStream(
      DownloadDescriptor downloadDescriptor,
      int totalSteps,
      AtomicInteger currentStep,
      ByteArrayOutputStream byteOutputStream,
      Signal<UpdateState> signal)
      throws IOException {
    InputStream inputStream = downloadDescriptor.inputStream();
    try {
    int bytesRead;
    long totalBytesRead = 0;
    byte[] buffer = new byte[4096];
    long totalSize = downloadDescriptor.totalSize();
    while ((bytesRead = inputStream.read(buffer)) != -1) {
      byteOutputStream.write(buffer, 0, bytesRead);
      totalBytesRead = totalBytesRead + bytesRead;
      JQLog.d(TAG, "download % : " + totalBytesRead * 100/totalSize);
      signal.next(
          UpdateState.create(
              currentStep.get(),
              totalSteps,
              false,
              TransferState.create(totalBytesRead, totalSize, totalBytesRead == totalSize)));
    }
    } finally {
      // The stream is closed here even when a read or write throws, and the exception still
      // reaches the caller.
      inputStream.close();
    }
  }

  /**
   * Sends one firmware-update analytics event. The device type is MODULE for module images, GEAR
   * for images that apply to the gear component, and TAG otherwise; gear info is attached only for
   * GEAR.
   */
  private static void sendDFUAnalytics(AnalyticsEventType eventType, JQDevice device,
                                       UpdateData updateData, int startPercentage, int endPercentage, long noOfBytesSent){
    FirmwareUpdate firmwareUpdate;
    FirmwareUpdate.DeviceType deviceType = FirmwareUpdate.DeviceType.GEAR;
    if(updateData.imageInfo().mid() != null){
      deviceType = FirmwareUpdate.DeviceType.MODULE;
    } else if(!updateData.imageInfo().isApplicableTo(device.getGearComponent())){
      deviceType = FirmwareUpdate.DeviceType.TAG;
    }

    FirmwareProgressBase.Builder firmwareUpdateBuilder = new FirmwareProgressBase.Builder();
    firmwareUpdateBuilder.deviceType = deviceType;
    String newFirmwareVersion = updateData.imageInfo().version().toString();
    Objects.requireNonNull(newFirmwareVersion, "Null newFirmwareVersion");
    firmwareUpdateBuilder.newFirmwareVersion = newFirmwareVersion;
    firmwareUpdateBuilder.startPercentage = startPercentage;
    firmwareUpdateBuilder.endPercentage = endPercentage;
    // Duration is zero for a transfer start and otherwise the milliseconds since the device's
    // recorded DFU timestamp, cast to int.
    firmwareUpdateBuilder.duration = AnalyticsEventType.DFU_TRANSFER_STARTED.equals(eventType) ? 0 : (int) (System.currentTimeMillis() - device.getEventHistory().dfu);
    firmwareUpdateBuilder.noOfBytes = noOfBytesSent;
    firmwareUpdate = firmwareUpdateBuilder.build();

    Objects.requireNonNull(eventType, "Null eventType");
    PlatformAnalyticsApi.INSTANCE.sendAnalyticsEvent(new EventPayload(eventType, null, null,
            device.getTagInfo(eventType), null, null, null, null, firmwareUpdate,
            deviceType.equals(FirmwareUpdate.DeviceType.GEAR) ? device.getGearInfo(eventType, 0) : null,
            null, null));
  }


  /**
   * Reports a DFU failure. A BadStatusException supplies its protocol status number as the error
   * code; any other throwable reports ERROR_UNKNOWN. The message goes into both the key and the
   * detail.
   */
  static void sendErrorAnalytics(final Throwable throwable) {
    int errorCode;
    if (throwable instanceof JQMessages.BadStatusException) {
      errorCode = ((JQMessages.BadStatusException) throwable).status.getNumber();
    } else {
      errorCode = RalvoniaProtocol.Status.ERROR_UNKNOWN.getNumber();
    }
    ErrorInfo errorInfo =
            ErrorInfo.builder()
                    .setErrorDomain("JQ:DFU")
                    .setErrorCode(errorCode)
                    .setErrorClassName(throwable.getClass().getSimpleName())
                    .setErrorMessageKey(throwable.getMessage())
                    .setErrorDetail(throwable.getMessage())
                    .build();

    PlatformAnalyticsApi.INSTANCE.sendAnalyticsEvent(
            new EventPayload(AnalyticsEventType.ERROR_DFU_FAILED, null, errorInfo, null, null, null, null,
                    null, null, null, null, null));
  }

  private static void sendNotificationErrorAnalytics(
          final RalvoniaProtocol.Notification notification, RalvoniaProtocol.Status status) {
    // Only non-OK statuses produce an event. The domain is formatted from the notification's
    // domain name and the detail from its opcode name.
    if (RalvoniaProtocol.Status.STATUS_OK != status) {
      ErrorInfo errorInfo =
              ErrorInfo.builder()
                      .setErrorDomain(
                              String.format("JQ:%s", notification.getDomain().name()))
                      .setErrorCode(status.getNumber())
                      .setErrorClassName(JQMessages.BadStatusException.class.getName())
                      .setErrorMessageKey("NOTIFICATION")
                      .setErrorDetail(notification.getOpcode().name())
                      .build();

      PlatformAnalyticsApi.INSTANCE.sendAnalyticsEvent(
              new EventPayload(AnalyticsEventType.ERROR_TAG_COMMUNICATION, null, errorInfo, null, null, null,
                      null, null, null, null, null, null));
    }
  }

  /**
   * Starts firmware update.
   *
   * @param device the device to update.
   * @param atomicUpdateSignal the signal receiving the update states.
   */
  private void startUpdate(
          JQDevice device,
          ImmutableList<UpdateData> updateDataList,
          int currentStep,
          Signal<UpdateState> atomicUpdateSignal) {
    // Advances to the next image before checking bounds, so a call made after the last image
    // completes the signal instead of updating.
    currentUpdatePosition++;
    if (updateDataList.size() > currentUpdatePosition) {
      // The step total is recomputed from the whole list on every call, so progress keeps the same
      // denominator across all images.
      updateFirmware(device, updateDataList.get(currentUpdatePosition), getUpdateSteps(updateDataList), currentStep)
          .flatMap(
              updateState -> {
                atomicUpdateSignal.next(updateState);
                // Only a state with next() true moves on. The next image starts from that state's
                // step number, so step counts continue across images.
                if (updateState.next()) {
                  JQLog.d(TAG, "Current update complete, NEXT!!!");
                  if (currentUpdatePosition + 1 <= updateDataList.size()) {
                    startUpdate(device, updateDataList, updateState.step(), atomicUpdateSignal);
                  }
                }
                return Signal.from(updateState);
              })
          .observe(
              new Signal.ObservesError() {
                @Override
                public void onError(Throwable throwable) {
                  JQLog.e(TAG, "update firmware error", throwable);
                  atomicUpdateSignal.error(throwable);
                }
              });

    } else {
      JQLog.d(TAG, "All updates are done!");
      atomicUpdateSignal.complete();
    }
  }

  /**
   * Checks if the device needs to be updated and updates gear, interposer, ujt and modules.
   *
   * @param managedBinaries determines whether or not to download the optional updates.
   * @return {@link Signal} of {@link UpdateState} for updating ujt/interposer(atomic update) or
   *     module firmware
   */
  public Signal<UpdateState> applyUpdates(
          final JQDevice ujt, final boolean managedBinaries, final Collection<ImageInfo> imageInfos) {
    // Low battery fails at once with the current level and the required minimum, before any device
    // request is made.
    if (!isSufficientBattery(ujt, settings)) {
      return Signal.empty(
              new InsufficientBatteryException(ujt.getBatteryLevel(), settings.getMinimumBatteryDFU()));
    }

    return ujt.getRemoteModules()
        .recoverWith(UnsupportedCommandSignalFallback.INSTANCE)
        .flatMap(
            (Set<JQDevice.Module> remoteModules) -> {
              // The update list is built from the modules read just above, so modules that are no
              // longer present are not matched.
              ImmutableList<UpdateData> updateDataList =
                      checkForUpdates(ujt, managedBinaries, imageInfos, remoteModules);

              return deactivateActiveModule(ujt, remoteModules)
                  .flatMap(new UpdateFirmwareStep(this, ujt, updateDataList));
            });
  }

  /**
   * Check for updates for UJT, Interposer and modules.
   * Initially check for optional updates
   */
  public Signal<Boolean> hasAnyUpdates(final JQDevice ujt, final List<ImageInfo> imageInfos) {
    // The optional check runs first and short-circuits on true. Only when it finds nothing does
    // the mandatory check run, which means two device module queries in that case.
    return isUpdateAvailable(ujt, imageInfos, true).flatMap(isOptUpdatesAvailable -> {
      if (isOptUpdatesAvailable) {
        return Signal.from(true);
      } else {
        return isUpdateAvailable(ujt, imageInfos, false);
      }
    });
  }

  /**
   * Determining update availability status
   * Checking only for mandatory updates
   */
  public Signal<Boolean> hasMandatoryUpdates(final JQDevice ujt, final List<ImageInfo> imageInfos) {
    return isUpdateAvailable(ujt, imageInfos, false);
  }

  /**
   * Determining update availability status Checking only for optional updates
   */
  public Signal<Boolean> hasOptionalUpdates(final JQDevice ujt, final List<ImageInfo> imageInfos) {
    return isUpdateAvailable(ujt, imageInfos, true);
  }


  /** Sends updates to the currently connected device */
  public Signal<UpdateState> sendUpdates(
          JQDevice device,
          UpdateData updateData,
          InputStream is,
          int totalSteps,
          int currentStep) {

    return Signal.create(
            new Signal.SubscriptionFactory<UpdateState>() {
              @Override
              public Signal.Subscription onSubscribe(final Signal<UpdateState> signal) {
                // The component id stays 0 when no attached component matches the image.
                int componentId = 0;
                int vendorId;
                int productId;

                final JQDevice.Component component = getComponent(device, updateData);
                if (null != component) {
                  // Use the IDs of the matching attached component.
                  componentId = component.componentId();
                  vendorId = component.vendorId();
                  productId = component.productId();
                } else {
                  // No matching component means use the IDs from ImageInfo.
                  vendorId = StringUtils.hexStringtoInteger(updateData.imageInfo().vid());
                  productId = StringUtils.hexStringtoInteger(updateData.imageInfo().pid());
                }

                try {
                  // The upload is its own step, one past the step passed in. This counter is then
                  // shared with continueUploadAndExecute, which advances it again for execution.
                  AtomicInteger currentStepAtomicInteger = new AtomicInteger(currentStep);
                  currentStepAtomicInteger.incrementAndGet();
                  // The timestamp is set before the start event, and sendDFUAnalytics reports zero
                  // duration for that event type anyway. Later events measure time from this point
                  // until continueUploadAndExecute resets it.
                  device.getEventHistory().dfu = System.currentTimeMillis();
                  sendDFUAnalytics(AnalyticsEventType.DFU_TRANSFER_STARTED, device, updateData, 0, 100, 0);
                  device
                          .uploadBinary(vendorId, productId, componentId, is)
                          .map(new UpdateStateMapper(currentStepAtomicInteger, totalSteps))
                          .flatMap(uploadState -> {
                            JQLog.d(TAG, "Total Size: " + uploadState.transferState().total());
                            return continueUploadAndExecute(device, updateData, totalSteps, currentStepAtomicInteger, uploadState, signal);
                          }).observe(new Signal.ObservesError() {
                    @Override
                    public void onError(Throwable throwable) {
                      JQLog.e(TAG, "Upload error");
                      // Upload errors are reported to analytics and then forwarded to the
                      // subscriber's signal. The catch block below does the same for an
                      // IOException thrown while starting the upload.
                      sendErrorAnalytics(throwable);
                      signal.error(throwable);
                    }
                  });

                } catch (IOException e) {
                  JQLog.e(TAG, "Upload error exception");
                  sendErrorAnalytics(e);
                  signal.error(e);
                }
                return new Signal.Subscription();
              }
            });
  }

  /**
   * Zero or negative values are ignored, leaving the current minimum in place.
   */
  public void setMinimumBatteryLevelForDFU(int percent) {
    if (percent > 0) {
      settings.setMinimumBatteryDFU(percent);
    }
  }


  /**
   * Updates gear, interposer, module or UJT given applicable data updates.
   */
  public Signal<UpdateState> updateFirmware(
          JQDevice device, ImmutableList<UpdateData> getDataUpdates) {
    return Signal.create(
            new Signal.SubscriptionFactory<UpdateState>() {
              @Override
              public Signal.Subscription onSubscribe(Signal<UpdateState> signal) {

                // Resetting here on each subscription restarts the sequence at index 0, because
                // startUpdate increments the position before use.
                currentUpdatePosition = -1;
                startUpdate(device, getDataUpdates, 0, signal);
                return new Signal.Subscription();
              }
            });
  }

  /**
   * The download step is counted when this signal is built, not when it is subscribed. The
   * download and later stages are then left to UpdatePayloadSender, and everything it emits is
   * forwarded to the subscriber's signal.
   */
  private Signal<UpdateState> updateFirmware(
          final JQDevice device,
          final UpdateData updateData,
          int totalSteps,
          int currentStep) {

    final boolean isUJTOrInterposer = updateData.imageInfo().mid() == null;
    JQLog.d(TAG, "Update firmware called for UJT/ interposer: " + isUJTOrInterposer);
    // UJT and Interposer : downloadProgress, uploadProgress, executeUpdate => totalSteps = 3;
    // module : downloadProgress, executeUpdate => totalSteps = 2;
    final AtomicInteger currentStepAtomicInteger = new AtomicInteger(currentStep);
    currentStepAtomicInteger.incrementAndGet();
    // Defer the matching of device and so, return Signal.create
    return Signal.create(
            new Signal.SubscriptionFactory<UpdateState>() {
              @Override
              public Signal.Subscription onSubscribe(final Signal<UpdateState> signal) {
                // The image is downloaded from the repository only on subscription. Its result is
                // handed to UpdatePayloadSender along with this updater, the step counter and the
                // outer signal.
                repository
                        .download(updateData.imageInfo())
                        .flatMap(
                                new UpdatePayloadSender(
                                        DeviceUpdater.this,
                                        totalSteps,
                                        currentStepAtomicInteger,
                                        signal,
                                        device,
                                        updateData))
                        .observe(
                                new Signal.Observer<UpdateState>() {

                                  @Override
                                  public void onComplete() {
                                    signal.complete();
                                  }

                                  @Override
                                  public void onError(Throwable throwable) {
                                    signal.error(throwable);
                                  }

                                  @Override
                                  public void onNext(UpdateState updateState) {
                                    signal.next(updateState);
                                  }
                                });
                return new Signal.Subscription();
              }
            });
  }
}
