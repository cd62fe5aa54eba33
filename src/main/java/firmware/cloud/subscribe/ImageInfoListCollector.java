/*
 * Fold step that adds each ImageInfo to the supplied ArrayList and hands back the same list object
 * for the next call to extend.
 */
package firmware.cloud.subscribe;

import androidx.annotation.NonNull;

import com.google.android.ralvonia.firmware.model.ImageInfo;
import com.google.android.ralvonia.rx.Fn2;

import java.util.ArrayList;

/** Accumulates ImageInfos into an ArrayList. */
public final class ImageInfoListCollector implements Fn2<ArrayList<ImageInfo>, ImageInfo, ArrayList<ImageInfo>> {

  public static final ImageInfoListCollector INSTANCE = new ImageInfoListCollector();

  @Override
  public final ArrayList<ImageInfo> apply(@NonNull ArrayList<ImageInfo> imageInfos, @NonNull ImageInfo imageInfo) {
    // The list is mutated and returned as is, so the result is the very object passed in, now one
    // element longer.
    imageInfos.add(imageInfo);
    return imageInfos;
  }
}
