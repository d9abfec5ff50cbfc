// Stand-in for Slidr: the slide settings, built with SlidrConfig.Builder; the stand-in has no gesture to apply them to.
package com.r0adkll.slidr.model;

public class SlidrConfig {

    public static class Builder {
        public Builder position(SlidrPosition position) {
            return this;
        }

        public Builder velocityThreshold(float threshold) {
            return this;
        }

        public Builder distanceThreshold(float threshold) {
            return this;
        }

        public Builder sensitivity(float sensitivity) {
            return this;
        }

        public Builder scrimColor(int color) {
            return this;
        }

        public Builder primaryColor(int color) {
            return this;
        }

        public Builder scrimStartAlpha(float alpha) {
            return this;
        }

        public Builder scrimEndAlpha(float alpha) {
            return this;
        }

        /**
         * The config built here keeps none of the values given to the builder, unlike Slidr's,
         * which holds them for the slide gesture.
         */
        public SlidrConfig build() {
            return new SlidrConfig();
        }
    }
}
