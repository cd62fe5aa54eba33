/*
 * Records per-session debug data for app-side detection into a cache file, then hands the file to
 * an upload directory. Callers get an UnclassifiedData from start(sessionId), call save() for each
 * record, and finish with close() or abort(). close() copies the cache file to
 * filesDir/UnclassifiedData/, deletes the cache copy if the copy worked, and pokes the shared
 * UploadManager. The manager's constructor starts that uploader, and each new UnclassifiedData
 * starts it again.
 */
package com.google.android.ralvonia.module.gmr;

import android.content.Context;
import android.util.Base64;

import com.google.android.ralvonia.JQLog;
import com.google.android.ralvonia.RalvoniaKit;
import com.google.android.ralvonia.firmware.cloud.HttpRequestHandler;
import com.google.android.ralvonia.firmware.cloud.UploadManager;
import com.google.android.ralvonia.module.gmr.model.SessionDebugRecord;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Helper class to manage the creation of a log file for app side gesture detection. The data
 * recorded during a session is saved to a file named after the session id. This file will be
 * copied to an upload area for further processing.
 */
public class UnclassifiedDataManager {
    private static final String TAG = UnclassifiedDataManager.class.getSimpleName();
    private static final String HEADER_SIGNATURE = "JGUE";
    private static final int HEADER_RESERVED_BYTES = 8;

    public static final String UPLOAD_DIR = "/UnclassifiedData/";
    private static final String CLOUD_DIRECTORY = "GMREvents";
    private static final String FILE_MIME_TYPE = "text/plain";

    private final String instanceId;
    private final File cacheDir;
    private final File filesDir;
    private final UploadManager uploadManager;

    private int unclassifiedBitMask = 0x8c;

    public UnclassifiedDataManager(
            Context context, HttpRequestHandler httpRequestHandler, boolean isMobile) {
        filesDir = context.getFilesDir();
        cacheDir = context.getCacheDir();
        instanceId = RalvoniaKit.getInstance().getInstanceId();
        uploadManager =
                new UploadManager(
                        httpRequestHandler,
                        isMobile,
                        UploadManager.DirectoryInfo.create(
                                new File(filesDir, UPLOAD_DIR), CLOUD_DIRECTORY, FILE_MIME_TYPE, false));
        uploadManager.start();
    }

    public int getBitMask() {
        return unclassifiedBitMask;
    }

    public void setBitMask(int bitMask) {
        this.unclassifiedBitMask = bitMask;
    }

    public UnclassifiedData start(int sessionId) {
        return new UnclassifiedData(sessionId);
    }

    public class UnclassifiedData implements AutoCloseable {
        public int sessionId;
        public FileOutputStream fos;

        /**
         * init() runs before the uploader is started, so the output file and header exist before
         * any save() call.
         */
        public UnclassifiedData(int sessionId) {
            this.sessionId = sessionId;
            init();
            uploadManager.start();
        }

        /**
         * Deleting an existing file makes each start() begin a new file for the session. The fresh
         * file is empty, so the header is written; if the delete failed, the old file is appended
         * to without a new header. If opening fails, fos stays null and save() writes nothing.
         */
        private void init() {
            try {
                File destDir = new File(cacheDir, UPLOAD_DIR);
                destDir.mkdirs();
                File file = new File(destDir, String.valueOf(sessionId));
                if (file.exists()) {
                    file.delete();
                }
                JQLog.d(TAG, "Init Done # ".concat(file.getAbsolutePath()));
                fos = new FileOutputStream(file.getPath(), true);
                if (file.length() == 0) {
                    JQLog.d(TAG, "Empty file # Adding header # ");
                    fos.write(makeHeader(sessionId));
                }
            } catch (IOException oops) {
                JQLog.e(TAG, oops.getMessage(), oops);
            }
        }

        /**
         * Deletes the cache file before closing the stream; close() then runs the same
         * copy-to-upload step as a normal close.
         */
        public void abort() {
            JQLog.d(TAG, "Aborting # ".concat(String.valueOf(sessionId)));
            // just delete the file and not write to disk
            File file = new File(new File(cacheDir, UPLOAD_DIR), String.valueOf(sessionId));
            file.delete();
            abort = true;
            close();
        }

        /**
         * Set to true by abort().
         */
        public boolean abort;

        @Override
        public void close() {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException oops) {
                JQLog.d(TAG, oops.getMessage(), oops);
            }
            JQLog.d(TAG, "Copying file from cache to Upload dir # ");
            copyToUploadDirectory(sessionId);
        }

        /**
         * Header layout: the ASCII signature bytes, the Base64-decoded instance id bytes, the
         * session id as a 4-byte big-endian int, then 8 zero reserved bytes. On an IOException it
         * returns null.
         */
        private byte[] makeHeader(int sessionId) {
            try (ByteArrayOutputStream byteStream = new ByteArrayOutputStream()) {
                try (DataOutputStream outputStream = new DataOutputStream(byteStream)) {
                    outputStream.write(HEADER_SIGNATURE.getBytes());
                    outputStream.write(Base64.decode(instanceId, Base64.NO_WRAP));
                    outputStream.writeInt(sessionId);
                    outputStream.write(new byte[HEADER_RESERVED_BYTES]);
                }
                return byteStream.toByteArray();
            } catch (IOException e) {
                JQLog.d(TAG, e.getMessage(), e);
            }
            return null;
        }

        /**
         * ByteBuffer is big-endian, so bytes 1 to 3 hold the low 24 bits; for example, 70000
         * (0x011170) gives {0x01, 0x11, 0x70}. Higher bits are dropped.
         */
        public byte[] extractLower24Bits(int value) {
            return Arrays.copyOfRange(ByteBuffer.allocate(4).putInt(value).array(), 1, 4);
        }

        /**
         * Each entry is the record payload followed by its record number in 3 bytes.
         */
        public void save(SessionDebugRecord sessionDebugRecord) {
            JQLog.d(TAG, "Saving unclassified data to # ".concat(String.valueOf(sessionId)));
            if (fos == null) {
                return;
            }
            try {
                fos.write(sessionDebugRecord.data().toByteArray());
                fos.write(extractLower24Bits(sessionDebugRecord.recordNumber()));
            } catch (IOException oops) {
                JQLog.e(TAG, oops.getMessage(), oops);
            }
        }

        /**
         * The source is deleted only if the copy succeeds, while the uploader is poked either way
         * so it rescans its directory.
         */
        private void copyToUploadDirectory(int sessionId) {
            File srcFile = new File(new File(cacheDir, UPLOAD_DIR), String.valueOf(sessionId));
            File destDir = new File(filesDir, UPLOAD_DIR);
            boolean isFileCopied = FileUtils.copy(srcFile, new File(destDir, String.valueOf(sessionId)));
            if (isFileCopied) {
                srcFile.delete();
            }
            JQLog.d(TAG, "File moved to upload directory # ".concat(String.valueOf(isFileCopied)));
            uploadManager.poke();
        }
    }
}
