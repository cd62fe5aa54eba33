// Stand-in for TickSeekBar's listener (com.warkiz.tickseekbar, a range-bar library that no registry serves):
// called members only.
package com.warkiz.tickseekbar;

public interface OnSeekChangeListener {

    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(TickSeekBar seekBar);

    void onStopTrackingTouch(TickSeekBar seekBar);
}
