/*
 * Holds three lists of labels: categories, sorts and filters.
 */
package com.sunfusheng.StickyHeaderListView.model;

import java.util.List;

public class FilterData {
    public List<String> category;
    public List<String> sorts;
    public List<String> filters;
}
