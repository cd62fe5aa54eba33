// Stand-in for TickSeekBar's SeekParams (com.warkiz.tickseekbar, a range-bar library that no registry serves):
// what a seek reports.
package com.warkiz.tickseekbar;

public class SeekParams {

    public final TickSeekBar seekBar;
    public int progress;
    public float progressFloat;
    public boolean fromUser;
    /** The tick the thumb is on (0 for the first). */
    public int thumbPosition;

    SeekParams(TickSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
