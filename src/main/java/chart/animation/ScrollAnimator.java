package chart.animation;

/**
 * Marks an animator that scrolls a chart; ScrollChartAnimator implements it.
 */
public interface ScrollAnimator {
}
