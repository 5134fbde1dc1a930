// Part of the image slider replacement (see SliderView): the page transformations that are asked for.
package com.smarteist.autoimageslider;

/**
 * Only one value here; the library defines many.
 */
public enum SliderAnimations {
    /** Pages replace one another with no effect. */
    SIMPLETRANSFORMATION
}
