/*
 * Declares an empty class with no fields or methods.
 */
package com.sunfusheng.StickyHeaderListView.view.GildeImageView;

public class GlideCircleTransform {

}
