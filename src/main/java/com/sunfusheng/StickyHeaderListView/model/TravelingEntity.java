package com.sunfusheng.StickyHeaderListView.model;

/**
 * A blank list entry; declares no members.
 */
public class TravelingEntity {

}
