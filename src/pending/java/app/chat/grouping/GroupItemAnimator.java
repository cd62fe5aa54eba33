/*
 * Supplies the item animations for the chat list: additions fade in while rising from a fifth of
 * the parent's height below, and removals fade, collapse vertically and slide left by the item's
 * full width. Each animation starts at once and reports completion through
 * dispatchAnimationFinished a single time, whether it ends or is cancelled. Durations come from
 * integer resources.
 */
package app.chat.grouping;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvidex.gmr.R;

import color.contrast.DispatchItemAnimator;

import java.util.Objects;

/**
 * The purpose of this animator is to provide a flavor of specific animations when items are added/removed
 */

public class GroupItemAnimator extends DispatchItemAnimator {
  public GroupItemAnimator() {
    // Change animations are switched off, so only add and remove motion is customised here.
    supportsChangeAnimations = false;
  }

  @Override
  public boolean animateAdd(final RecyclerView.ViewHolder holder) {
    final Resources resources = holder.itemView.getResources();
    final int animDuration = resources.getInteger(R.integer.salesforce_message_item_enter_duration_ms);
    // The start offset scales with the list's height; with a 1000 px parent the item begins 200 px
    // lower and rises to 0.
    final int translationY = ((ViewGroup) holder.itemView.getParent()).getHeight() / 5;

    final AnimatorSet animation = new AnimatorSet();
    // Finish is dispatched on cancel, or on end when not cancelled, so it is reported exactly once either way.
    animation.addListener(new AnimatorListenerAdapter() {
      private boolean finished;

      @Override
      public void onAnimationCancel(final Animator animator) {
        // Cancelling an AnimatorSet also delivers onAnimationEnd afterwards, so the flag is set
        // here to keep that later call from dispatching a second time.
        finished = true;
        dispatchAnimationFinished(holder);
      }

      @Override
      public void onAnimationStart(final Animator animation) {
        Objects.requireNonNull(GroupItemAnimator.this);
      }

      @Override
      public void onAnimationEnd(final Animator animation) {
        if (!finished) {
          dispatchAnimationFinished(holder);
        }
      }
    });
    animation.setInterpolator(new LinearInterpolator());

    animation.setDuration(animDuration);
    animation.playTogether(
      ObjectAnimator.ofFloat(holder.itemView, "alpha", 0, 1),
      ObjectAnimator.ofFloat(holder.itemView, "translationY", translationY, 0)
    );
    animation.start();
    return false;
  }

  @Override
  public boolean animateRemove(final RecyclerView.ViewHolder holder) {
    final Resources resources = holder.itemView.getResources();
    final int animDuration = resources.getInteger(R.integer.salesforce_message_item_exit_duration_ms);
    // The slide distance equals the item's current width, e.g. 720 px, so the item ends at -720,
    // fully left of its start.
    final int translationX = holder.itemView.getWidth();
    final AnimatorSet animation = new AnimatorSet();
    animation.addListener(new AnimatorListenerAdapter() {
      private boolean finished;

      @Override
      public void onAnimationCancel(final Animator animator) {
        // Cancel funnels into the end path, where the flag limits the dispatch to one call.
        onAnimationEnd(animator);
      }

      @Override
      public void onAnimationStart(final Animator animation) {
        Objects.requireNonNull(GroupItemAnimator.this);
      }

      @Override
      public void onAnimationEnd(final Animator animation) {
        if (!finished) {
          finished = true;
          dispatchAnimationFinished(holder);
        }

        // Alpha, scale and offset are restored on every end or cancel, so a view later bound to
        // another item appears at full opacity, height and position.
        holder.itemView.setAlpha(1f);
        holder.itemView.setScaleY(1f);
        holder.itemView.setTranslationX(0);
      }
    });
    animation.setInterpolator(new LinearInterpolator());

    animation.setDuration(animDuration);
    animation.playTogether(
      ObjectAnimator.ofFloat(holder.itemView, "alpha", 1f, 0f),
      ObjectAnimator.ofFloat(holder.itemView, "scaleY", 1f, 0f),
      ObjectAnimator.ofFloat(holder.itemView, "translationX", 0, -translationX));
    animation.start();
    return false;
  }
}
