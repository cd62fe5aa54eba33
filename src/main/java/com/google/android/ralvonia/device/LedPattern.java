/*
 * Turns packed colors and per-frame durations into a custom LED pattern request, or into a
 * halt-all request when there is nothing to play. The arrays are stored as passed, so later
 * changes to them show up in later requests.
 */
package com.google.android.ralvonia.device;

import com.google.atap.ralvonia.protocol.RalvoniaProtocol;

import java.util.ArrayList;
import java.util.List;

public final class LedPattern {
  /**
   * Empty arrays send asRequest down the halt-all branch.
   */
  public static final LedPattern STOP = create(new int[] {}, new int[] {}, 0);
  private static final int MAX_FRAMES = 10;

  private final int[] colors;
  private final int[] durations;

  private final int totalDuration;

  public LedPattern(int[] colors, int[] durations, int totalDuration) {
    this.colors = colors;
    this.durations = durations;
    this.totalDuration = totalDuration;
  }

  public static LedPattern create(int[] colors, int[] durations, int totalDuration) {
    return new LedPattern(colors, durations, totalDuration);
  }

  public RalvoniaProtocol.LedPatternRequest asRequest() {
    // An empty array or a non-positive total duration both produce the halt-all request instead of
    // a custom pattern.
    if (colors.length == 0 || durations.length == 0 || totalDuration <= 0) {
      return RalvoniaProtocol.LedPatternRequest.newBuilder()
        .setPatternType(RalvoniaProtocol.PatternType.PATTERN_TYPE_NONE)
        .setHaltAll(true)
        .build();
    }

    // The frame count is capped by MAX_FRAMES and by the shorter array: 12 colors and 8 durations
    // give 8 frames, and extra entries are ignored.
    int n = Math.min(MAX_FRAMES, Math.min(colors.length, durations.length));
    List<RalvoniaProtocol.LedPatternFrames> frames = new ArrayList<>(n);
    for (int i = 0; i < n; i++) {
      // Each color is packed as 0xRRGGBB in its low 24 bits and the top byte is ignored; e.g.
      // 0xFF336699 gives red 0x33, green 0x66, blue 0x99.
      int b = (colors[i] >>  0) & 0xFF;
      int g = (colors[i] >>  8) & 0xFF;
      int r = (colors[i] >> 16) & 0xFF;
      RalvoniaProtocol.LedPatternFrames frame = RalvoniaProtocol.LedPatternFrames.newBuilder()
        .setColor(RalvoniaProtocol.Color.newBuilder()
          .setRed(r)
          .setGreen(g)
          .setBlue(b)
          .build())
        .setLengthMs(durations[i])
        .build();
      frames.add(frame);
    }

    return RalvoniaProtocol.LedPatternRequest.newBuilder()
      .setPatternType(RalvoniaProtocol.PatternType.PATTERN_TYPE_CUSTOM)
      .setDurationMs(totalDuration)
      .addAllFrames(frames)
      .setIntensityLevel(100)
      .setPlayPauseToggle(RalvoniaProtocol.PatternPlayType.PLAY)
      .build();
  }
}
