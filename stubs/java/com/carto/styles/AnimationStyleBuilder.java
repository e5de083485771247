package com.carto.styles;

/**
 * Plain stand-in for the unserved Carto styles of the Neshan map SDK
 * (com.carto.styles.AnimationStyleBuilder). It keeps the values it is given and builds an
 * AnimationStyle from them.
 */
public class AnimationStyleBuilder {

    private AnimationType fadeAnimationType;
    private AnimationType sizeAnimationType;
    private float phaseInDuration;
    private float phaseOutDuration;

    public void setFadeAnimationType(AnimationType fadeAnimationType) {
        this.fadeAnimationType = fadeAnimationType;
    }

    public void setSizeAnimationType(AnimationType sizeAnimationType) {
        this.sizeAnimationType = sizeAnimationType;
    }

    public void setPhaseInDuration(float phaseInDuration) {
        this.phaseInDuration = phaseInDuration;
    }

    public void setPhaseOutDuration(float phaseOutDuration) {
        this.phaseOutDuration = phaseOutDuration;
    }

    public AnimationStyle buildStyle() {
        return new AnimationStyle(fadeAnimationType, sizeAnimationType, phaseInDuration, phaseOutDuration);
    }
}
