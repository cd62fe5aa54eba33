package app.cropimage;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.socialsharing.presentation.cropimage.CropPlayerImageFragment;
import com.lorvidex.gmr.socialsharing.presentation.cropimage.crop.CropLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.util.Util;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

/**
 * Loads the image at the given URI string into the crop layout's image view through Glide. The
 * request is tied to the lifecycle of the closest fragment hosting the layout, else its activity,
 * else the application.
 */
public final class CropImageLoadCallback implements Observer {
    public final CropPlayerImageFragment fragment;

    public CropImageLoadCallback(CropPlayerImageFragment cropPlayerImageFragment) {
        this.fragment = cropPlayerImageFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment cropPlayerImageFragment = this.fragment;
        String str = (String) obj;
        int i = CropPlayerImageFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(cropPlayerImageFragment, "this$0");
        // A null string leaves the current image as it is.
        if (str != null) {
            View view = cropPlayerImageFragment.getView();
            // getView() is null once the fragment's view is gone; requireNonNull below then throws
            // instead of loading.
            CropLayout cropLayout = (CropLayout) (view == null ? null : view.findViewById(R.id.cropLayout));
            Uri uri = Uri.parse(str);
            Intrinsics.checkNotNullExpressionValue(uri, "parse(it)");
            Objects.requireNonNull(cropLayout);
            Intrinsics.checkNotNullParameter(uri, "uri");
            Context context = cropLayout.getContext();
            Objects.requireNonNull(context,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            RequestManagerRetriever retriever = Glide.get(context).requestManagerRetriever;
            Objects.requireNonNull(retriever);
            // Pick the request manager of the closest fragment hosting the crop layout, else of its activity
            RequestManager requestManager;
            // Off the main thread only the application-scoped manager is used, so the load is not
            // paused or cleared with any screen.
            if (Util.isOnBackgroundThread()) {
                requestManager = retriever.get(cropLayout.getContext().getApplicationContext());
            } else {
                Objects.requireNonNull(cropLayout.getContext(),
                        "Unable to obtain a request manager for a view without a Context");
                Activity activity = RequestManagerRetriever.findActivity(cropLayout.getContext());
                if (activity != null) {
                    if (activity instanceof FragmentActivity) {
                        FragmentActivity fragmentActivity = (FragmentActivity) activity;
                        // The shared lookup map is cleared before filling and after use, so views
                        // from an earlier lookup neither match nor stay referenced.
                        retriever.tempViewToSupportFragment.clear();
                        RequestManagerRetriever.findAllSupportFragmentsWithViews(
                                fragmentActivity.getSupportFragmentManager().getFragments(), retriever.tempViewToSupportFragment);
                        View contentView = fragmentActivity.findViewById(android.R.id.content);
                        Fragment hostFragment = null;
                        // Walks up from the crop layout towards the content view. The first
                        // ancestor that is a fragment's root view wins, and the walk stops early
                        // when a parent is not a View.
                        for (View current = cropLayout; !current.equals(contentView); current = (View) current.getParent()) {
                            hostFragment = retriever.tempViewToSupportFragment.getOrDefault(current, null);
                            if (hostFragment != null || !(current.getParent() instanceof View)) {
                                break;
                            }
                        }
                        retriever.tempViewToSupportFragment.clear();
                        if (hostFragment != null) {
                            Objects.requireNonNull(hostFragment.getContext(),
                                    "You cannot start a load on a fragment before it is attached or after it is destroyed");
                            if (Util.isOnBackgroundThread()) {
                                requestManager = retriever.get(hostFragment.getContext().getApplicationContext());
                            } else {
                                FragmentManager childFragmentManager = hostFragment.getChildFragmentManager();
                                // The child fragment manager and visibility make the request
                                // pause, resume and clear with this fragment.
                                requestManager = retriever.supportFragmentGet(hostFragment.getContext(), childFragmentManager, hostFragment, hostFragment.isVisible());
                            }
                        } else {
                            requestManager = retriever.get(fragmentActivity);
                        }
                    } else {
                        // Same ancestor walk for platform fragments when the activity is not a
                        // FragmentActivity.
                        retriever.tempViewToFragment.clear();
                        retriever.findAllFragmentsWithViews(activity.getFragmentManager(), retriever.tempViewToFragment);
                        View contentView = activity.findViewById(android.R.id.content);
                        android.app.Fragment hostFragment = null;
                        for (View current = cropLayout; !current.equals(contentView); current = (View) current.getParent()) {
                            hostFragment = retriever.tempViewToFragment.getOrDefault(current, null);
                            if (hostFragment != null || !(current.getParent() instanceof View)) {
                                break;
                            }
                        }
                        retriever.tempViewToFragment.clear();
                        if (hostFragment == null) {
                            requestManager = retriever.get(activity);
                        } else {
                            if (hostFragment.getActivity() == null) {
                                throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                            }
                            if (!Util.isOnBackgroundThread()) {
                                android.app.FragmentManager childFragmentManager = hostFragment.getChildFragmentManager();
                                requestManager = retriever.fragmentGet(hostFragment.getActivity(), childFragmentManager, hostFragment, hostFragment.isVisible());
                            } else {
                                requestManager = retriever.get(hostFragment.getActivity().getApplicationContext());
                            }
                        }
                    }
                } else {
                    // No activity is reachable from the view's context, so application scope is
                    // the only choice.
                    requestManager = retriever.get(cropLayout.getContext().getApplicationContext());
                }
            }
            // Setting the model and isModelSet by hand matches load(uri); into() rejects a builder
            // whose isModelSet is false.
            RequestBuilder requestBuilder = requestManager.asDrawable();
            requestBuilder.model = uri;
            requestBuilder.isModelSet = true;
            requestBuilder.into(cropLayout.imageView);
        }
    }
}
