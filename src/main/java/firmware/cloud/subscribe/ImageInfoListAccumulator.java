/*
 * Reducer step that appends one ImageInfo to the list it is given and returns that same list, so
 * repeated calls build one list in call order.
 */
package firmware.cloud.subscribe;

import androidx.annotation.NonNull;

import com.google.android.ralvonia.firmware.model.ImageInfo;
import com.google.android.ralvonia.rx.Fn2;

import java.util.ArrayList;

/** Accumulates ImageInfos into an ArrayList. */
public final class ImageInfoListAccumulator implements Fn2<ArrayList<ImageInfo>, ImageInfo, ArrayList<ImageInfo>> {

  public static final ImageInfoListAccumulator INSTANCE = new ImageInfoListAccumulator();

  @Override
  public final ArrayList<ImageInfo> apply(@NonNull ArrayList<ImageInfo> collection, @NonNull ImageInfo element) {
    // The passed list is changed in place and no copy is made, so every holder of that list sees
    // the additions.
    collection.add(element);
    return collection;
  }
}
