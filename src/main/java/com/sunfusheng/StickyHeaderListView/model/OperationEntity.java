package com.sunfusheng.StickyHeaderListView.model;

/**
 * An operation entry; declares no members.
 */
public class OperationEntity {

}
