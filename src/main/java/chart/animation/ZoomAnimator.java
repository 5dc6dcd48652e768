package chart.animation;

/**
 * Marks an animator that zooms a chart; ZoomChartAnimator implements it.
 */
public interface ZoomAnimator {
}
